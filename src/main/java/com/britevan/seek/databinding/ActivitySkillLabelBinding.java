/*
 * Gives typed access to the activity_skill_label layout, whose one exposed view is the
 * RecyclerView rvSkillLabel. Overloads without a component take DataBindingUtil's default and
 * forward to the deprecated ones, which pass R.layout.activity_skill_label to ViewDataBinding.
 * ActivitySkillLabelBindingImpl below finds the view and supplies it to the constructor.
 */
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

public abstract class ActivitySkillLabelBinding extends ViewDataBinding {
    /**
     * Fixed at construction; this binding configures nothing on the RecyclerView, so its adapter
     * and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rvSkillLabel;

    /**
     * Only stores the RecyclerView it is given; the subclass has already looked it up in the
     * inflated tree.
     */
    protected ActivitySkillLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvSkillLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSkillLabel = rvSkillLabel;
    }

    /**
     * attachToRoot works as in LayoutInflater: true adds the tree to root, while false lets root
     * only shape the layout params.
     */
    @NonNull
    public static ActivitySkillLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillLabelBinding>inflateInternal(inflater, R.layout.activity_skill_label, root, attachToRoot, component);
    }

    /**
     * Always inflates with no parent and detached, so the root gets no container layout params.
     */
    @NonNull
    @Deprecated
    public static ActivitySkillLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillLabelBinding>inflateInternal(inflater, R.layout.activity_skill_label, null, false, component);
    }

    /**
     * Binds a view already built from activity_skill_label, using the default component.
     */
    public static ActivitySkillLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillLabelBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillLabelBinding)bind(component, view, R.layout.activity_skill_label);
    }
}
