/*
 * The concrete binding for activity_video_report. Its only work is handing the component and the
 * root view up to the abstract parent.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityVideoReportBindingImpl extends ActivityVideoReportBinding {

    public ActivityVideoReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
