/*
 * Wraps item_app_grade_privilege's root LinearLayout in a binding with no child views and no
 * variables. Construction marks it dirty, and executeBindings only clears the flag that
 * hasPendingBindings reads.
 */
package com.britevan.me.databinding;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.britevan.me.R;

/**
 * The views of item_app_grade_privilege by id.
 */
public class ItemAppGradePrivilegeBindingImpl extends ItemAppGradePrivilegeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Left empty, so no child view is looked up.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    public ItemAppGradePrivilegeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // One slot: the root at index 0.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private ItemAppGradePrivilegeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        // invalidateAll below replaces this with 1 and requests the rebind.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag ties the binding to view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind; only the dirty flag resets.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
