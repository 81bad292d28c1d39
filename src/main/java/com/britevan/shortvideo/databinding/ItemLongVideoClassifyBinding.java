/*
 * Declares the binding type for the long-video category cell and adds no fields or methods. Its
 * constructor is protected, so a subclass has to create the instances.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_long_video_classify: the root alone (RootOnlyBinding).
 */
public abstract class ItemLongVideoClassifyBinding extends RootOnlyBinding {

    protected ItemLongVideoClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
