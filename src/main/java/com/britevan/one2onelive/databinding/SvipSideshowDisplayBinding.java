/*
 * Declares the binding type for the svip_sideshow_display layout, which exposes no views as
 * fields, together with its inflate and bind entry points. Both entry points pass the layout id
 * through the default DataBindingComponent, and a subclass supplies the concrete object through
 * the protected constructor.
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
 * Holds the views of R.layout.svip_sideshow_display. The side show layout; no view is looked up.
 */
public abstract class SvipSideshowDisplayBinding extends ViewDataBinding {
    /**
     * There are no view parameters, so callers reach the layout only through getRoot().
     */
    protected SvipSideshowDisplayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static SvipSideshowDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<SvipSideshowDisplayBinding>inflateInternal(inflater, R.layout.svip_sideshow_display, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SvipSideshowDisplayBinding bind(@NonNull View view) {
        return (SvipSideshowDisplayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.svip_sideshow_display);
    }
}
