/*
 * Concrete form of ItemVideoReportBinding. It passes both arguments straight to that constructor
 * and adds nothing.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemVideoReportBindingImpl extends ItemVideoReportBinding {

    public ItemVideoReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
