/*
 * Finds the cover image and title views of item_my_view once, at construction, and hands them to
 * ItemMyViewBinding's public fields. The layout binds no expressions.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.R;

public class ItemMyViewBindingImpl extends ItemMyViewBinding {

    /**
     * Ids map to slots in the bindings array. Slot 0 is the root, so mapBindings is given a size
     * of 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public ItemMyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemMyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Clearing the root's tag before setRootTag stores this binding there, so
        // DataBindingUtil.getBinding can later return it from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so a rebind has nothing to recompute.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no expressions to update, no binding is ever pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
