package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds R.layout.item_video_classify, which the module's mapper lists and whose views no code of the app reads:
 * the root alone.
 */
public abstract class ItemVideoClassifyBinding extends ViewDataBinding {

    protected ItemVideoClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
