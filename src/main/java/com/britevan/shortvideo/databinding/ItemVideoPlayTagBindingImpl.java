/*
 * Finds the tag row's single id'd view, tvTag, and hands it to ItemVideoPlayTagBinding; no data is
 * bound. mapBindings fills a two-slot array with the root at 0 and tvTag at 1, and the private
 * constructor casts slot 1.
 */
package com.britevan.shortvideo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.R;

public class ItemVideoPlayTagBindingImpl extends ItemVideoPlayTagBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTag, 1);
    }

    public ItemVideoPlayTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 covers the root plus tvTag's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemVideoPlayTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: no variables exist and executeBindings writes nothing, so a rebind has no
        // work to do.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
