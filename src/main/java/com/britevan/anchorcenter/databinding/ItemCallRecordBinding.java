/*
 * Gives the call record list item a typed binding with no view fields or variables, so the item's
 * views are reached from its root.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_call_record: the root alone (RootOnlyBinding).
 */
public abstract class ItemCallRecordBinding extends RootOnlyBinding {

    protected ItemCallRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
