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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of R.layout.item_skill_type, one cell of the skill type picker. The layout
 * declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemSkillTypeBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivSkillImage;

    @NonNull
    public final LinearLayout layoutSkillType;

    @NonNull
    public final TextView tvSkillDescription;

    @NonNull
    public final TextView tvSkillName;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ItemSkillTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivSkillImage, LinearLayout layoutSkillType,
            TextView tvSkillDescription, TextView tvSkillName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkillImage = ivSkillImage;
        this.layoutSkillType = layoutSkillType;
        this.tvSkillDescription = tvSkillDescription;
        this.tvSkillName = tvSkillName;
    }

    @NonNull
    public static ItemSkillTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSkillTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSkillTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSkillTypeBinding>inflateInternal(inflater, R.layout.item_skill_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSkillTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSkillTypeBinding>inflateInternal(inflater, R.layout.item_skill_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_skill_type layout.
     */
    public static ItemSkillTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSkillTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSkillTypeBinding)bind(component, view, R.layout.item_skill_type);
    }
}
