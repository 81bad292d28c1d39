/*
 * Declares no view fields, so code holding this type reaches only the root; construction forwards
 * the component and root unchanged to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_live_gap_list: the root alone (RootOnlyBinding).
 */
public abstract class ItemLiveGapListBinding extends RootOnlyBinding {

    protected ItemLiveGapListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
