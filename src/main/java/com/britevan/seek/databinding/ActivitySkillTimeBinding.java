package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.activity_skill_time, the schedule picker (SkillTimeActivity): the
 * schedule grid and its description. The layout declares no variables, so there is nothing to set
 * on this binding.
 */
public abstract class ActivitySkillTimeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSkillTime;

    @NonNull
    public final TextView tvScheduleDescription;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySkillTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSkillTime, TextView tvScheduleDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSkillTime = rvSkillTime;
        this.tvScheduleDescription = tvScheduleDescription;
    }

    @NonNull
    public static ActivitySkillTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillTimeBinding>inflateInternal(inflater, R.layout.activity_skill_time, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillTimeBinding>inflateInternal(inflater, R.layout.activity_skill_time, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_skill_time layout.
     */
    public static ActivitySkillTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillTimeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillTimeBinding)bind(component, view, R.layout.activity_skill_time);
    }
}
