/*
 * Holds typed references to the views of the trip details layout and offers static ways to create
 * them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_trip_details, and every bind overload hands an existing view to
 * ViewDataBinding.bind with the same layout id. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The class only stores views it is given through its
 * constructor, so a subclass decides which inflated view fills each field. The fields are final
 * and set once, so they can be read at any time after creation.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.trip.R;
import com.britevan.util.view.ItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Abstract because the constructor only stores views, and a subclass must supply them in a fixed
 * argument order.
 */
public abstract class ActivityTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout flAll;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivNobleAvatarFrame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivVideoCover;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final ItemLayout layoutPicture;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ItemLayout layoutVideo;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvCommentMore;

  @NonNull
  public final TextView tvCommentNone;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Each argument after _localFieldCount goes into the field of the same name. Several arguments
   * share a type, such as the eleven TextViews, so swapping two would compile but wire the wrong
   * view.
   */
  protected ActivityTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, LinearLayout flAll, RoundedImageView ivAvatar,
      ImageView ivNobleAvatarFrame, ImageView ivShare, ImageView ivVideoCover,
      FrameLayout layoutAvatar, ItemLayout layoutPicture, RelativeLayout layoutTitle,
      ItemLayout layoutVideo, RecyclerView rvComment, TextView tvCollect, TextView tvCommentInput,
      TextView tvCommentMore, TextView tvCommentNone, TextView tvCommentNum, TextView tvContent,
      TextView tvLike, TextView tvMessage, TextView tvName, TextView tvPicNum, TextView tvTitle,
      View viewStatusBar, ViewPager viewpager) {
    // _localFieldCount tells the parent how many observable fields to track, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.flAll = flAll;
    this.ivAvatar = ivAvatar;
    this.ivNobleAvatarFrame = ivNobleAvatarFrame;
    this.ivShare = ivShare;
    this.ivVideoCover = ivVideoCover;
    this.layoutAvatar = layoutAvatar;
    this.layoutPicture = layoutPicture;
    this.layoutTitle = layoutTitle;
    this.layoutVideo = layoutVideo;
    this.rvComment = rvComment;
    this.tvCollect = tvCollect;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentMore = tvCommentMore;
    this.tvCommentNone = tvCommentNone;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvPicNum = tvPicNum;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.viewpager = viewpager;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters on the root element of the
   * XML are not resolved against a container.
   */
  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree whose root view is reached
    // through getRoot().
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, null, false, component);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root during this
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripDetailsBinding>inflateInternal(inflater, R.layout.activity_trip_details, root, attachToRoot, component);
  }

  /**
   * Unlike inflate, this wraps a view that already exists, such as an activity's content view.
   * That view must be the root of an activity_trip_details layout.
   */
  public static ActivityTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns, and the layout id selects
    // which binding class is created.
    return (ActivityTripDetailsBinding)bind(component, view, R.layout.activity_trip_details);
  }
}
