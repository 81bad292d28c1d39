/*
 * Declares no typed views, leaving the root as the only reachable view; its constructor passes
 * component and root on to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.total_profit: the root alone (RootOnlyBinding).
 */
public abstract class TotalProfitBinding extends RootOnlyBinding {

    protected TotalProfitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
