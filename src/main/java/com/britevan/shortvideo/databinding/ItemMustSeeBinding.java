/*
 * Declares the binding type for the item_must_see cell and adds no fields or methods. Its
 * protected constructor leaves creation to a subclass.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_must_see: the root alone (RootOnlyBinding).
 */
public abstract class ItemMustSeeBinding extends RootOnlyBinding {

    protected ItemMustSeeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
