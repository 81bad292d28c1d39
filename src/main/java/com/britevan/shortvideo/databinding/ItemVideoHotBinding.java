package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds R.layout.item_video_hot, which the module's mapper lists and whose views no code of the app reads:
 * the root alone.
 */
public abstract class ItemVideoHotBinding extends ViewDataBinding {

    protected ItemVideoHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
