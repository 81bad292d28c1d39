/*
 * Concrete subclass of TotalProfitBinding that adds nothing and relays both constructor arguments
 * to its parent unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TotalProfitBindingImpl extends TotalProfitBinding {

    public TotalProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
