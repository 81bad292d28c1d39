package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.activity_skill_select, the skill type picker (SkillSelectActivity):
 * the steps of adding a skill and the type grid. The layout declares no variables, so there is
 * nothing to set on this binding.
 */
public abstract class ActivitySkillSelectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutProgress;

    @NonNull
    public final RecyclerView rvSkillType;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySkillSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutProgress, RecyclerView rvSkillType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
        this.rvSkillType = rvSkillType;
    }

    @NonNull
    public static ActivitySkillSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillSelectBinding>inflateInternal(inflater, R.layout.activity_skill_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillSelectBinding>inflateInternal(inflater, R.layout.activity_skill_select, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_skill_select layout.
     */
    public static ActivitySkillSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillSelectBinding)bind(component, view, R.layout.activity_skill_select);
    }
}
