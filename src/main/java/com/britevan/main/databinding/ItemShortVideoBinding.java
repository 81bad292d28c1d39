/*
 * Gives the short-video row's code a typed handle on its avatar, masked picture shadow, thumbnail,
 * whole-row container and like area, and carries the AppHomeHallDTO the row shows. Each inflate
 * and bind overload without a component argument fills in DataBindingUtil's default component and
 * hands off to a deprecated overload. That overload passes R.layout.item_short_video to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass stores the row's data through
 * setViewModel, and getViewModel reads it back.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;
import com.britevan.util.view.ItemLayout;
import com.britevan.util.view.MaskImageView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for the short-video row: the views of item_short_video that code can reach, plus the bound AppHomeHallDTO.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final MaskImageView ivImagesShadow;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final ItemLayout layoutShortVideo;

  @NonNull
  public final LinearLayout layoutZan;

  /**
   * Null until the subclass's setViewModel stores a row, so getViewModel returns null for a
   * freshly inflated row.
   */
  @Bindable
  protected AppHomeHallDTO mViewModel;

  /**
   * The views are already found in the inflated layout; they are stored once as final fields and
   * stay the same for the binding's life.
   */
  protected ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, MaskImageView ivImagesShadow, ImageView ivThumb, ItemLayout layoutShortVideo, LinearLayout layoutZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImagesShadow = ivImagesShadow;
    this.ivThumb = ivThumb;
    this.layoutShortVideo = layoutShortVideo;
    this.layoutZan = layoutZan;
  }

  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the row takes its layout parameters from the list parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated on its own and not attached anywhere.
    return ViewDataBinding.<ItemShortVideoBinding>inflateInternal(inflater, R.layout.item_short_video, null, false, component);
  }

  public static ItemShortVideoBinding bind(@NonNull View view) {
    // For a view that is already inflated from item_short_video, such as a recycled row's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id item_short_video for the given view.
    return (ItemShortVideoBinding)bind(component, view, R.layout.item_short_video);
  }
}
