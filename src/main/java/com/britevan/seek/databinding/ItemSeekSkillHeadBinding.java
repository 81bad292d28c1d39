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
 * Holds the views of R.layout.item_seek_skill_head, the header row of a skill type's user list.
 * The layout declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemSeekSkillHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvClassifyDescription;

    @NonNull
    public final TextView tvSkillName;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ItemSeekSkillHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvClassifyDescription, TextView tvSkillName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvClassifyDescription = tvClassifyDescription;
        this.tvSkillName = tvSkillName;
    }

    @NonNull
    public static ItemSeekSkillHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeekSkillHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeekSkillHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSeekSkillHeadBinding>inflateInternal(inflater, R.layout.item_seek_skill_head, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeekSkillHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSeekSkillHeadBinding>inflateInternal(inflater, R.layout.item_seek_skill_head, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_seek_skill_head layout.
     */
    public static ItemSeekSkillHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeekSkillHeadBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSeekSkillHeadBinding)bind(component, view, R.layout.item_seek_skill_head);
    }
}
