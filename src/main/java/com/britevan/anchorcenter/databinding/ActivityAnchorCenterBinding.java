/*
 * Gives the anchor center layout a typed binding that has no view fields and no variables, so
 * callers reach its views only through the root held by RootOnlyBinding.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.activity_anchor_center: the root alone (RootOnlyBinding).
 */
public abstract class ActivityAnchorCenterBinding extends RootOnlyBinding {

    protected ActivityAnchorCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
