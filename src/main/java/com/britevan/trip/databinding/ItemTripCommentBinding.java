/*
 * Holds the views of one trip comment row and the comment object it shows. The four views are
 * fixed at construction, while the comment lives in mViewModel. The implementation sets the
 * comment through setViewModel, and getViewModel reads it back. Static inflate and bind methods
 * create instances for the item_trip_comment layout, with the short overloads adding the default
 * component.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.trip.R;

public abstract class ItemTripCommentBinding extends ViewDataBinding {

    public final com.makeramen.roundedimageview.RoundedImageView ivAvatar;
    public final RelativeLayout layoutComment;
    public final TextView tvComment;
    public final com.britevan.util.view.MySpannableTextView tvName;
    // variables
    protected ApiUsersVideoComments mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding; the four views must arrive in this order.
     */
    protected ItemTripCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivAvatar
        , RelativeLayout layoutComment
        , TextView tvComment
        , com.britevan.util.view.MySpannableTextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutComment = layoutComment;
        this.tvComment = tvComment;
        this.tvName = tvName;
    }
    //variable getters and setters
    public abstract void setViewModel(ApiUsersVideoComments viewModel);
    public ApiUsersVideoComments getViewModel() {
        return mViewModel;
    }

    public static ItemTripCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's default component and keeps the caller's parent and attach
        // choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    public static ItemTripCommentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }

    public static ItemTripCommentBinding bind(View view) {
        // Binds an existing view inflated from item_trip_comment, such as a recycled row.
        return bind(view, DataBindingUtil.getDefaultComponent());    }
    @Deprecated
    public static ItemTripCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds because inflateInternal is given this layout's resource id.
        return (ItemTripCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_comment, root, attachToRoot, component);
    }
    @Deprecated
    public static ItemTripCommentBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemTripCommentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_comment, null, false, component);
    }
    @Deprecated
    public static ItemTripCommentBinding bind(View view, Object component) {
        // Reorders the arguments for ViewDataBinding's static bind, which takes the component
        // first.
        return (ItemTripCommentBinding)bind(component, view, R.layout.item_trip_comment);
    }
}
