/*
 * Fills one fans-list row from an ApiUserAtten. It shows the avatar with the launcher mipmap as
 * placeholder, the noble avatar frame, the age text and the user name, plus a live indicator shown
 * only when roomId is positive. setViewModel ORs in 0x1 and invalidateAll sets 0x2, each followed
 * by a rebind request. executeBindings snapshots and clears the word under the lock, recomputes
 * every value when either bit is present, then writes six views. ivSex, ivGrade and tvStatus are
 * located by id for the base class and are not written here.
 */
package com.britevan.fans.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.example.base.BR;
import com.britevan.fans.R;
import com.britevan.util.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemFansBindingImpl extends ItemFansBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Unbound views take slots 6 to 8, after the root and bound views in slots 0 to 5, which
        // gives the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSex, 6);
        sViewsWithIds.put(R.id.ivGrade, 7);
        sViewsWithIds.put(R.id.tvStatus, 8);
    }

    /**
     * Overwritten with 0x2 by the invalidateAll call at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    public ItemFansBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFansBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Order follows the base constructor: bindings[7] (ivGrade) is second, and bindings[8]
        // (tvStatus) is seventh.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Each bound view's tag is cleared once it is held in its field, including voiceOrLiveIv.
        this.ivAvatar.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.layoutBrowse.setTag(null);
        this.tvAge.setTag(null);
        this.tvUserName.setTag(null);
        this.voiceOrLiveIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so 0x2 discards any pending 0x1; both lead to the same full
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work pending until executeBindings zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel(( ApiUserAtten) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUserAtten ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Keeps an earlier 0x2 intact by ORing instead of assigning.
            mDirtyFlags |= 0x1L;
        }
        // The property notification is sent before the rebind request, and both run on every call,
        // even when the same model is passed again.
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and reset are atomic under the lock, so a concurrent setViewModel's bit
            // lands in the word for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         java.lang.String mViewModelAvatar = null;
         int voiceOrLiveIvVisibility = 0;
         int mViewModelAge = 0;
         boolean mViewModelRoomIdPositive = false;
         java.lang.String ageText = null;
         java.lang.String mViewModelNobleAvatarFrame = null;
         java.lang.String mViewModelUsername = null;
         boolean nobleAvatarFrameEmpty = false;
         long mViewModelRoomId = 0;
         int nobleAvatarFrameVisibility = 0;
         int avatarPlaceholder = 0;

        // Mask 0x3 covers both a model change (0x1) and a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // read R.mipmap.ic_launcher
            avatarPlaceholder = R.mipmap.ic_launcher;
                // When the model is null, roomId stays 0 and age stays 0, so the indicator is GONE
                // and the age reads "0".
                if (mViewModel != null) {
                    // read mViewModel.avatar
                    mViewModelAvatar = mViewModel.avatar;
                    // read mViewModel.age
                    mViewModelAge = mViewModel.age;
                    // read mViewModel.nobleAvatarFrame
                    mViewModelNobleAvatarFrame = mViewModel.nobleAvatarFrame;
                    // read mViewModel.roomId
                    mViewModelRoomId = mViewModel.roomId;
                    // read mViewModel.username
                    mViewModelUsername = mViewModel.username;
                }


                // read ("") + (mViewModel.age)
                ageText = ("") + (mViewModelAge);


                 // read TextUtils.isEmpty(mViewModel.nobleAvatarFrame)
                nobleAvatarFrameEmpty = TextUtils.isEmpty(mViewModelNobleAvatarFrame);
                // read mViewModel.roomId > 0
                mViewModelRoomIdPositive = (mViewModelRoomId) > (0);
            // Marks the frame branch locally: 0x8 for a null or empty frame string, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(nobleAvatarFrameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Marks the indicator branch: 0x20 when roomId > 0, 0x10 otherwise; roomId is a long,
            // so 5000000000 still counts as positive.
            if((dirtyFlags & 0x3L) != 0) {
                if(mViewModelRoomIdPositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils.isEmpty(mViewModel.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
                nobleAvatarFrameVisibility = ((nobleAvatarFrameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read mViewModel.roomId > 0 ? View.VISIBLE : View.GONE
                voiceOrLiveIvVisibility = ((mViewModelRoomIdPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // All six view writes depend on the same mask check, so they always come from one
        // consistent snapshot of the model.
        if ((dirtyFlags & 0x3L) != 0) {

            // The launcher mipmap is passed for both int arguments of the avatar load; the frame
            // load below passes 0 for both.
            ImageBindingAdapter.loadImage(this.ivAvatar, mViewModelAvatar, avatarPlaceholder, avatarPlaceholder, false);
            // INVISIBLE, not GONE, keeps the frame's space when the frame string is null or empty.
            this.ivNobleAvatarFrame.setVisibility(nobleAvatarFrameVisibility);
            ImageBindingAdapter.loadImage(this.ivNobleAvatarFrame, mViewModelNobleAvatarFrame, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mViewModelUsername);
            // Uses GONE so the indicator takes no space for roomId 0 or below; roomId 42 gives
            // VISIBLE.
            this.voiceOrLiveIv.setVisibility(voiceOrLiveIvVisibility);
        }
    }
}
