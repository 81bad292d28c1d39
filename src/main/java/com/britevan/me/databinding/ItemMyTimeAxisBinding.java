/*
 * Exposes item_my_time_axis's avatar, tag, chat, time and year views as final fields, set once by
 * the constructor. It also declares one bean variable: a subclass supplies its setter, and getBean
 * returns its value.
 */
package com.britevan.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.britevan.libuser.model.AppTrendsRecord;

/**
 * Binding for item_my_time_axis: one record of my time axis (TimeAxisAdapter).
 */
public abstract class ItemMyTimeAxisBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final TextView tvChat;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvYear;

    /**
     * Written only through setBean; null until setBean is called.
     */
    protected AppTrendsRecord mBean;

    protected ItemMyTimeAxisBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivTag, TextView tvChat, TextView tvTime, TextView tvYear) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivTag = ivTag;
        this.tvChat = tvChat;
        this.tvTime = tvTime;
        this.tvYear = tvYear;
    }

    public abstract void setBean(AppTrendsRecord bean);

    /**
     * Returns the last value passed to setBean, or null.
     */
    public AppTrendsRecord getBean() {
        return mBean;
    }
}
