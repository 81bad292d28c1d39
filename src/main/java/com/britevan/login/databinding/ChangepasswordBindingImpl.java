/*
 * Concrete binding for the change-password layout; its constructor hands the component and root
 * view unchanged to ChangepasswordBinding.
 */
package com.britevan.login.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ChangepasswordBindingImpl extends ChangepasswordBinding {

    public ChangepasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
