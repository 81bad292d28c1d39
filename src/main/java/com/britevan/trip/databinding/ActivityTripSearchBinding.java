/*
 * Exposes the trip search screen's twelve views as public final fields: the back button, the
 * search field with its clear icon, the history list, the refreshable result list and the no-data
 * text. A subclass passes the views in through the protected constructor. Callers get an instance
 * only from the static inflate and bind methods. The short overloads add DataBindingUtil's default
 * component and forward to the component-taking versions, which inflate or bind the
 * activity_trip_search layout.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;

public abstract class ActivityTripSearchBinding extends ViewDataBinding {

    public final ImageView btnBack;
    public final EditText edit;
    public final ImageView ivTxtClear;
    public final LinearLayout layoutHistory;
    public final android.widget.FrameLayout layoutResult;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshResult;
    public final androidx.recyclerview.widget.RecyclerView rvResult;
    public final androidx.recyclerview.widget.RecyclerView rvSearchHistory;
    public final TextView tvClearHistory;
    public final TextView tvNoData;
    public final TextView tvSearch;
    public final View viewStatusBar;

    /**
     * _localFieldCount goes to ViewDataBinding to size its tracking of observable fields. The
     * views must arrive in this parameter order, each already cast to its field type.
     */
    protected ActivityTripSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack
        , EditText edit
        , ImageView ivTxtClear
        , LinearLayout layoutHistory
        , android.widget.FrameLayout layoutResult
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshResult
        , androidx.recyclerview.widget.RecyclerView rvResult
        , androidx.recyclerview.widget.RecyclerView rvSearchHistory
        , TextView tvClearHistory
        , TextView tvNoData
        , TextView tvSearch
        , View viewStatusBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.edit = edit;
        this.ivTxtClear = ivTxtClear;
        this.layoutHistory = layoutHistory;
        this.layoutResult = layoutResult;
        this.refreshResult = refreshResult;
        this.rvResult = rvResult;
        this.rvSearchHistory = rvSearchHistory;
        this.tvClearHistory = tvClearHistory;
        this.tvNoData = tvNoData;
        this.tvSearch = tvSearch;
        this.viewStatusBar = viewStatusBar;
    }

    /**
     * Supplies DataBindingUtil's default component, which is null unless the app has set one. Then
     * it defers to the four-argument overload.
     */
    public static ActivityTripSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached to one.
     */
    public static ActivityTripSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    /**
     * Wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static ActivityTripSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ActivityTripSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityTripSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_search, root, attachToRoot, component);
    }
    @Deprecated
    public static ActivityTripSearchBinding inflate(LayoutInflater inflater, Object component) {
        // Same as the overload above with a null parent and attachToRoot false.
        return (ActivityTripSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_trip_search, null, false, component);
    }
    @Deprecated
    public static ActivityTripSearchBinding bind(View view, Object component) {
        // Calls ViewDataBinding's static bind, which takes the component first and the layout id
        // last.
        return (ActivityTripSearchBinding)bind(component, view, R.layout.activity_trip_search);
    }
}
