/*
 * Binds an AppFamilyUserRankVO to a ranking row: avatar image, user name and rank number.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings later takes and clears the bits under the lock and, when either bit is
 * set, writes the three values to their views. ivCoin and tvVotes are reached only through the id
 * table, and no expression here writes to them.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buschatroom.modelvo.AppFamilyUserRankVO;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;
import com.britevan.util.utils.ImageBindingAdapter;

public class ItemFamilyContributionBindingImpl extends ItemFamilyContributionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCoin, 4);
        sViewsWithIds.put(R.id.tvVotes, 5);
    }
    private  long mDirtyFlags = -1L;

    public ItemFamilyContributionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: 0 is the root layoutListItemBg, 1 order, 2 avatar, 3 name, 4 ivCoin and 5
        // tvVotes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFamilyContributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // These are the root and the three views written by executeBindings.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag, covered by the 0x3 mask, so a full rebind
                // refreshes the row even when no model was set.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.buschatroom.modelvo.AppFamilyUserRankVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.britevan.buschatroom.modelvo.AppFamilyUserRankVO ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Several calls before the rebind runs collapse into one pass that shows only the last
        // model.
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
            // Reading and clearing under the lock lets a set that arrives mid-bind raise a new bit
            // and get its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppFamilyUserRankVO viewModel = mViewModel;
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserAvatar = null;
        int placeholderRes;
        java.lang.String viewModelUserRankString;

        if ((dirtyFlags & 0x3L) != 0) {
            placeholderRes = R.mipmap.ic_launcher;
            int viewModelUserRank;
            if (viewModel != null) {
                viewModelUserName = viewModel.userName;
                viewModelUserAvatar = viewModel.userAvatar;
                viewModelUserRank = viewModel.userRank;
            } else {
                // With a null model, name and avatar stay null and the rank falls back to 0, shown
                // as "0".
                viewModelUserRank = 0;
            }
            // For example, userRank 3 is written as "3".
            viewModelUserRankString = java.lang.String.valueOf(viewModelUserRank);
        } else {
            viewModelUserRankString = null;
            placeholderRes = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when the model changed or everything was invalidated; otherwise the views
            // keep their last values.
            ImageBindingAdapter.loadImage(this.avatar, viewModelUserAvatar, 0, placeholderRes, false);
            TextViewBindingAdapter.setText(this.name, viewModelUserName);
            TextViewBindingAdapter.setText(this.order, viewModelUserRankString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
