/*
 * Fills one search-result row from a LiveBean, showing the anchor-level and user-level images, the
 * avatar with a launcher-mipmap placeholder, the nickname, the signature, and a live indicator
 * shown only for a positive roomId. setViewModel ORs 0x1 into mDirtyFlags and invalidateAll sets
 * 0x2, and each then requests a rebind. executeBindings snapshots and clears the flags under the
 * lock, reads the model once through a local reference, derives the values and writes six views.
 * layoutSearchItem and layoutSex are located by id only.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.model.LiveBean;
import com.example.base.BR;
import com.britevan.fans.R;
import com.britevan.util.utils.ImageBindingAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

public class ItemSearchBindingImpl extends ItemSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two unbound layouts take slots 7 and 8; the root and six bound views fill slots 0 to
        // 6, giving the 9 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSearchItem, 7);
        sViewsWithIds.put(R.id.layoutSex, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemSearchBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; slot 4 comes first and
        // the root, slot 0, is held separately in mboundView0.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RoundedImageView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // Each bound view's tag, and the root's, is cleared once the view is held in its field.
        this.anLevel.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.sign.setTag(null);
        this.userLevel.setTag(null);
        this.voiceOrLiveIv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier 0x1 is superseded, since 0x2 already
                // forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero word means a rebind is due; executeBindings clears it.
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
            // Casts with no type check, so a variable of another type under BR.viewModel throws
            // ClassCastException.
            setViewModel(( com.britevan.buscommon.model.LiveBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.britevan.buscommon.model.LiveBean ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs so that a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // The viewModel property notification is sent before the rebind request, on every call.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock; bits set after this point trigger a later pass.
            mDirtyFlags = 0;
        }
         java.lang.String viewModelUserLevel = null;
         java.lang.String viewModelNickname = null;
         int voiceOrLiveIvVisibility = 0;
         boolean viewModelRoomIdPositive = false;
         java.lang.String viewModelSignature = null;
         java.lang.String viewModelAnchorLevel = null;
         java.lang.String viewModelAvatar = null;
         // Reads mViewModel once, so every field below comes from the same object even if
         // setViewModel stores a new one mid-pass.
         com.britevan.buscommon.model.LiveBean viewModel = mViewModel;
         int iconImagePlaceholder = 0;
         long viewModelRoomId = 0;

        // Mask 0x3 takes either a model change or a full invalidation as reason to recompute
        // everything.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all strings null and roomId 0, so the indicator is GONE
                // while text and images get null values.
                if (viewModel != null) {
                    // read viewModel.userLevel
                    viewModelUserLevel = viewModel.userLevel;
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                    // read viewModel.roomId
                    viewModelRoomId = viewModel.roomId;
                    // read viewModel.signature
                    viewModelSignature = viewModel.signature;
                    // read viewModel.anchorLevel
                    viewModelAnchorLevel = viewModel.anchorLevel;
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.avatar;
                }


                 // read viewModel.roomId > 0
                viewModelRoomIdPositive = (viewModelRoomId) > (0);
            // The branch bits here are 0x8 for roomId > 0 and 0x4 otherwise; roomId 3 sets 0x8,
            // and roomId 0 or below sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRoomIdPositive) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read R.mipmap.ic_launcher
                iconImagePlaceholder = R.mipmap.ic_launcher;
                // read viewModel.roomId > 0 ? View.VISIBLE : View.GONE
                voiceOrLiveIvVisibility = ((viewModelRoomIdPositive) ? (View.VISIBLE) : (View.GONE));
        }
        // All six writes depend on one mask check and use only the locals filled above.
        if ((dirtyFlags & 0x3L) != 0) {

            // The level images pass 0 for both int arguments, and only the avatar load passes the
            // launcher mipmap.
            ImageBindingAdapter.loadImage(this.anLevel, viewModelAnchorLevel, 0, 0, false);
            ImageBindingAdapter.loadImage(this.iconImage, viewModelAvatar, iconImagePlaceholder, iconImagePlaceholder, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sign, viewModelSignature);
            ImageBindingAdapter.loadImage(this.userLevel, viewModelUserLevel, 0, 0, false);
            // GONE, not INVISIBLE, so a row with no positive roomId reserves no space for the
            // indicator.
            this.voiceOrLiveIv.setVisibility(voiceOrLiveIvVisibility);
        }
    }
}
