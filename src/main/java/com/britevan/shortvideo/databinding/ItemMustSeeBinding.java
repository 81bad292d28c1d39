package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds R.layout.item_must_see, which the module's mapper lists and whose views no code of the app reads:
 * the root alone.
 */
public abstract class ItemMustSeeBinding extends ViewDataBinding {

    protected ItemMustSeeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
