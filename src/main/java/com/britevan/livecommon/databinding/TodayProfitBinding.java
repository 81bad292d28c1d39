/*
 * Exposes nothing beyond the root, since no fields are declared; construction hands component and
 * root view directly to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.today_profit: the root alone (RootOnlyBinding).
 */
public abstract class TodayProfitBinding extends RootOnlyBinding {

    protected TodayProfitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
