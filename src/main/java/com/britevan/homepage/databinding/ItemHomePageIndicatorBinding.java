/*
 * Exposes a home-page tab label's text view and its indicator view as public final fields.
 * ItemHomePageIndicatorBindingImpl sets them once from the views it mapped.
 */
package com.britevan.homepage.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_home_page_indicator, one tab label of the home page (IndicatorAdapter).
 */
public abstract class ItemHomePageIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvIndicator;

    @NonNull
    public final View viewIndicator;

    /**
     * tvIndicator comes from slot 1 and viewIndicator from slot 2 of the mapped array.
     */
    protected ItemHomePageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvIndicator, View viewIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvIndicator = tvIndicator;
        this.viewIndicator = viewIndicator;
    }
}
