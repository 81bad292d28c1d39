/*
 * Fills a short-video list item from an AppHomeHallDTO: an avatar image, a cover image, like and
 * comment counts, and an ImageView that is visible only when sourceType equals 13. setViewModel
 * and invalidateAll record bits in the shared dirty mask and request a rebind. executeBindings
 * later snapshots and clears the mask, reads the DTO, and writes every view when bit 0x1 or 0x2 is
 * set. The constructor maps eight view slots, passes five to the superclass, keeps three private,
 * and finishes with invalidateAll.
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

public class ItemShortVideoBindingImpl extends ItemShortVideoBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * layoutZan and ivImagesShadow are found by id into slots 6 and 7. Slots 0 to 5 come from
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutZan, 6);
        sViewsWithIds.put(R.id.ivImagesShadow, 7);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView4;

    public ItemShortVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 matches slot indexes 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: RoundedImageView 5, MaskImageView 7, ImageView 3, ItemLayout 0, LinearLayout
        // 6. Slots 1, 2 and 4 stay private.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.britevan.util.view.MaskImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.britevan.util.view.ItemLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.ivAvatar.setTag(null);
        this.ivThumb.setTag(null);
        this.layoutShortVideo.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with the invalidateAll bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, which is harmless because either bit triggers
                // the same full rebind.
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
        // Only BR.viewModel is accepted, and other ids return false. A non-DTO value throws a
        // ClassCastException.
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
            // Reading and zeroing under one lock means a setViewModel during view updates is not
            // lost and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.britevan.buscommon.AppHomeHallDTO viewModel = mViewModel;
        java.lang.String viewModelSourceCover = null;
        java.lang.String viewModelHeadImgJavaLangString = null;
        int viewModelLikeNum = 0;
        java.lang.String viewModelSourceCoverJavaLangStringConcatImageView22W500H500Q90 = null;
        java.lang.String viewModelLikeNumInt1JavaLangString = null;
        int drawableBgErrorColor = 0;
        int viewModelCommentNum = 0;
        java.lang.String viewModelCommentNumInt1JavaLangString = null;
        int mipmapIcLauncher = 0;
        int viewModelSourceType = 0;
        int viewModelSourceTypeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // The two resource ids are read only when a rebind is due and are passed later as the
            // fourth loadImage argument.
            mipmapIcLauncher = com.britevan.main.R.mipmap.ic_launcher;
            drawableBgErrorColor = com.britevan.main.R.drawable.bg_error_color;



                // A null viewModel leaves every number at 0. Both counters then show "0", and
                // sourceType 0 is not 13, so mboundView4 is hidden.
                if (viewModel != null) {
                    // read viewModel.likeNum
                    viewModelLikeNum = viewModel.likeNum;
                    // read viewModel.headImg
                    viewModelHeadImgJavaLangString = viewModel.headImg;
                    // read viewModel.commentNum
                    viewModelCommentNum = viewModel.commentNum;
                    // read viewModel.sourceCover
                    viewModelSourceCover = viewModel.sourceCover;
                    // read viewModel.sourceType
                    viewModelSourceType = viewModel.sourceType;
                }


                // read (viewModel.likeNum) + ('')
                viewModelLikeNumInt1JavaLangString = (viewModelLikeNum) + ("");
                // read (viewModel.commentNum) + ('')
                viewModelCommentNumInt1JavaLangString = (viewModelCommentNum) + ("");
                // read viewModel.sourceCover + ('?imageView2/2/w/500/h/500/q/90')
                viewModelSourceCoverJavaLangStringConcatImageView22W500H500Q90 = (viewModelSourceCover) + ("?imageView2/2/w/500/h/500/q/90");


                // read viewModel.sourceType == 13
                boolean viewModelSourceTypeInt13 = (viewModelSourceType) == (13);
            // Example: sourceType 13 sets 0x8 and gives VISIBLE, while sourceType 5 sets 0x4 and
            // gives GONE. The bits are set only in the local snapshot.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSourceTypeInt13) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.sourceType == 13 ? View.VISIBLE : View.GONE
                viewModelSourceTypeVisibility = (viewModelSourceTypeInt13? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar call gets the ic_launcher mipmap id and the thumbnail call gets
            // bg_error_color, both in the fourth argument.
            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.ivAvatar, viewModelHeadImgJavaLangString, 0, mipmapIcLauncher, false);
            com.britevan.util.utils.ImageBindingAdapter.loadImage(this.ivThumb, viewModelSourceCoverJavaLangStringConcatImageView22W500H500Q90, 0, drawableBgErrorColor, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelLikeNumInt1JavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentNumInt1JavaLangString);
            // Visibility is rewritten on every bind, so binding a DTO with sourceType 13 after one
            // without shows mboundView4 again.
            this.mboundView4.setVisibility(viewModelSourceTypeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): viewModel.sourceType == 13 ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): viewModel.sourceType == 13 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
