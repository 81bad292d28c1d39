package com.britevan.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.changepassword, the layout of the change-password screen, which is not in the tree: the root alone (RootOnlyBinding).
 */
public abstract class ChangepasswordBinding extends RootOnlyBinding {

    protected ChangepasswordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
