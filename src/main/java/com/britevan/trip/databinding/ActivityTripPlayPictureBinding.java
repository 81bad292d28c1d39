/*
 * Holds the four views of the picture playback layout: a back button, the tvPicNum text, a View
 * named viewStatusBar and a ViewPager. The inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.activity_trip_play_picture. The bind overloads wrap an existing view of that
 * layout, filling in DataBindingUtil.getDefaultComponent() when no component is passed. The fields
 * are final and set only by the constructor.
 */
package com.britevan.trip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.britevan.trip.R;

/**
 * Abstract, so a subclass maps the inflated views to the constructor arguments.
 */
public abstract class ActivityTripPlayPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views are stored in argument order: btnBack, tvPicNum, viewStatusBar, viewpager.
   */
  protected ActivityTripPlayPictureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, TextView tvPicNum, View viewStatusBar,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.tvPicNum = tvPicNum;
    this.viewStatusBar = viewStatusBar;
    this.viewpager = viewpager;
  }

  /**
   * Inflates detached with no parent, so the root's layout parameters are not resolved.
   */
  @NonNull
  public static ActivityTripPlayPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripPlayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree, and getRoot() gives its root view.
    return ViewDataBinding.<ActivityTripPlayPictureBinding>inflateInternal(inflater, R.layout.activity_trip_play_picture, null, false, component);
  }

  @NonNull
  public static ActivityTripPlayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass a non-null root with attachToRoot true to add the tree to that container during
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTripPlayPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripPlayPictureBinding>inflateInternal(inflater, R.layout.activity_trip_play_picture, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was inflated elsewhere; it must be the root of activity_trip_play_picture.
   */
  public static ActivityTripPlayPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripPlayPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base type that ViewDataBinding.bind returns.
    return (ActivityTripPlayPictureBinding)bind(component, view, R.layout.activity_trip_play_picture);
  }
}
