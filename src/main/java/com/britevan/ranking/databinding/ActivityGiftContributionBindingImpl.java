/*
 * Maps the inflated gift contribution layout onto typed fields: mapBindings collects the root and
 * the two id-bearing views, and the constructor casts them and forwards them to
 * ActivityGiftContributionBinding. One dirty flag, read and written under the binding's lock,
 * tracks whether a pass is owed: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

/**
 * Concrete binding for activity_gift_contribution: it binds no values, so executeBindings only
 * clears the dirty flag.
 */
public class ActivityGiftContributionBindingImpl extends ActivityGiftContributionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        // Id to slot: recyclerView goes to 1 and refreshLayout to 2, while the root takes 0, which
        // gives the array length of 3 used below.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }

    private final android.widget.LinearLayout mboundView0;

    public ActivityGiftContributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an array of 3, indexed by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityGiftContributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapping; setRootTag then stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the pass it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings, rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False for every id: this layout declares no variables to accept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because no view of this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at construction and then reduced to 1 by invalidateAll; 0 means no pass is
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
