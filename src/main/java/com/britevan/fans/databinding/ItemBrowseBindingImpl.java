/*
 * Fills one browse-list row from an ApiUserBrowse: the avatar and noble avatar frame images, the
 * age text and the user name. setViewModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits under the lock, reads the model's
 * fields into locals (defaults when the model is null), derives the age string and the frame
 * visibility, and writes all five bound views. Four more views are located by id and exposed
 * through the base class, but nothing here writes them.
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

import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.example.base.BR;
import com.britevan.fans.R;
import com.britevan.util.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemBrowseBindingImpl extends ItemBrowseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids for views with no binding expression; they take slots 5 to 8 after the bound views
        // in slots 0 to 4, which is why mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSex, 5);
        sViewsWithIds.put(R.id.ivGrade, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.tvLiaoTa, 8);
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemBrowseBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBrowseBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example bindings[6],
        // the ivGrade slot, is passed second.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        // Clears each bound view's tag once the view is held in its field.
        this.ivAvatar.setTag(null);
        this.ivNobleAvatarFrame.setTag(null);
        this.layoutBrowse.setTag(null);
        this.tvAge.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything must be rewritten; setViewModel uses 0x1, and
                // executeBindings acts on either through the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setViewModel(( ApiUserBrowse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ApiUserBrowse ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so a 0x2 left by invalidateAll survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the viewModel property are told of the change before the rebind is
        // scheduled.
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
            // Copy and reset happen together under the lock, so bits set by a later setViewModel
            // call go to the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         java.lang.String mViewModelAvatar = null;
         int mViewModelAge = 0;
         java.lang.String mViewModelUsername = null;
         java.lang.String mViewModelNobleAvatarFrame = null;
         java.lang.String ageText = null;
         boolean nobleAvatarFrameEmpty = false;
         int nobleAvatarFrameVisibility = 0;

        // Either 0x1 or 0x2 triggers a full recompute of every derived value; there is no
        // per-field partial update.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves null strings and age 0, so the row shows age "0" and the
                // frame INVISIBLE; with age 23 the text becomes "23".
                if (mViewModel != null) {
                    // read mViewModel.avatar
                    mViewModelAvatar = mViewModel.avatar;
                    // read mViewModel.age
                    mViewModelAge = mViewModel.age;
                    // read mViewModel.username
                    mViewModelUsername = mViewModel.username;
                    // read mViewModel.nobleAvatarFrame
                    mViewModelNobleAvatarFrame = mViewModel.nobleAvatarFrame;
                }


                // read ("") + (mViewModel.age)
                ageText = ("") + (mViewModelAge);


                 // read TextUtils.isEmpty(mViewModel.nobleAvatarFrame)
                nobleAvatarFrameEmpty = TextUtils.isEmpty(mViewModelNobleAvatarFrame);
            // Records the frame branch in the local flags: 0x8 when nobleAvatarFrame is null or
            // empty, 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(nobleAvatarFrameEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read TextUtils.isEmpty(mViewModel.nobleAvatarFrame) ? View.INVISIBLE : View.VISIBLE
                nobleAvatarFrameVisibility = ((nobleAvatarFrameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // Views are written only in a pass that recomputed the locals, so defaults are not applied
        // when neither dirty bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both int arguments are 0 here, while the fans and follow rows pass the launcher
            // mipmap for their avatars.
            ImageBindingAdapter.loadImage(this.ivAvatar, mViewModelAvatar, 0, 0, false);
            // INVISIBLE keeps the frame's layout space when there is no frame string; visibility
            // is applied before the frame image load starts.
            this.ivNobleAvatarFrame.setVisibility(nobleAvatarFrameVisibility);
            ImageBindingAdapter.loadImage(this.ivNobleAvatarFrame, mViewModelNobleAvatarFrame, 0, 0, false);
            // ageText is never null because the concatenation always yields at least "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, ageText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, mViewModelUsername);
        }
    }
}
