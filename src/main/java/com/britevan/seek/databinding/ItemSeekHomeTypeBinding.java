/*
 * Holds the three views of one home-page type cell and offers factories that inflate the layout or
 * bind to an already inflated root. All the inflate overloads end in inflateInternal with
 * R.layout.item_seek_home_type, and both bind overloads end in the parent's bind with that same
 * id. When no component is given, DataBindingUtil's default component is used.
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Holds the views of R.layout.item_seek_home_type, one cell of the seek home page's type grid.
 * The layout declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemSeekHomeTypeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSkillImage;

    @NonNull
    public final LinearLayout layoutSeekHomeType;

    @NonNull
    public final TextView tvSkillName;

    /**
     * _localFieldCount is the number of observable fields being tracked, and the subclass passes
     * 0. The views come in the alphabetical order of the field names.
     */
    protected ItemSeekHomeTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSkillImage, LinearLayout layoutSeekHomeType, TextView tvSkillName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkillImage = ivSkillImage;
        this.layoutSeekHomeType = layoutSeekHomeType;
        this.tvSkillName = tvSkillName;
    }

    @NonNull
    public static ItemSeekHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeekHomeTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeekHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the new view is added to root. Otherwise root only supplies
        // layout parameters, or none when it is null.
        return ViewDataBinding.<ItemSeekHomeTypeBinding>inflateInternal(inflater, R.layout.item_seek_home_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeekHomeTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and does not attach, so the caller must add the returned root to a
        // view hierarchy.
        return ViewDataBinding.<ItemSeekHomeTypeBinding>inflateInternal(inflater, R.layout.item_seek_home_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_seek_home_type layout.
     */
    public static ItemSeekHomeTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeekHomeTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is done here because the parent's bind returns the general binding type.
        return (ItemSeekHomeTypeBinding)bind(component, view, R.layout.item_seek_home_type);
    }
}
