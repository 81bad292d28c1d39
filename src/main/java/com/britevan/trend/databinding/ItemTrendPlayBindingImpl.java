/*
 * Binds an ApiUserVideo to one full-screen player item: its user name, avatar, like icon, like
 * count and comment count. setViewModel or invalidateAll marks mDirtyFlags and requests a rebind.
 * executeBindings then copies and clears the flags under the lock and writes the views. The view
 * fields come from the layout through mapBindings, placed by the slot numbers in sViewsWithIds.
 */
package com.britevan.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trend.BR;
import com.britevan.trend.R;
import com.britevan.util.glide.ImageLoader;

public class ItemTrendPlayBindingImpl extends ItemTrendPlayBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slots 0 and 1, the root and mboundView1, have
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivLike, 2);
        sViewsWithIds.put(R.id.ivUserAvatar, 3);
        sViewsWithIds.put(R.id.ivVideoCover, 4);
        sViewsWithIds.put(R.id.ivVideoPlay, 5);
        sViewsWithIds.put(R.id.layoutComment, 6);
        sViewsWithIds.put(R.id.layoutLike, 7);
        sViewsWithIds.put(R.id.layoutShare, 8);
        sViewsWithIds.put(R.id.tvAddress, 9);
        sViewsWithIds.put(R.id.tvCommentNum, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
        sViewsWithIds.put(R.id.tvLikeNum, 12);
        sViewsWithIds.put(R.id.tvPicNum, 13);
        sViewsWithIds.put(R.id.tvTime, 14);
        sViewsWithIds.put(R.id.tvVideoTitle, 15);
        sViewsWithIds.put(R.id.txVideoView, 16);
        sViewsWithIds.put(R.id.viewpager, 17);
    }
    /**
     * Shows the user name. It has no entry in sViewsWithIds and is not passed to the superclass,
     * so only this class sets its text.
     */
    private final android.widget.TextView mboundView1;

    public ItemTrendPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the size of the bindings array, slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private ItemTrendPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding finds
        // it.
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the first rebind pass writes the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate-all bit and 0x1 the viewModel bit; executeBindings tests both
            // with the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any set or invalidate until executeBindings has run.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is accepted. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUserVideo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ApiUserVideo viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since 0 was passed as the field count, so no field
        // change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setViewModel that arrives during
            // the binding sets them again and asks for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiUserVideo viewModel = mViewModel;
        // With a null view model nothing is written, and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            mboundView1.setText(viewModel.userName);
            ImageLoader.load(viewModel.avatar, ivUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            // isLike 1 shows icon_video_zan_15 and any other value shows icon_video_zan_01; for
            // example, 0 gives icon_video_zan_01.
            ivLike.setImageResource(viewModel.isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01);
            tvLikeNum.setText(String.valueOf(viewModel.likes));
            tvCommentNum.setText(String.valueOf(viewModel.comments));
        }
    }

    /**
     * Set while the instance is built, then replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
