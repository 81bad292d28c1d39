/*
 * Fills one row from a RanksDto: avatar image, user name, sort position and delta count.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings later takes and clears the bits under the object's lock and, if
 * either bit is set, recomputes all four values and writes them to the views. Several setViewModel
 * calls before a rebind therefore collapse into one pass that shows only the last model.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;
import com.britevan.util.utils.ImageBindingAdapter;

public class GiftcontributionItmeBindingImpl extends GiftcontributionItmeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these two views are in the id table; slots 0 to 4 are still read from the array by
        // the constructor.
        sViewsWithIds.put(R.id.viewItemDivider, 5);
        sViewsWithIds.put(R.id.ivCoin, 6);
    }
    private  long mDirtyFlags = -1L;

    public GiftcontributionItmeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftcontributionItmeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // avatar, name, order and votes are the views that executeBindings writes to.
        this.avatar.setTag(null);
        this.layoutListItemBg.setTag(null);
        this.name.setTag(null);
        this.order.setTag(null);
        this.votes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag; the 0x3 mask in executeBindings includes it,
                // so a full rebind rewrites every view even if no model was set.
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
        // Returns false for any other id, telling the caller the variable does not belong to this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.britevan.libuser.model.RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.britevan.libuser.model.RanksDto ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views change only when executeBindings later runs, not inside this call.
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
            // Copying and clearing under the lock means a setViewModel arriving during the bind
            // sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double viewModelDelta = 0.0;
        RanksDto viewModel = mViewModel;
        java.lang.String viewModelAvatar = null;
        int placeholderRes;
        java.lang.String viewModelUsername;
        java.lang.String viewModelSortString;
        java.lang.String viewModelDeltaString;

        if ((dirtyFlags & 0x3L) != 0) {
            // The launcher icon resource is handed to loadImage as placeholderRes whenever the row
            // is rebound.
            placeholderRes = R.mipmap.ic_launcher;
            int viewModelSort;
            if (viewModel != null) {
                viewModelDelta = viewModel.delta;
                viewModelAvatar = viewModel.avatar;
                viewModelSort = viewModel.sort;
                viewModelUsername = viewModel.username;
            } else {
                // A null model leaves delta 0.0, sort 0 and a null avatar, so order and votes both
                // read "0" and the name is set to null.
                viewModelUsername = null;
                viewModelSort = 0;
            }
            // votes are shown as a whole number
            long viewModelDeltaLong = (long) viewModelDelta;
            viewModelSortString = java.lang.String.valueOf(viewModelSort);
            // The cast above drops the fraction toward zero: 12.9 becomes "12", -3.7 becomes "-3",
            // and NaN becomes "0".
            viewModelDeltaString = "" + viewModelDeltaLong;
        } else {
            viewModelSortString = null;
            viewModelDeltaString = null;
            viewModelUsername = null;
            placeholderRes = 0;
        }
        // Runs only when the model changed or everything was invalidated; otherwise the views keep
        // their last values.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.avatar, viewModelAvatar, 0, placeholderRes, false);
            TextViewBindingAdapter.setText(this.name, viewModelUsername);
            TextViewBindingAdapter.setText(this.order, viewModelSortString);
            TextViewBindingAdapter.setText(this.votes, viewModelDeltaString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
