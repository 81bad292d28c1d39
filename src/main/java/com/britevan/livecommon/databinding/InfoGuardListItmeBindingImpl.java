/*
 * The instantiable subclass of InfoGuardListItmeBinding; its public constructor passes both
 * arguments up unchanged.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class InfoGuardListItmeBindingImpl extends InfoGuardListItmeBinding {

    public InfoGuardListItmeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
