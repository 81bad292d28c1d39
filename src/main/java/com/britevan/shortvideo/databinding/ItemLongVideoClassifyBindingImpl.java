/*
 * The concrete binding for item_long_video_classify. Its only work is passing the component and
 * the root view up to the parent.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemLongVideoClassifyBindingImpl extends ItemLongVideoClassifyBinding {

    public ItemLongVideoClassifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
