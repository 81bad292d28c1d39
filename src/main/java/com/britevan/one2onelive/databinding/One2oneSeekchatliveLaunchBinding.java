/*
 * Binding type for one2one_seekchatlive_launch with no view fields: inflate builds a new tree with
 * the default binding component, bind wraps a tree already inflated, and the views are reached
 * through getRoot.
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
 * Holds the views of R.layout.one2one_seekchatlive_launch. The quick-match launch layout; no view is looked up.
 */
public abstract class One2oneSeekchatliveLaunchBinding extends ViewDataBinding {
    /**
     * Forwards to ViewDataBinding without storing any views.
     */
    protected One2oneSeekchatliveLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static One2oneSeekchatliveLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<One2oneSeekchatliveLaunchBinding>inflateInternal(inflater, R.layout.one2one_seekchatlive_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view tree already inflated from one2one_seekchatlive_launch.
     */
    public static One2oneSeekchatliveLaunchBinding bind(@NonNull View view) {
        return (One2oneSeekchatliveLaunchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_seekchatlive_launch);
    }
}
