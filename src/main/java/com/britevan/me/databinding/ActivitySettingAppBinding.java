/*
 * Holds typed references to thirteen views of the app settings screen: text rows, clickable
 * RelativeLayout rows and two check boxes. It builds them from the activity_setting_app layout.
 * The static bind and inflate methods pick the binding component, using DataBindingUtil's default
 * when none is given, and ViewDataBinding returns the binding for that layout cast to this type.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

/**
 * Declares no layout variables, so these rows are filled through the view fields.
 */
public abstract class ActivitySettingAppBinding extends ViewDataBinding {

    @NonNull
    public final TextView aboutUsTv;

    @NonNull
    public final RelativeLayout accountCancellation;

    @NonNull
    public final RelativeLayout cacheSizeRl;

    @NonNull
    public final TextView cacheSizeTv;

    @NonNull
    public final TextView changePasswordTv;

    /**
     * distanceCb and positioningCb are the only check boxes; the other fields are TextView or
     * RelativeLayout rows.
     */
    @NonNull
    public final CheckBox distanceCb;

    @NonNull
    public final TextView msgSettingTv;

    @NonNull
    public final RelativeLayout phoneRl;

    @NonNull
    public final TextView phoneTv;

    @NonNull
    public final CheckBox positioningCb;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final RelativeLayout versionNameRl;

    @NonNull
    public final TextView versionNameTv;

    /**
     * Arguments follow alphabetical field order; swapping two TextViews or two RelativeLayouts in
     * a call would compile and bind the wrong rows.
     */
    protected ActivitySettingAppBinding(
            Object obj,
            View view,
            int i,
            TextView aboutUsTv,
            RelativeLayout accountCancellation,
            RelativeLayout cacheSizeRl,
            TextView cacheSizeTv,
            TextView changePasswordTv,
            CheckBox distanceCb,
            TextView msgSettingTv,
            RelativeLayout phoneRl,
            TextView phoneTv,
            CheckBox positioningCb,
            TextView tvLoginOut,
            RelativeLayout versionNameRl,
            TextView versionNameTv) {
        super(obj, view, i);
        this.aboutUsTv = aboutUsTv;
        this.accountCancellation = accountCancellation;
        this.cacheSizeRl = cacheSizeRl;
        this.cacheSizeTv = cacheSizeTv;
        this.changePasswordTv = changePasswordTv;
        this.distanceCb = distanceCb;
        this.msgSettingTv = msgSettingTv;
        this.phoneRl = phoneRl;
        this.phoneTv = phoneTv;
        this.positioningCb = positioningCb;
        this.tvLoginOut = tvLoginOut;
        this.versionNameRl = versionNameRl;
        this.versionNameTv = versionNameTv;
    }

    public static ActivitySettingAppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z attaches the root to viewGroup at once; with z false, the parent only supplies layout
        // parameters.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAppBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivitySettingAppBinding) ViewDataBinding.bind(obj, view, R.layout.activity_setting_app);
    }

    @NonNull
    public static ActivitySettingAppBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent and not attached, so the caller adds the root to its container.
        return (ActivitySettingAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_setting_app, null, false, obj);
    }

    @Deprecated
    public static ActivitySettingAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivitySettingAppBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_setting_app, viewGroup, z, obj);
    }
}
