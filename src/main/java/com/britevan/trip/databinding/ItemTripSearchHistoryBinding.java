/*
 * Exposes the single text view of a search history row and creates instances for the
 * item_trip_search_history layout. The short inflate and bind overloads add DataBindingUtil's
 * default component and forward to the component-taking versions, which inflate or bind that
 * layout.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;

public abstract class ItemTripSearchHistoryBinding extends ViewDataBinding {

    public final TextView tvSearchName;

    /**
     * Stores the one view passed in; _localFieldCount goes to ViewDataBinding.
     */
    protected ItemTripSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvSearchName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSearchName = tvSearchName;
    }

    public static ItemTripSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    public static ItemTripSearchHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, leaving the row unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    public static ItemTripSearchHistoryBinding bind(View view) {
        // Wraps an existing view inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ItemTripSearchHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because the layout id passed to inflateInternal is fixed to this layout.
        return (ItemTripSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_search_history, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemTripSearchHistoryBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTripSearchHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_search_history, null, false, component);
    }
    @Deprecated
    public static ItemTripSearchHistoryBinding bind(View view, Object component) {
        // ViewDataBinding's static bind takes the component first, so the arguments are reordered.
        return (ItemTripSearchHistoryBinding)bind(component, view, R.layout.item_trip_search_history);
    }
}
