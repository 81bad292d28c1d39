/*
 * Binding type for the incoming-call launch layout: it exposes its one list view, rvLaunch, and
 * offers inflate and bind, both with the default binding component.
 */
package com.britevan.one2onelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;

/**
 * Holds the views of R.layout.one2one_live_launch. The incoming call card: the list that shows the invitation (rvLaunch).
 */
public abstract class One2oneLiveLaunchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLaunch;

    /**
     * The subclass passes the list found in slot 1 of the view lookup.
     */
    protected One2oneLiveLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView rvLaunch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLaunch = rvLaunch;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself.
     */
    @NonNull
    public static One2oneLiveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<One2oneLiveLaunchBinding>inflateInternal(inflater, R.layout.one2one_live_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static One2oneLiveLaunchBinding bind(@NonNull View view) {
        return (One2oneLiveLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_live_launch);
    }
}
