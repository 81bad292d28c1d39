/*
 * Declares no typed views, which leaves the root as the only view callers can reach; its
 * constructor forwards component and root to RootOnlyBinding unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.item_one2one_evaluate_label: the root alone (RootOnlyBinding).
 */
public abstract class ItemOne2oneEvaluateLabelBinding extends RootOnlyBinding {

    protected ItemOne2oneEvaluateLabelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
