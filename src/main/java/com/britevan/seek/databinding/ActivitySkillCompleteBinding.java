/*
 * Gives typed access to the activity_skill_complete layout, whose only exposed view is tvComplete.
 * The inflate and bind overloads without a component fetch DataBindingUtil's default component and
 * forward it to the deprecated overloads. Those overloads hand R.layout.activity_skill_complete to
 * ViewDataBinding's inflateInternal or bind. ActivitySkillCompleteBindingImpl below finds the view
 * in the inflated tree and passes it to the constructor.
 */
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

public abstract class ActivitySkillCompleteBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view found under R.id.tvComplete; final, so it refers
     * to the same TextView for the binding's whole life.
     */
    @NonNull
    public final TextView tvComplete;

    /**
     * The local field count goes to ViewDataBinding unchanged; subclasses pass the TextView
     * already resolved from the inflated tree.
     */
    protected ActivitySkillCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvComplete = tvComplete;
    }

    /**
     * attachToRoot follows LayoutInflater: true adds the inflated tree to root, false lets root
     * only supply layout params, and a null root supplies none.
     */
    @NonNull
    public static ActivitySkillCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillCompleteBinding>inflateInternal(inflater, R.layout.activity_skill_complete, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillCompleteBinding>inflateInternal(inflater, R.layout.activity_skill_complete, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_skill_complete, such as an activity's content
     * view, instead of inflating a new one.
     */
    public static ActivitySkillCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillCompleteBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillCompleteBinding)bind(component, view, R.layout.activity_skill_complete);
    }
}
