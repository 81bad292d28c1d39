/*
 * Gives typed entry points that create or attach the data binding of the fans_privilege_itme
 * layout. The non-deprecated inflate overloads fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which hand the layout id to ViewDataBinding.inflateInternal.
 * bind works the same way: it adds the default component and casts what ViewDataBinding.bind
 * returns for this layout id. The root view and the dirty-flag state live in
 * FansPrivilegeItmeBindingImpl, which extends this class.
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
 * Holds the root of R.layout.fans_privilege_itme. No code in the app looks up a view of this layout
 * through its binding, so the layout has no ids and declares no variables.
 */
public abstract class FansPrivilegeItmeBinding extends ViewDataBinding {
    /**
     * Passes the component, the root and the count of observed fields straight to ViewDataBinding;
     * a subclass calls it after mapping the layout's views.
     */
    protected FansPrivilegeItmeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FansPrivilegeItmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false inflates the view detached and without parent layout
        // params.
        return ViewDataBinding.<FansPrivilegeItmeBinding>inflateInternal(inflater, R.layout.fans_privilege_itme, null, false, component);
    }

    /**
     * The view must be the root of an inflated fans_privilege_itme layout.
     */
    public static FansPrivilegeItmeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FansPrivilegeItmeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding created for this layout id being a
        // FansPrivilegeItmeBinding.
        return (FansPrivilegeItmeBinding)bind(component, view, R.layout.fans_privilege_itme);
    }
}
