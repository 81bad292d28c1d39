/*
 * The concrete anchor center binding; it passes the component and root straight up and adds no
 * state of its own.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAnchorCenterBindingImpl extends ActivityAnchorCenterBinding {

    public ActivityAnchorCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
