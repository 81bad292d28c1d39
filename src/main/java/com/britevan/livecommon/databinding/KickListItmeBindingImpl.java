/*
 * Concrete form of KickListItmeBinding with no state of its own, forwarding component and root to
 * the parent unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class KickListItmeBindingImpl extends KickListItmeBinding {

    public KickListItmeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
