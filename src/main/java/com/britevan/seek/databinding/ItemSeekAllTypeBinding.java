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
 * Holds the views of R.layout.item_seek_all_type, one row of the all-types list. The layout
 * declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemSeekAllTypeBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivSkillImage;

    @NonNull
    public final LinearLayout layoutSeekAllType;

    @NonNull
    public final TextView tvClassifyDescription;

    @NonNull
    public final TextView tvSkillName;

    /**
     * _localFieldCount is the number of observable fields being tracked; the subclass always
     * passes 0. The view parameters follow the alphabetical order of the field names.
     */
    protected ItemSeekAllTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivSkillImage, LinearLayout layoutSeekAllType,
            TextView tvClassifyDescription, TextView tvSkillName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSkillImage = ivSkillImage;
        this.layoutSeekAllType = layoutSeekAllType;
        this.tvClassifyDescription = tvClassifyDescription;
        this.tvSkillName = tvSkillName;
    }

    @NonNull
    public static ItemSeekAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeekAllTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeekAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSeekAllTypeBinding>inflateInternal(inflater, R.layout.item_seek_all_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeekAllTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemSeekAllTypeBinding>inflateInternal(inflater, R.layout.item_seek_all_type, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_seek_all_type layout.
     */
    public static ItemSeekAllTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeekAllTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSeekAllTypeBinding)bind(component, view, R.layout.item_seek_all_type);
    }
}
