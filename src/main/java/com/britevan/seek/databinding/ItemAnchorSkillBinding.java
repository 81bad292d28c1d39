package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.item_anchor_skill, one skill of the user's own skill list. The
 * layout declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemAnchorSkillBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutAnchorSkill;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvSkillPrice;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ItemAnchorSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout layoutAnchorSkill, TextView tvSkillName, TextView tvSkillPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAnchorSkill = layoutAnchorSkill;
        this.tvSkillName = tvSkillName;
        this.tvSkillPrice = tvSkillPrice;
    }

    @NonNull
    public static ItemAnchorSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAnchorSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAnchorSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAnchorSkillBinding>inflateInternal(inflater, R.layout.item_anchor_skill, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemAnchorSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemAnchorSkillBinding>inflateInternal(inflater, R.layout.item_anchor_skill, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_anchor_skill layout.
     */
    public static ItemAnchorSkillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAnchorSkillBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAnchorSkillBinding)bind(component, view, R.layout.item_anchor_skill);
    }
}
