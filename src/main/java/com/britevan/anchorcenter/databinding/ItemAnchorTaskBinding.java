/*
 * Gives the anchor task list item a typed binding with no view fields or variables, so the item's
 * views are reached from its root.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_anchor_task: the root alone (RootOnlyBinding).
 */
public abstract class ItemAnchorTaskBinding extends RootOnlyBinding {

    protected ItemAnchorTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
