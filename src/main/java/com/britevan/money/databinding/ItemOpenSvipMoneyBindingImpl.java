/*
 * Wraps one inflated SVIP package cell: mapBindings walks the tree once, the three id'd views go
 * to the parent's fields and the root is kept here, and the dirty word tracks a pending rebind
 * that changes no view.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Concrete binding for item_open_svip_money. It declares no variables, so executeBindings only clears the dirty
 * flag.
 */
public class ItemOpenSvipMoneyBindingImpl extends ItemOpenSvipMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutSvipMoney, 1);
        sViewsWithIds.put(R.id.tvSvipDay, 2);
        // Slots 1 to 3 of the lookup array; slot 0 is the root, hence the size 4 below.
        sViewsWithIds.put(R.id.tvSvipMoney, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemOpenSvipMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOpenSvipMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order already matches the parent's parameters: layoutSvipMoney, tvSvipDay,
        // tvSvipMoney.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Keys this binding to root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 1, so hasPendingBindings reports true
                // until executeBindings runs.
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
        // No observable is registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
