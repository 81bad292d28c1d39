/*
 * Exposes the three check boxes of the message settings screen as typed fields, and offers static
 * factories that either inflate the activity_msg_setting layout or attach to a view already
 * inflated from it. Each short factory forwards to its longer overload with DataBindingUtil's
 * default component. The longer overloads hand the layout id to ViewDataBinding, which returns the
 * binding for that layout cast back to this type.
 */
package com.britevan.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

public abstract class ActivityMsgSettingBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbCloseMsgBeep;

    @NonNull
    public final CheckBox cbClosePopup;

    @NonNull
    public final CheckBox cbMsgPush;

    /**
     * The check boxes arrive already resolved from the layout, in this parameter order; since all
     * three share one type, swapping two arguments would compile and bind the wrong box to a
     * field.
     */
    protected ActivityMsgSettingBinding(Object obj, View view, int i, CheckBox cbCloseMsgBeep, CheckBox cbClosePopup, CheckBox cbMsgPush) {
        super(obj, view, i);
        this.cbCloseMsgBeep = cbCloseMsgBeep;
        this.cbClosePopup = cbClosePopup;
        this.cbMsgPush = cbMsgPush;
    }

    public static ActivityMsgSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgSettingBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ActivityMsgSettingBinding) ViewDataBinding.bind(obj, view, R.layout.activity_msg_setting);
    }

    @NonNull
    public static ActivityMsgSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching, so no container layout parameters apply
        // and the caller must add the root view itself.
        return (ActivityMsgSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_msg_setting, null, false, obj);
    }

    @Deprecated
    public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // z decides whether the new root is added to viewGroup at once; with z false, viewGroup
        // only supplies layout parameters.
        return (ActivityMsgSettingBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_msg_setting, viewGroup, z, obj);
    }
}
