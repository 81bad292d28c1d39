package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds R.layout.item_my_view, which the module's mapper lists and whose views no code of the app reads:
 * the root alone.
 */
public abstract class ItemMyViewBinding extends ViewDataBinding {

    protected ItemMyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
