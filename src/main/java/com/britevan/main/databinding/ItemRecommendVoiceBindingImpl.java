/*
 * Fills an item_recommend_voice row from an AppHomeHallDTO. It loads a cover image from
 * sourceCover, sets text from tabName, title and nums, and hides the tabName text view when
 * tabName is null or empty. setViewModel and invalidateAll mark bits in the shared dirty mask and
 * request a rebind. executeBindings later snapshots and clears the mask and, when bit 0x1 or 0x2
 * is set, recomputes every value and writes the views. Without observable fields, changes inside
 * the DTO need another setViewModel or invalidateAll.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.britevan.main.R;

public class ItemRecommendVoiceBindingImpl extends ItemRecommendVoiceBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only ivVoiceAnimation is found by id, into slot 5. Slots 0 to 4 come from binding tags, six
     * slots in all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivVoiceAnimation, 5);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemRecommendVoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the highest slot index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecommendVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: cover 1, ivVoiceAnimation 5, num 4, rlAll 0. Slots 2 and 3 stay private as
        // mboundView2 and mboundView3.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.britevan.util.view.ItemLayout) bindings[0]
            );
        this.cover.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.num.setTag(null);
        this.rlAll.setTag(null);
        setRootTag(root);
        // Sets the invalidateAll bit in place of the all-ones initial mask and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, which is harmless because 0x1 and 0x2 trigger
                // the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll call until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value of another type
        // throws a ClassCastException at the cast.
        if (com.britevan.main.BR.viewModel == variableId) {
            setViewModel((com.britevan.buscommon.AppHomeHallDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.buscommon.AppHomeHallDTO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.britevan.main.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock, so bits set during view
            // updates survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNums = 0;
        java.lang.String viewModelSourceCoverJavaLangStringConcatImageView25W360H360Q90 = null;
        java.lang.String viewModelTabNameJavaLangString = null;
        com.britevan.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String viewModelTitleJavaLangString = null;
        java.lang.String viewModelSourceCover = null;
        java.lang.String stringValueOfViewModelNums = null;
        int viewModelTabNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null viewModel leaves nums at 0, so num shows "0". tabName stays null, so
                // mboundView2 is hidden, and the cover becomes the text null plus the suffix.
                if (viewModel != null) {
                    // read viewModel.nums
                    viewModelNums = viewModel.nums;
                    // read viewModel.sourceCover
                    viewModelSourceCover = viewModel.sourceCover;
                    // read viewModel.title
                    viewModelTitleJavaLangString = viewModel.title;
                    // read viewModel.tabName
                    viewModelTabNameJavaLangString = viewModel.tabName;
                }


                // read (viewModel.nums) + ('')
                stringValueOfViewModelNums = String.valueOf((viewModelNums));
                // read viewModel.sourceCover + ('?imageView2/5/w/360/h/360/q/90')
                viewModelSourceCoverJavaLangStringConcatImageView25W360H360Q90 = (viewModelSourceCover) + ("?imageView2/5/w/360/h/360/q/90");


                // read viewModel.tabName is null or empty
                boolean viewModelTabNameEmpty = ((viewModelTabNameJavaLangString) != (null) ? viewModelTabNameJavaLangString.length() : 0) == 0;
            // Example: tabName null or "" gives length 0, which sets 0x8 and GONE, while "Music"
            // has length 5, which sets 0x4 and VISIBLE. The bits go only into the local snapshot.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTabNameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.tabName is empty ? View.GONE : View.VISIBLE
                viewModelTabNameVisibility = (viewModelTabNameEmpty? android.view.View.GONE : android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.cover, viewModelSourceCoverJavaLangStringConcatImageView25W360H360Q90, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTabNameJavaLangString);
            // Visibility is reapplied on each bind, so a later non-empty tabName shows mboundView2
            // again.
            this.mboundView2.setVisibility(viewModelTabNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, stringValueOfViewModelNums);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.tabName is empty ? View.GONE : View.VISIBLE (not empty)
        flag 3 (0x8L): viewModel.tabName is empty ? View.GONE : View.VISIBLE (empty)
    flag mapping end*/
}
