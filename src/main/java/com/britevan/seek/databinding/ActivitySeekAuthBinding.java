package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.activity_seek_auth, the consultant application (SeekAuthActivity):
 * the front, reverse and hand-held ID photos and the submit button. The layout declares no
 * variables, so there is nothing to set on this binding.
 */
public abstract class ActivitySeekAuthBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivHand;

    @NonNull
    public final ImageView ivReverse;

    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ActivitySeekAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivFront, ImageView ivHand, ImageView ivReverse, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFront = ivFront;
        this.ivHand = ivHand;
        this.ivReverse = ivReverse;
        this.tvSubmit = tvSubmit;
    }

    @NonNull
    public static ActivitySeekAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySeekAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySeekAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySeekAuthBinding>inflateInternal(inflater, R.layout.activity_seek_auth, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySeekAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySeekAuthBinding>inflateInternal(inflater, R.layout.activity_seek_auth, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_seek_auth layout.
     */
    public static ActivitySeekAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySeekAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySeekAuthBinding)bind(component, view, R.layout.activity_seek_auth);
    }
}
