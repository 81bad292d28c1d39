/*
 * Inflates or binds R.layout.activity_my_join_group and returns the binding typed as this class.
 * The non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * delegate to the deprecated ones, which pass the layout id to ViewDataBinding so the registered
 * mapper picks the concrete binding.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

/**
 * Holds the root of R.layout.activity_my_join_group. MyJoinGroupActivity finds the layout's views by their ids, not
 * through this binding, which declares no variables.
 */
public abstract class ActivityMyJoinGroupBinding extends ViewDataBinding {
    /**
     * The local field count goes to ViewDataBinding, which sizes its table of observed fields with
     * it.
     */
    protected ActivityMyJoinGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater builds no LayoutParams from the root's layout_
        // attributes, so a caller adding the view to a parent later must supply them.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMyJoinGroupBinding>inflateInternal(inflater, R.layout.activity_my_join_group, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMyJoinGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityMyJoinGroupBinding>inflateInternal(inflater, R.layout.activity_my_join_group, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_my_join_group layout.
     */
    public static ActivityMyJoinGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyJoinGroupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the mapper returns a binding of this layout for
        // R.layout.activity_my_join_group.
        return (ActivityMyJoinGroupBinding)bind(component, view, R.layout.activity_my_join_group);
    }
}
