/*
 * Concrete binding for the contribution list screen: the public constructor has mapBindings
 * collect the root FrameLayout, the refresh layout and the list into one array, and the private
 * one casts those slots into the parent's fields. One dirty value carries the cycle: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings checks it, executeBindings resets it.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Concrete binding for user_contribution. It declares no variables, so executeBindings only clears the dirty
 * flag.
 */
public class UserContributionBindingImpl extends UserContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays reserved for the root FrameLayout, so the refresh layout and the list take
        // slots 1 and 2.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.contributionRecy, 2);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public UserContributionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserContributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is passed first to match the parent's parameters, so it reads slot 2 while the
        // refresh layout reads slot 1.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at start; the constructor's invalidateAll then leaves the value 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
