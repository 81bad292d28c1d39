/*
 * Typed handle on the item_square_ads layout that exposes its single ImageView, ivAds. Every
 * static inflate and bind overload ends in inflateInternal or in the base bind with that layout
 * id. The generated subclass supplies the view through the constructor.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * A picture ad of the square (AdsAdapter).
 */
public abstract class ItemSquareAdsBinding extends ViewDataBinding {
  /**
   * Filled once from slot 1 of the Impl's bindings array, which holds the view mapBindings found
   * under R.id.ivAds.
   */
  @NonNull
  public final ImageView ivAds;

  protected ItemSquareAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAds = ivAds;
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSquareAdsBinding>inflateInternal(inflater, R.layout.item_square_ads, null, false, component);
  }

  public static ItemSquareAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an item_square_ads root for the lookup by this layout id to give this type.
    return (ItemSquareAdsBinding)bind(component, view, R.layout.item_square_ads);
  }
}
