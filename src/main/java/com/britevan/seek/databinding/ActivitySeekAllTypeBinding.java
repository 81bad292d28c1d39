package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_seek_all_type, the all-types screen (SeekAllTypeActivity):
 * the type list under pull-to-refresh. The layout declares no variables, so there is nothing to
 * set on this binding.
 */
public abstract class ActivitySeekAllTypeBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshSeekAllType;

    @NonNull
    public final RecyclerView rvSeekAllType;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySeekAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshSeekAllType, RecyclerView rvSeekAllType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshSeekAllType = refreshSeekAllType;
        this.rvSeekAllType = rvSeekAllType;
    }

    @NonNull
    public static ActivitySeekAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySeekAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeekAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeekAllTypeBinding>inflateInternal(inflater, R.layout.activity_seek_all_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySeekAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySeekAllTypeBinding>inflateInternal(inflater, R.layout.activity_seek_all_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_seek_all_type layout.
     */
    public static ActivitySeekAllTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeekAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySeekAllTypeBinding)bind(component, view, R.layout.activity_seek_all_type);
    }
}
