/*
 * Declares the binding for the power settings layout: one LinearLayout field plus seven nullable
 * variables, namely a host activity, an InvisiblePrivilegeDTO, a VipPrivilegeDto and four
 * ClickCallback handlers. Getters return the stored fields directly. The setters are abstract so
 * the concrete subclass can record which variable changed and schedule a rebind. Static bind and
 * inflate overloads forward to DataBindingUtil's default component and the
 * activity_power_setting_layout resource, casting ViewDataBinding's result to this type.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.libuser.model.VipPrivilegeDto;
import com.britevan.me.R;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.util.listener.ClickCallback;

public abstract class ActivityPowerSettingLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ll;

    /**
     * The concrete setter only stores this value, with no dirty bit, so changing it triggers no
     * rebind.
     */
    @Nullable
    protected PowerSettingActivity mAc;

    /**
     * Holds the devote, join room and charge show flags that pick three switch images and the
     * values passed to three callbacks.
     */
    @Nullable
    protected InvisiblePrivilegeDTO mBean;

    /**
     * Each ClickCallback is read only when a tap arrives, so replacing one takes effect on the
     * next tap without redrawing anything.
     */
    @Nullable
    protected ClickCallback mCallbackAllBroadcast;

    @Nullable
    protected ClickCallback mCallbackContribute;

    @Nullable
    protected ClickCallback mCallbackLive;

    @Nullable
    protected ClickCallback mCallbackRecharge;

    /**
     * Source of the broadCast value behind the fourth switch; a null value draws that switch as
     * closed and makes its tap do nothing.
     */
    @Nullable
    protected VipPrivilegeDto mVipbean;

    protected ActivityPowerSettingLayoutBinding(Object obj, View view, int i, LinearLayout ll) {
        super(obj, view, i);
        this.ll = ll;
    }

    public static ActivityPowerSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public PowerSettingActivity getAc() {
        return this.mAc;
    }

    @Nullable
    public InvisiblePrivilegeDTO getBean() {
        return this.mBean;
    }

    @Nullable
    public ClickCallback getCallbackAllBroadcast() {
        return this.mCallbackAllBroadcast;
    }

    @Nullable
    public ClickCallback getCallbackContribute() {
        return this.mCallbackContribute;
    }

    @Nullable
    public ClickCallback getCallbackLive() {
        return this.mCallbackLive;
    }

    @Nullable
    public ClickCallback getCallbackRecharge() {
        return this.mCallbackRecharge;
    }

    @Nullable
    public VipPrivilegeDto getVipbean() {
        return this.mVipbean;
    }

    /**
     * Setting a variable does not update views directly; the subclass marks the change and the
     * views follow when the pending rebind runs.
     */
    public abstract void setAc(@Nullable PowerSettingActivity powerSettingActivity);

    public abstract void setBean(@Nullable InvisiblePrivilegeDTO invisiblePrivilegeDTO);

    public abstract void setCallbackAllBroadcast(@Nullable ClickCallback clickCallback);

    public abstract void setCallbackContribute(@Nullable ClickCallback clickCallback);

    public abstract void setCallbackLive(@Nullable ClickCallback clickCallback);

    public abstract void setCallbackRecharge(@Nullable ClickCallback clickCallback);

    public abstract void setVipbean(@Nullable VipPrivilegeDto vipPrivilegeDto);

    @Deprecated
    public static ActivityPowerSettingLayoutBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityPowerSettingLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.activity_power_setting_layout);
    }

    @NonNull
    public static ActivityPowerSettingLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates detached with no parent; the caller adds the root to a container.
        return (ActivityPowerSettingLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_power_setting_layout, null, false, obj);
    }

    @Deprecated
    public static ActivityPowerSettingLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ActivityPowerSettingLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_power_setting_layout, viewGroup, z, obj);
    }
}
