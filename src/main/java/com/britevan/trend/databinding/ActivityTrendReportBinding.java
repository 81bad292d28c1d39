/*
 * Exposes the report screen's five views as final fields that the constructor assigns once from
 * the views ActivityTrendReportBindingImpl finds; the layout declares no variable, so there is no
 * setter.
 */
package com.britevan.trend.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_trend_report, the report screen of a post (TrendReportActivity).
 */
public abstract class ActivityTrendReportBinding extends ViewDataBinding {
    public final EditText etContent;
    public final RecyclerView rvImages;
    public final RecyclerView rvReport;
    public final TextView tvNum;
    public final TextView tvSubmit;

    /**
     * Parameters run in alphabetical order of the view names, which is also the Impl's slot order
     * 1 to 5, so adding a view shifts the slots after it.
     */
    protected ActivityTrendReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText etContent
            , RecyclerView rvImages
            , RecyclerView rvReport
            , TextView tvNum
            , TextView tvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.rvImages = rvImages;
        this.rvReport = rvReport;
        this.tvNum = tvNum;
        this.tvSubmit = tvSubmit;
    }
}
