/*
 * Exposes a report-category cell's LinearLayout, text view and image view as public final fields.
 * The constructor sets them once from the views that ItemUserReportBindingImpl mapped, so callers
 * reach them without findViewById.
 */
package com.britevan.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_user_report, one report category (ReportAdapter).
 */
public abstract class ItemUserReportBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutReport;

    @NonNull
    public final TextView tvReportName;

    @NonNull
    public final ImageView ivReportSelect;

    /**
     * Receives the views in slot order 1, 2 and 3 of the mapped array.
     */
    protected ItemUserReportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutReport, TextView tvReportName, ImageView ivReportSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutReport = layoutReport;
        this.tvReportName = tvReportName;
        this.ivReportSelect = ivReportSelect;
    }
}
