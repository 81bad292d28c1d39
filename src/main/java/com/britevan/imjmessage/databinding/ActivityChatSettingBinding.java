/*
 * Base of the generated binding for activity_chat_setting. It exposes eleven views of that layout
 * as final public fields, supplied through the protected constructor, which stores each one once.
 * The inflate and bind overloads route to ViewDataBinding with the layout id, using
 * DataBindingUtil's default component when none is given.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

/**
 * Holds the views of R.layout.activity_chat_setting: the single-chat part (remarks, chat block
 * switch, one-to-one voice and video block switches) and the group part (member list, no-disturb
 * switch). The layout declares no variables.
 */
public abstract class ActivityChatSettingBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked NonNull, so the constructor has to receive every one of
     * these views from the inflated layout.
     */
    @NonNull
    public final ImageView ivNoChat;

    @NonNull
    public final ImageView ivNoDisturb;

    @NonNull
    public final ImageView ivNoVideo;

    @NonNull
    public final ImageView ivNoVoice;

    @NonNull
    public final LinearLayout layoutGroup;

    @NonNull
    public final RelativeLayout layoutGroupMember;

    @NonNull
    public final RelativeLayout layoutO2OVoice;

    @NonNull
    public final LinearLayout layoutOne2One;

    @NonNull
    public final RelativeLayout layoutRemarks;

    @NonNull
    public final LinearLayout layoutSingle;

    /**
     * Typed as a plain View, so without a cast only View methods, such as changing its visibility,
     * apply to it.
     */
    @NonNull
    public final View viewO2OVoiceLine;

    /**
     * The view parameters come in the same alphabetical order as the fields and are assigned one
     * to one. Swapping two arguments of the same type would still compile but would wire the wrong
     * view.
     */
    protected ActivityChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivNoChat,
            ImageView ivNoDisturb,
            ImageView ivNoVideo,
            ImageView ivNoVoice,
            LinearLayout layoutGroup,
            RelativeLayout layoutGroupMember,
            RelativeLayout layoutO2OVoice,
            LinearLayout layoutOne2One,
            RelativeLayout layoutRemarks,
            LinearLayout layoutSingle,
            View viewO2OVoiceLine) {
        // Lets ViewDataBinding record the component, the root and the count of watched fields
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNoChat = ivNoChat;
        this.ivNoDisturb = ivNoDisturb;
        this.ivNoVideo = ivNoVideo;
        this.ivNoVoice = ivNoVoice;
        this.layoutGroup = layoutGroup;
        this.layoutGroupMember = layoutGroupMember;
        this.layoutO2OVoice = layoutO2OVoice;
        this.layoutOne2One = layoutOne2One;
        this.layoutRemarks = layoutRemarks;
        this.layoutSingle = layoutSingle;
        this.viewO2OVoiceLine = viewO2OVoiceLine;
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies its layout parameters.
        return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityChatSettingBinding>inflateInternal(inflater, R.layout.activity_chat_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_chat_setting layout.
     */
    public static ActivityChatSettingBinding bind(@NonNull View view) {
        // The layout id passed on below decides which binding class the data binding mapper
        // creates.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityChatSettingBinding)bind(component, view, R.layout.activity_chat_setting);
    }
}
