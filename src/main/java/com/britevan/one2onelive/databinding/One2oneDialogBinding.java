/*
 * Base binding for the one-to-one dialog layout: it keeps no view fields, so its only use is to
 * inflate or attach the layout and reach the root through getRoot.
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
 * Holds the views of R.layout.one2one_dialog. The one-to-one dialog layout; no view is looked up.
 */
public abstract class One2oneDialogBinding extends ViewDataBinding {
    /**
     * Zero view arguments; the subclass passes only the component, root and local field count.
     */
    protected One2oneDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static One2oneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<One2oneDialogBinding>inflateInternal(inflater, R.layout.one2one_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to an existing view of one2one_dialog rather than inflating.
     */
    public static One2oneDialogBinding bind(@NonNull View view) {
        return (One2oneDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.one2one_dialog);
    }
}
