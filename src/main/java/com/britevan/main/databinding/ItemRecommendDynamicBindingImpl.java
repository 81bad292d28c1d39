/*
 * Binds one AppHomeHallDTO to a list item: an avatar image, a username, like and comment counts as
 * text, and a cover image. setViewModel and invalidateAll set bits in a shared dirty mask under
 * the object's lock and then ask for a rebind. executeBindings later takes and clears that mask,
 * and if bit 0x1 or 0x2 is set it reads the DTO fields and pushes them into the views. No
 * observable fields are tracked, so a change made inside the DTO shows only after setViewModel or
 * invalidateAll is called again.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.britevan.main.R;

public class ItemRecommendDynamicBindingImpl extends ItemRecommendDynamicBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Two views are found by resource id rather than by binding tag and go to slots 6 and 7 of the
     * bindings array. The tagged views fill slots 0 to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutZan, 6);
        sViewsWithIds.put(R.id.ivImagesShadow, 7);
    }
    // views
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;

    public ItemRecommendDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the array that mapBindings fills: one slot for each index 0 to 7 used
        // by the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecommendDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.britevan.util.view.ItemLayout) bindings[0]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.ivAvatar.setTag(null);
        this.llAll.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with only the invalidateAll bit and schedules the
        // first executeBindings pass, so a new binding always draws once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because executeBindings treats 0x1 and 0x2 alike through its 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setViewModel or invalidateAll call until the next
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves the binding untouched and returns
        // false, and a value of another type fails the cast with a ClassCastException.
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
            // OR keeps a pending 0x2 bit, so a full rebind requested earlier still runs.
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
            // Copies and clears the mask in one locked step. A setViewModel that lands while the
            // views are being written sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String viewModelHeadImgJavaLangString = null;
        int viewModelLikeNum = 0;
        java.lang.String viewModelSourceCoverJavaLangString = null;
        java.lang.String viewModelSourceCoverJavaLangStringConcatImageView22W500H500Q90 = null;
        java.lang.String viewModelUsernameJavaLangString = null;
        int drawableBgErrorColor = 0;
        java.lang.String viewModelLikeNumInt1JavaLangString = null;
        int viewModelCommentNum = 0;
        java.lang.String viewModelCommentNumInt1JavaLangString = null;

        // Example: right after construction the mask is 0x2, a setViewModel makes it 0x3, and 0x3
        // & 0x3 is nonzero, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewModel the counts stay 0 and the strings stay null. Both counters
                // then show "0", and Java string concatenation turns the cover into the text null
                // followed by the suffix.
                if (viewModel != null) {
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                    // read viewModel.commentNum
                    viewModelCommentNum = viewModel.commentNum;
                    // read viewModel.sourceCover
                    viewModelSourceCoverJavaLangString = viewModel.sourceCover;
                    // read viewModel.headImg
                    viewModelHeadImgJavaLangString = viewModel.headImg;
                    // read viewModel.username
                    viewModelUsernameJavaLangString = viewModel.username;
                }


                // read (viewModel.likeNum) + ('')
                viewModelLikeNumInt1JavaLangString = (viewModelLikeNum) + ("");
                // read (viewModel.commentNum) + ('')
                viewModelCommentNumInt1JavaLangString = (viewModelCommentNum) + ("");
                // read viewModel.sourceCover + ('?imageView2/2/w/500/h/500/q/90')
                viewModelSourceCoverJavaLangStringConcatImageView22W500H500Q90 = (viewModelSourceCoverJavaLangString) + ("?imageView2/2/w/500/h/500/q/90");

                drawableBgErrorColor = com.britevan.main.R.drawable.bg_error_color;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the cover call passes a nonzero drawable id, bg_error_color, as the fourth
            // argument. The avatar call passes 0 there.
            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.ivAvatar, viewModelHeadImgJavaLangString, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsernameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelLikeNumInt1JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCommentNumInt1JavaLangString);
            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.mboundView5, viewModelSourceCoverJavaLangStringConcatImageView22W500H500Q90, 0, drawableBgErrorColor, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
