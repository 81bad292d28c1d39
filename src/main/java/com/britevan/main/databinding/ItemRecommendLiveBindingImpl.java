/*
 * Fills an item_recommend_live row from an AppHomeHallDTO. It loads two images from businessLogo
 * and sourceCover, sets text from title, tabName and nums, and hides or shows one text view
 * depending on whether tabName is empty. Updates follow one path: setViewModel or invalidateAll
 * set bits in the shared dirty mask and call requestRebind. executeBindings then snapshots and
 * clears the mask, derives every value in one pass, and writes the views. The 0x4 and 0x8 bits are
 * set only in the local snapshot, never in mDirtyFlags.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.britevan.main.R;

public class ItemRecommendLiveBindingImpl extends ItemRecommendLiveBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id into slots 6 to 10, and slots 0 to 5 come from binding tags. That
     * makes 11 slots, matching the count passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivImagesShadow, 6);
        sViewsWithIds.put(R.id.llLiveState, 7);
        sViewsWithIds.put(R.id.ivLiveState, 8);
        sViewsWithIds.put(R.id.tvLiveState, 9);
        sViewsWithIds.put(R.id.ivShop, 10);
    }
    // views
    @NonNull
    private final TextView mboundView3;

    public ItemRecommendLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRecommendLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: ReleFollow 0, cover 1, title 2, businessLogoIv 4, num 5. Slot 3 is kept
        // privately as mboundView3.
        super(bindingComponent, root, 0
            , (com.britevan.util.view.ItemLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.ReleFollow.setTag(null);
        this.businessLogoIv.setTag(null);
        this.cover.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.num.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit, discarding the all-ones initial mask, and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless here, because executeBindings tests 0x1
                // and 0x2 together through 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setViewModel or invalidateAll call until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is handled, and any other id returns false. A non-DTO value fails the
        // cast with a ClassCastException.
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
            // The mask is read and zeroed under the lock. A setViewModel arriving during view
            // updates then sets a new bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBusinessLogo = null;
        com.britevan.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String viewModelSourceCover = null;
        java.lang.String viewModelSourceCoverJavaLangStringConcatImageView25W360H360Q90 = null;
        java.lang.String mboundView3InterfaceViewModelTabName = null;
        int viewModelNums = 0;
        java.lang.String stringValueOfViewModelNums = null;
        java.lang.String titleInterfaceViewModelTabName = null;
        int viewModelTabNameVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel, nums stays 0 and shows "0", and tabName counts as empty.
                // The cover string becomes the text null followed by the suffix.
                if (viewModel != null) {
                    // read viewModel.nums
                    viewModelNums = viewModel.nums;
                    // read viewModel.businessLogo
                    viewModelBusinessLogo = viewModel.businessLogo;
                    // read viewModel.sourceCover
                    viewModelSourceCover = viewModel.sourceCover;
                    // read viewModel.title
                    titleInterfaceViewModelTabName = viewModel.title;
                    // read viewModel.tabName
                    mboundView3InterfaceViewModelTabName = viewModel.tabName;
                }


                // read (viewModel.nums) + ('')
                stringValueOfViewModelNums = ("") + (viewModelNums);
                // read viewModel.sourceCover + ('?imageView2/5/w/360/h/360/q/90')
                viewModelSourceCoverJavaLangStringConcatImageView25W360H360Q90 = (viewModelSourceCover) + ("?imageView2/5/w/360/h/360/q/90");


                // read viewModel.tabName is null or empty
                boolean viewModelTabNameEmpty = ((mboundView3InterfaceViewModelTabName) != (null) ? mboundView3InterfaceViewModelTabName.length() : 0) == 0;
            // A null or zero-length tabName counts as empty. For example, "" has length 0, which
            // sets 0x8 and gives GONE, while "Hot" has length 3, which sets 0x4 and gives VISIBLE.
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

            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.businessLogoIv, viewModelBusinessLogo, 0, 0, false);
            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.cover, viewModelSourceCoverJavaLangStringConcatImageView25W360H360Q90, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, titleInterfaceViewModelTabName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.num, stringValueOfViewModelNums);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, mboundView3InterfaceViewModelTabName);
            // Visibility is written on every bind. A view left GONE by an empty tabName becomes
            // VISIBLE again once a DTO with a non-empty tabName is bound.
            this.title.setVisibility(viewModelTabNameVisibility);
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
