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
 * Holds the views of R.layout.activity_anchor_skill_list, the user's own skill list
 * (AnchorSkillListActivity): the list and the add button. The layout declares no variables, so
 * there is nothing to set on this binding.
 */
public abstract class ActivityAnchorSkillListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvAnchorSkill;

    @NonNull
    public final TextView tvSkillAdd;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivityAnchorSkillListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView rvAnchorSkill, TextView tvSkillAdd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAnchorSkill = rvAnchorSkill;
        this.tvSkillAdd = tvSkillAdd;
    }

    @NonNull
    public static ActivityAnchorSkillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAnchorSkillListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAnchorSkillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAnchorSkillListBinding>inflateInternal(inflater, R.layout.activity_anchor_skill_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAnchorSkillListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAnchorSkillListBinding>inflateInternal(inflater, R.layout.activity_anchor_skill_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_anchor_skill_list layout.
     */
    public static ActivityAnchorSkillListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAnchorSkillListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAnchorSkillListBinding)bind(component, view, R.layout.activity_anchor_skill_list);
    }
}
