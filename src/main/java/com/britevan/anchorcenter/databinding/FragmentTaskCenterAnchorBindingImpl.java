package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding for the anchor task center fragment, forwarding the component and root
 * unchanged and holding no state.
 */
public class FragmentTaskCenterAnchorBindingImpl extends FragmentTaskCenterAnchorBinding {

    public FragmentTaskCenterAnchorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
