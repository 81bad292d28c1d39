/*
 * Holds the ten views of one user row in the seek lists: avatar, grade and sex icons, the row
 * container, online status, distance, price, skill name, skill word and user name. It offers
 * inflate and bind factories. Every factory ends in inflateInternal or the parent's bind, with
 * R.layout.item_seek_list and, when no component is given, DataBindingUtil's default component.
 * The subclass passes the views to the constructor, and the constructor stores them in final
 * fields.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of R.layout.item_seek_list, one user row of the seek lists. The layout
 * declares no variables, so there is nothing to set on this binding.
 */
public abstract class ItemSeekListBinding extends ViewDataBinding {
    /**
     * The type is RoundedImageView, not a plain ImageView, so callers can reach its rounded-image
     * methods directly.
     */
    @NonNull
    public final RoundedImageView ivAvatar;

    @NonNull
    public final ImageView ivGrade;

    @NonNull
    public final ImageView ivSex;

    @NonNull
    public final LinearLayout layoutSeekList;

    @NonNull
    public final TextView onlineStatus;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSkillName;

    @NonNull
    public final TextView tvSkillWord;

    @NonNull
    public final TextView tvUserName;

    /**
     * The ten views come in the alphabetical order of the field names, so onlineStatus sits
     * between layoutSeekList and tvDistance. A subclass must pass them in exactly this order.
     */
    protected ItemSeekListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView ivAvatar, ImageView ivGrade, ImageView ivSex, LinearLayout layoutSeekList,
            TextView onlineStatus, TextView tvDistance, TextView tvPrice, TextView tvSkillName,
            TextView tvSkillWord, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.ivSex = ivSex;
        this.layoutSeekList = layoutSeekList;
        this.onlineStatus = onlineStatus;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
        this.tvSkillName = tvSkillName;
        this.tvSkillWord = tvSkillWord;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemSeekListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component so that callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSeekListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSeekListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the row is added to root. A list adapter would usually pass
        // false and let the list attach the row itself.
        return ViewDataBinding.<ItemSeekListBinding>inflateInternal(inflater, R.layout.item_seek_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemSeekListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and does not attach, so the root gets no layout parameters from a
        // parent.
        return ViewDataBinding.<ItemSeekListBinding>inflateInternal(inflater, R.layout.item_seek_list, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_seek_list layout.
     */
    public static ItemSeekListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSeekListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is done here because the parent's bind returns the general binding type for the
        // given layout id.
        return (ItemSeekListBinding)bind(component, view, R.layout.item_seek_list);
    }
}
