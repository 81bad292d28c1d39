/*
 * Splits an inflated fans-group contribution row into its root FrameLayout and six id-bearing
 * views, passes those views to ItemFansGroupContributionBinding, and stores the RanksDto given
 * through setVariable or setBean. Rebinding hinges on a single dirty flag guarded by the binding's
 * lock: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;
import com.britevan.ranking.BR;
import com.britevan.libuser.model.RanksDto;

/**
 * Concrete binding for item_fans_group_contribution: the bean is kept; the adapter fills the row.
 */
public class ItemFansGroupContributionBindingImpl extends ItemFansGroupContributionBinding {

    /**
     * Null because the row includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.ivCoin, 2);
        sViewsWithIds.put(R.id.layoutListItemBg, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.order, 5);
        // Six ids fill slots 1 to 6 and the root takes slot 0, so mapBindings is asked for 7
        // entries.
        sViewsWithIds.put(R.id.votes, 6);
    }

    private final android.widget.FrameLayout mboundView0;

    public ItemFansGroupContributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFansGroupContributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, so reordering the ids without reordering these
        // arguments would give each field the wrong view.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag mapBindings read from the root; setRootTag then records this
        // binding on the row's root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every field is assigned so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Posts a pass rather than running one, so repeated invalidations before the next pass
        // lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // ViewDataBinding checks this before executeBindings, so a queued pass after a reset
            // does nothing.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.bean == variableId) {
            // A non-null object that is not a RanksDto makes this cast throw ClassCastException;
            // null is stored as is.
            setBean((RanksDto) variable);
            return true;
        }
        // Every other id returns false and changes nothing.
        return false;
    }

    /**
     * No dirty bit is set and no rebind is requested, so giving a row another bean redraws nothing
     * by itself.
     */
    @Override
    public void setBean(@Nullable RanksDto bean) {
        // No view of this layout takes a value from the bean.
        this.mBean = bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (field count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll lowers the value to 1; 0 means no pass is
     * owed.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
