/*
 * Gives the user task center fragment's layout a typed binding with no view fields or variables,
 * leaving view access to the root held by RootOnlyBinding.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.fragment_task_center_user: the root alone (RootOnlyBinding).
 */
public abstract class FragmentTaskCenterUserBinding extends RootOnlyBinding {

    protected FragmentTaskCenterUserBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
