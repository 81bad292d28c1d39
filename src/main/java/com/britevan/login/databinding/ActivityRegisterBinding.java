package com.britevan.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.activity_register, the layout of the register screen, which is not in the tree: the root alone (RootOnlyBinding).
 */
public abstract class ActivityRegisterBinding extends RootOnlyBinding {

    protected ActivityRegisterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
