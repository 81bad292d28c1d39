/*
 * Holds the views of the video playback layout: a back button, a play ImageView, a
 * TXCloudVideoView, a SeekBar and a View named viewStatusBar. Creating it goes through
 * ViewDataBinding.inflateInternal with R.layout.activity_trip_play_video for a new tree, or
 * through ViewDataBinding.bind for an existing one. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). All fields are final and assigned only in the
 * constructor.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Abstract, so a subclass supplies the views in constructor order.
 */
public abstract class ActivityTripPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivVideoPlay;

  /**
   * Typed as TXCloudVideoView, so its library methods are reachable without a cast.
   */
  @NonNull
  public final TXCloudVideoView txVideoView;

  @NonNull
  public final SeekBar videoSeekBar;

  @NonNull
  public final View viewStatusBar;

  /**
   * btnBack and ivVideoPlay share a type, so they must be passed in this order or each field would
   * hold the other view.
   */
  protected ActivityTripPlayVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView ivVideoPlay,
      TXCloudVideoView txVideoView, SeekBar videoSeekBar, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivVideoPlay = ivVideoPlay;
    this.txVideoView = txVideoView;
    this.videoSeekBar = videoSeekBar;
    this.viewStatusBar = viewStatusBar;
  }

  @NonNull
  public static ActivityTripPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent; getRoot() returns the tree's root.
    return ViewDataBinding.<ActivityTripPlayVideoBinding>inflateInternal(inflater, R.layout.activity_trip_play_video, null, false, component);
  }

  @NonNull
  public static ActivityTripPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripPlayVideoBinding>inflateInternal(inflater, R.layout.activity_trip_play_video, root, attachToRoot, component);
  }

  /**
   * Wraps an existing root view of activity_trip_play_video instead of inflating a new one.
   */
  public static ActivityTripPlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripPlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the returned base type.
    return (ActivityTripPlayVideoBinding)bind(component, view, R.layout.activity_trip_play_video);
  }
}
