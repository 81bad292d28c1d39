/*
 * Adds no views or variables. Both constructor arguments go to RootOnlyBinding, which only clears
 * the root's tag and tags the root with this binding.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_video_hot: the root alone (RootOnlyBinding).
 */
public abstract class ItemVideoHotBinding extends RootOnlyBinding {

    protected ItemVideoHotBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
