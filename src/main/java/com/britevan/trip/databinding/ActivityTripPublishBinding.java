/*
 * Holds the views of the trip publishing layout: the etTitle and etContent EditTexts, the
 * cbAddress CheckBox, the layoutAddress and layoutTopic containers, the layoutTrendTopic
 * FlowLayout, the recyclerViewPicture RecyclerView, a layoutVideo FrameLayout with a TextureView,
 * and the tvAddress, tvNum and tvTrendPublish TextViews. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_trip_publish, and the bind overloads wrap
 * an existing view of that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor is the only place the final fields are
 * set, in its argument order.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.FlowLayout;
import com.britevan.trip.R;

/**
 * Abstract, so a subclass maps the inflated views to the constructor arguments.
 */
public abstract class ActivityTripPublishBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAddress;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutTopic;

  /**
   * This is the FlowLayout class from the Material library's internal package. The layout must use
   * that same class for a subclass's cast to succeed.
   */
  @NonNull
  public final FlowLayout layoutTrendTopic;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final RecyclerView recyclerViewPicture;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTrendPublish;

  /**
   * A TextureView has no playback of its own, so video needs a separate player drawing into its
   * surface.
   */
  @NonNull
  public final TextureView videoView;

  @NonNull
  public final View viewStatusBar;

  /**
   * Several arguments share a type (two EditTexts, two LinearLayouts and three TextViews), so
   * passing them out of order would compile yet wire the wrong views.
   */
  protected ActivityTripPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAddress, EditText etContent, EditText etTitle, LinearLayout layoutAddress,
      LinearLayout layoutTopic, FlowLayout layoutTrendTopic, FrameLayout layoutVideo,
      RecyclerView recyclerViewPicture, TextView tvAddress, TextView tvNum, TextView tvTrendPublish,
      TextureView videoView, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddress = cbAddress;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.layoutAddress = layoutAddress;
    this.layoutTopic = layoutTopic;
    this.layoutTrendTopic = layoutTrendTopic;
    this.layoutVideo = layoutVideo;
    this.recyclerViewPicture = recyclerViewPicture;
    this.tvAddress = tvAddress;
    this.tvNum = tvNum;
    this.tvTrendPublish = tvTrendPublish;
    this.videoView = videoView;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Inflates detached from any parent, so the root's layout parameters are not resolved.
   */
  @NonNull
  public static ActivityTripPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a tree that is reachable only through getRoot()
    // until it is added somewhere.
    return ViewDataBinding.<ActivityTripPublishBinding>inflateInternal(inflater, R.layout.activity_trip_publish, null, false, component);
  }

  @NonNull
  public static ActivityTripPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload when a container is known; attachToRoot true adds the tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripPublishBinding>inflateInternal(inflater, R.layout.activity_trip_publish, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from activity_trip_publish, such as an activity's content view.
   */
  public static ActivityTripPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base binding that ViewDataBinding.bind returns.
    return (ActivityTripPublishBinding)bind(component, view, R.layout.activity_trip_publish);
  }
}
