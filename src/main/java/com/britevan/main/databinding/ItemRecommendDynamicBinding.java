/*
 * Gives the recommend-trend row's code a typed handle on its avatar, picture shadow, like area and
 * whole-row container, and carries the AppHomeHallDTO the row shows. Each inflate and bind
 * overload without a component argument fills in DataBindingUtil's default component and hands off
 * to a deprecated overload. That overload passes R.layout.item_recommend_dynamic to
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for the recommend-trend row: the views of item_recommend_dynamic that code can reach, plus the bound AppHomeHallDTO.
 */
public abstract class ItemRecommendDynamicBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final ImageView ivImagesShadow;

  @NonNull
  public final LinearLayout layoutZan;

  @NonNull
  public final ItemLayout llAll;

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
  protected ItemRecommendDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivAvatar, ImageView ivImagesShadow, LinearLayout layoutZan, ItemLayout llAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivImagesShadow = ivImagesShadow;
    this.layoutZan = layoutZan;
    this.llAll = llAll;
  }

  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot false, the row takes its layout parameters from the list parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendDynamicBinding>inflateInternal(inflater, R.layout.item_recommend_dynamic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated on its own and not attached anywhere.
    return ViewDataBinding.<ItemRecommendDynamicBinding>inflateInternal(inflater, R.layout.item_recommend_dynamic, null, false, component);
  }

  public static ItemRecommendDynamicBinding bind(@NonNull View view) {
    // For a view that is already inflated from item_recommend_dynamic, such as a recycled row's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id item_recommend_dynamic for the given view.
    return (ItemRecommendDynamicBinding)bind(component, view, R.layout.item_recommend_dynamic);
  }
}
