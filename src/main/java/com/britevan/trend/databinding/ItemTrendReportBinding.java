/*
 * Gives the report item's adapter typed access to its three views: the selection icon, the root
 * layout and the name text. The implementing subclass passes them in once the layout is mapped.
 */
package com.britevan.trend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_trend_report, one reason of the report screen (TrendReportAdapter).
 */
public abstract class ItemTrendReportBinding extends ViewDataBinding {
    public final ImageView ivSelect;
    public final LinearLayout layoutTrendReport;
    public final TextView tvName;

    protected ItemTrendReportBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivSelect
            , LinearLayout layoutTrendReport
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect = ivSelect;
        this.layoutTrendReport = layoutTrendReport;
        this.tvName = tvName;
    }
}
