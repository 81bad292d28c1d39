package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.item_skill_time, one cell of the schedule picker. The layout
 * declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemSkillTimeBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvSkillTimeName;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ItemSkillTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvSkillTimeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSkillTimeName = tvSkillTimeName;
    }

    @NonNull
    public static ItemSkillTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSkillTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSkillTimeBinding>inflateInternal(inflater, R.layout.item_skill_time, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSkillTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSkillTimeBinding>inflateInternal(inflater, R.layout.item_skill_time, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_skill_time layout.
     */
    public static ItemSkillTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSkillTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSkillTimeBinding)bind(component, view, R.layout.item_skill_time);
    }
}
