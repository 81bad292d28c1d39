package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.activity_skill_price, the price step of adding a skill
 * (SkillPriceActivity): skill name, price input and the highest-price warning. The layout declares
 * no variables, so there is nothing to set on this binding.
 */
public abstract class ActivitySkillPriceBinding extends ViewDataBinding {
    @NonNull
    public final EditText etPriceDescription;

    @NonNull
    public final TextView tvHighestPrice;

    @NonNull
    public final TextView tvSkillName;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySkillPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etPriceDescription, TextView tvHighestPrice, TextView tvSkillName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPriceDescription = etPriceDescription;
        this.tvHighestPrice = tvHighestPrice;
        this.tvSkillName = tvSkillName;
    }

    @NonNull
    public static ActivitySkillPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySkillPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySkillPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillPriceBinding>inflateInternal(inflater, R.layout.activity_skill_price, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySkillPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySkillPriceBinding>inflateInternal(inflater, R.layout.activity_skill_price, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_skill_price layout.
     */
    public static ActivitySkillPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySkillPriceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySkillPriceBinding)bind(component, view, R.layout.activity_skill_price);
    }
}
