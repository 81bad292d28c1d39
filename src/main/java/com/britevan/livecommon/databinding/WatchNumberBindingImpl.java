/*
 * The instantiable type behind WatchNumberBinding; it holds no state and passes component and root
 * unchanged to its parent.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class WatchNumberBindingImpl extends WatchNumberBinding {

    public WatchNumberBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
