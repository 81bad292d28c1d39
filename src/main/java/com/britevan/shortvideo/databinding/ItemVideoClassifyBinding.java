/*
 * Declares no views or variables. The constructor hands both arguments to RootOnlyBinding, which
 * clears the root's tag and binds nothing.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.item_video_classify: the root alone (RootOnlyBinding).
 */
public abstract class ItemVideoClassifyBinding extends RootOnlyBinding {

    protected ItemVideoClassifyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
