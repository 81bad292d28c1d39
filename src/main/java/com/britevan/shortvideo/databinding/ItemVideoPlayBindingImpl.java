/*
 * Wires the short-video row's views and binds the bean's author, like and comment values to them.
 * mapBindings fills a 32-slot array: slot 0 is the root, slot 1 the name text view that has no id,
 * and slots 2 to 31 the views in sViewsWithIds. Two dirty bits drive updates, 0x1 for a new bean
 * and 0x2 for invalidateAll. setBean and invalidateAll set them and request a rebind, and
 * executeBindings reads and clears them together under the lock before writing the views.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.BR;
import com.britevan.shortvideo.R;
import com.britevan.util.glide.ImageLoader;

public class ItemVideoPlayBindingImpl extends ItemVideoPlayBinding {

    /**
     * No included layouts, so mapBindings treats every slot as a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 hold the root and the id-less name view.
        sViewsWithIds.put(R.id.ivImagesShadow, 2);
        sViewsWithIds.put(R.id.ivLike, 3);
        sViewsWithIds.put(R.id.ivPay, 4);
        sViewsWithIds.put(R.id.ivUserAvatar, 5);
        sViewsWithIds.put(R.id.ivVideoCover, 6);
        sViewsWithIds.put(R.id.ivVideoPlay, 7);
        sViewsWithIds.put(R.id.layoutAds, 8);
        sViewsWithIds.put(R.id.layoutAdsBanner, 9);
        sViewsWithIds.put(R.id.layoutComment, 10);
        sViewsWithIds.put(R.id.layoutGift, 11);
        sViewsWithIds.put(R.id.layoutInfo, 12);
        sViewsWithIds.put(R.id.layoutLike, 13);
        sViewsWithIds.put(R.id.layoutOperation, 14);
        sViewsWithIds.put(R.id.layoutShare, 15);
        sViewsWithIds.put(R.id.layoutTimer, 16);
        sViewsWithIds.put(R.id.layoutVoice, 17);
        sViewsWithIds.put(R.id.llVideoShop, 18);
        sViewsWithIds.put(R.id.recyclerViewTag, 19);
        sViewsWithIds.put(R.id.rvAvatarAds, 20);
        sViewsWithIds.put(R.id.tvAdsText, 21);
        sViewsWithIds.put(R.id.tvAdsTitle, 22);
        sViewsWithIds.put(R.id.tvCommentNum, 23);
        sViewsWithIds.put(R.id.tvFollow, 24);
        sViewsWithIds.put(R.id.tvLikeNum, 25);
        sViewsWithIds.put(R.id.tvPicNum, 26);
        sViewsWithIds.put(R.id.tvVideoShopName, 27);
        sViewsWithIds.put(R.id.tvVideoTitle, 28);
        sViewsWithIds.put(R.id.txVideoView, 29);
        sViewsWithIds.put(R.id.videoSeekBar, 30);
        sViewsWithIds.put(R.id.viewpager, 31);
    }
    /**
     * The author's name view, found by slot 1 rather than by id.
     */
    private final android.widget.TextView mboundView1;

    public ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 covers the root, the name view and the thirty id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ItemVideoPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[29]
            , (android.widget.SeekBar) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            );
        ((View) bindings[0]).setTag(null);
        // Not a field of the parent, so it is kept here for executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, since field initializers run right after the
        // parent constructor returns. It replaces all ones with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them; 0x2 alone is enough because
            // executeBindings tests 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from a setBean or invalidateAll until executeBindings clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.bean is accepted, and the cast throws ClassCastException for any object of
        // another type. A false return tells the caller the id is unknown here.
        if (BR.bean == variableId) {
            setBean((ApiShortVideoDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBean(ApiShortVideoDto bean) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new bean.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that bean changed, before the rebind is requested.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the same lock keeps a bit set by a concurrent setBean for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiShortVideoDto bean = mBean;
        // Either bit triggers a full update. With a null bean nothing is written, and the views
        // keep what they showed.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            mboundView1.setText(bean.userName);
            ImageLoader.load(bean.avatar, ivUserAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            // isLike 1 shows icon_video_zan_15; 0 or any other value shows icon_video_zan_01.
            ivLike.setImageResource(bean.isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01);
            // Counts appear unformatted, e.g. likes 1200 shows as 1200.
            tvLikeNum.setText(String.valueOf(bean.likes));
            tvCommentNum.setText(String.valueOf(bean.comments));
        }
    }

    /**
     * Starts at all ones, but the constructor's invalidateAll resets it to 0x2 before its body
     * ends.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
