/*
 * Declares the binding type for the report screen's layout and adds no fields or methods. Its
 * constructor is protected, so a subclass such as ActivityVideoReportBindingImpl has to create the
 * instances.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Holds R.layout.activity_video_report: the root alone (RootOnlyBinding).
 */
public abstract class ActivityVideoReportBinding extends RootOnlyBinding {

    protected ActivityVideoReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
