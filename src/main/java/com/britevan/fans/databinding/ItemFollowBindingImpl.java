/*
 * Fills one follow-list row from an ApiUserAtten, showing the avatar, noble avatar frame, age
 * text, user name and a live indicator that appears only for a positive roomId. State lives in
 * mDirtyFlags: setViewModel ORs 0x1 and invalidateAll assigns 0x2, and each then requests a
 * rebind. executeBindings takes and clears that word under the lock, derives every display value
 * from the current model whenever either bit is set, and then writes six views. ivSex, ivGrade and
 * tvLiaoTa are found by id for the base class; nothing here writes them.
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

public class ItemFollowBindingImpl extends ItemFollowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids with no binding expression take slots 6 to 8 of the 9-slot array; slots 0 to 5 hold
        // the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSex, 6);
        sViewsWithIds.put(R.id.ivGrade, 7);
        sViewsWithIds.put(R.id.tvLiaoTa, 8);
    }

    /**
     * The constructor's invalidateAll call replaces this initial value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemFollowBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFollowBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Arguments follow the base constructor's order: slot 7 (ivGrade) goes second and slot 8
        // (tvLiaoTa) goes seventh.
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
        // Tags on the bound views are cleared once each view is stored in its field.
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
                // Assigning 0x2 drops any pending 0x1, which is harmless because both bits cause
                // the same full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setViewModel or invalidateAll call until executeBindings runs.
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
            // ORing keeps a 0x2 already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Fires for every call, even when the same model object is set again.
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
            // The local copy is what the rest of the method reads; the field is zeroed under the
            // lock so later bits start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         java.lang.String mViewModelAvatar = null;
         java.lang.String mViewModelUsername = null;
         int voiceOrLiveIvVisibility = 0;
         int mViewModelAge = 0;
         java.lang.String ageText = null;
         java.lang.String mViewModelNobleAvatarFrame = null;
         boolean nobleAvatarFrameEmpty = false;
         long mViewModelRoomId = 0;
         int nobleAvatarFrameVisibility = 0;
         int avatarPlaceholder = 0;
         boolean mViewModelRoomIdPositive = false;

        // Either 0x1 or 0x2 triggers recomputing every value; nothing is updated field by field.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves all strings null and the numbers 0, which gives age "0", an
                // INVISIBLE frame and a GONE indicator.
                if (mViewModel != null) {
                    // read mViewModel.avatar
                    mViewModelAvatar = mViewModel.avatar;
                    // read mViewModel.username
                    mViewModelUsername = mViewModel.username;
                    // read mViewModel.age
                    mViewModelAge = mViewModel.age;
                    // read mViewModel.nobleAvatarFrame
                    mViewModelNobleAvatarFrame = mViewModel.nobleAvatarFrame;
                    // read mViewModel.roomId
                    mViewModelRoomId = mViewModel.roomId;
                }


                // read R.mipmap.ic_launcher
                avatarPlaceholder = R.mipmap.ic_launcher;
                // read ("") + (mViewModel.age)
                ageText = ("") + (mViewModelAge);


                 // read TextUtils.isEmpty(mViewModel.nobleAvatarFrame)
                nobleAvatarFrameEmpty = TextUtils.isEmpty(mViewModelNobleAvatarFrame);
                // read mViewModel.roomId > 0
                mViewModelRoomIdPositive = (mViewModelRoomId) > (0);
            // Sets 0x8 locally for an empty or null frame string and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(nobleAvatarFrameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Sets 0x20 locally for roomId > 0 and 0x10 otherwise; with roomId 7 the indicator
            // ends up VISIBLE.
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
        // All writes share one mask check, so the views always reflect the same snapshot of the
        // model.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the launcher mipmap for both int arguments, unlike the frame load, which
            // passes 0.
            ImageBindingAdapter.loadImage(this.ivAvatar, mViewModelAvatar, avatarPlaceholder, avatarPlaceholder, false);
            // INVISIBLE keeps the frame's space reserved even when there is no frame string.
            this.ivNobleAvatarFrame.setVisibility(nobleAvatarFrameVisibility);
            ImageBindingAdapter.loadImage(this.ivNobleAvatarFrame, mViewModelNobleAvatarFrame, 0, 0, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mViewModelUsername);
            // GONE removes the indicator from layout whenever roomId is 0 or negative.
            this.voiceOrLiveIv.setVisibility(voiceOrLiveIvVisibility);
        }
    }
}
