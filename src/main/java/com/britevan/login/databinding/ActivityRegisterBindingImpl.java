/*
 * Concrete binding for the register layout; its constructor hands the component and root view
 * unchanged to ActivityRegisterBinding.
 */
package com.britevan.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    public ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
