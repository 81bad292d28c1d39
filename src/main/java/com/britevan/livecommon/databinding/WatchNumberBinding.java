/*
 * No view fields are declared, so code using this binding sees only the root; its constructor
 * forwards component and root to RootOnlyBinding.
 */
package com.britevan.livecommon.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.britevan.shortvideo.databinding.RootOnlyBinding;

/**
 * Holds R.layout.watch_number: the root alone (RootOnlyBinding).
 */
public abstract class WatchNumberBinding extends RootOnlyBinding {

    protected WatchNumberBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
