/*
 * The instantiable class for TodayProfitBinding; it defines no members and passes component and
 * root through as received.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TodayProfitBindingImpl extends TodayProfitBinding {

    public TodayProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
