/*
 * Inflate and bind helpers for item_report_image. Each overload fills in DataBindingUtil's default
 * component where none is given and ends in a ViewDataBinding helper given this layout id, which
 * builds the concrete binding.
 */
package com.britevan.commonview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.commonview.R;

/**
 * Holds the root of R.layout.item_report_image. No code in the app looks up a view of this layout
 * through its binding, so the layout has no ids and declares no variables.
 */
public abstract class ItemReportImageBinding extends ViewDataBinding {
    protected ItemReportImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count tells the base class how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the inflated view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is not yet in any view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component object becomes the DataBindingComponent of the binding that is built.
        return ViewDataBinding.<ItemReportImageBinding>inflateInternal(inflater, R.layout.item_report_image, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemReportImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemReportImageBinding>inflateInternal(inflater, R.layout.item_report_image, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_report_image layout.
     */
    public static ItemReportImageBinding bind(@NonNull View view) {
        // Binds the given view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemReportImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is created, which is why the cast to this type
        // holds.
        return (ItemReportImageBinding)bind(component, view, R.layout.item_report_image);
    }
}
