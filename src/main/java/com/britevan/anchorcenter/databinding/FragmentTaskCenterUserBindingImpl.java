package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The concrete binding for the user task center fragment, forwarding the component and root
 * unchanged and holding no state.
 */
public class FragmentTaskCenterUserBindingImpl extends FragmentTaskCenterUserBinding {

    public FragmentTaskCenterUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
