/*
 * Gives the anchor task center fragment's layout a typed binding that exposes only its root view
 * through RootOnlyBinding, with no view fields or variables.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.fragment_task_center_anchor: the root alone (RootOnlyBinding).
 */
public abstract class FragmentTaskCenterAnchorBinding extends RootOnlyBinding {

    protected FragmentTaskCenterAnchorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
