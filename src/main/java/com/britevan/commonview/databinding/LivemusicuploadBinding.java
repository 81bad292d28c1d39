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
 * Holds the root of R.layout.livemusicupload. No code in the app looks up a view of this layout
 * through its binding, so the layout has no ids and declares no variables.
 */
public abstract class LivemusicuploadBinding extends ViewDataBinding {
    protected LivemusicuploadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LivemusicuploadBinding>inflateInternal(inflater, R.layout.livemusicupload, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static LivemusicuploadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LivemusicuploadBinding>inflateInternal(inflater, R.layout.livemusicupload, null, false, component);
    }

    /**
     * The view must be the root of an inflated livemusicupload layout.
     */
    public static LivemusicuploadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LivemusicuploadBinding bind(@NonNull View view, @Nullable Object component) {
        return (LivemusicuploadBinding)bind(component, view, R.layout.livemusicupload);
    }
}
