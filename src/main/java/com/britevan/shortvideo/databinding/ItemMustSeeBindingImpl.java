/*
 * The concrete binding for item_must_see. It passes the component and the root view up to the
 * parent constructor.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemMustSeeBindingImpl extends ItemMustSeeBinding {

    public ItemMustSeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
