/*
 * Concrete subclass of ItemOooLaunchLayoutBinding that defines nothing further and passes
 * component and root up to its parent as received.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemOooLaunchLayoutBindingImpl extends ItemOooLaunchLayoutBinding {

    public ItemOooLaunchLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
