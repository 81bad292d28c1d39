/*
 * Gives typed public access to the thirteen views of one trip list row: avatar and frame, picture
 * and video cover, the address row, and the title, content, like and name texts. The row's root
 * LinearLayout is itself exposed as layoutItemTrip. A subclass supplies every view through the
 * protected constructor. Instances come from the static inflate and bind methods, whose short
 * overloads fill in the default component before delegating to the item_trip layout.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;

public abstract class ItemTripBinding extends ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView avatarIv;
    public final ImageView ivNobleAvatarFrame;
    public final com.makeramen.roundedimageview.RoundedImageView ivPicture;
    public final com.makeramen.roundedimageview.RoundedImageView ivVideoCover;
    public final LinearLayout layoutAddress;
    /**
     * The row's root view; the implementation reads it from slot 0 of its bindings array.
     */
    public final LinearLayout layoutItemTrip;
    public final com.britevan.util.view.ItemLayout layoutPicture;
    public final com.britevan.util.view.ItemLayout layoutVideo;
    public final TextView tvAddress;
    public final TextView tvContent;
    public final TextView tvLike;
    public final TextView tvName;
    public final TextView tvTitle;

    /**
     * The views must be passed in this order. _localFieldCount sizes ViewDataBinding's tracking of
     * observable fields.
     */
    protected ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatarIv
        , ImageView ivNobleAvatarFrame
        , com.makeramen.roundedimageview.RoundedImageView ivPicture
        , com.makeramen.roundedimageview.RoundedImageView ivVideoCover
        , LinearLayout layoutAddress
        , LinearLayout layoutItemTrip
        , com.britevan.util.view.ItemLayout layoutPicture
        , com.britevan.util.view.ItemLayout layoutVideo
        , TextView tvAddress
        , TextView tvContent
        , TextView tvLike
        , TextView tvName
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarIv = avatarIv;
        this.ivNobleAvatarFrame = ivNobleAvatarFrame;
        this.ivPicture = ivPicture;
        this.ivVideoCover = ivVideoCover;
        this.layoutAddress = layoutAddress;
        this.layoutItemTrip = layoutItemTrip;
        this.layoutPicture = layoutPicture;
        this.layoutVideo = layoutVideo;
        this.tvAddress = tvAddress;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Adds DataBindingUtil's default component. Passing a parent with attachToRoot false still
     * lets the row's root take layout params from that parent, which matters for list rows.
     */
    public static ItemTripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    /**
     * Inflates with no parent and no attachment.
     */
    public static ItemTripBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    /**
     * Binds a row view that is already inflated from item_trip, for example one being reused.
     */
    public static ItemTripBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ItemTripBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_trip and returns its binding; the fixed layout id makes
        // the cast hold.
        return (ItemTripBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemTripBinding inflate(LayoutInflater inflater, Object component) {
        // Variant of the overload above with a null parent and attachToRoot false.
        return (ItemTripBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip, null, false, component);
    }
    @Deprecated
    public static ItemTripBinding bind(View view, Object component) {
        // Reorders the arguments for ViewDataBinding's static bind, which takes the component
        // first.
        return (ItemTripBinding)bind(component, view, R.layout.item_trip);
    }
}
