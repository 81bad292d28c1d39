/*
 * Typed handle on the layout_head_banner layout that exposes its ConvenientBanner view. Every
 * static inflate and bind overload ends in inflateInternal or in the base bind with that layout
 * id, then casts to this type. The generated subclass supplies the banner through the constructor.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;
import com.bigkoo.convenientbanner.ConvenientBanner;

/**
 * The ad banner heading a list (AnchorGridAdapter, One2OneHomeAdapter).
 */
public abstract class LayoutHeadBannerBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the Impl's bindings array, which holds the view found under
   * R.id.convenientBanner. The field is final, so the same banner serves for the binding's whole
   * life.
   */
  @NonNull
  public final ConvenientBanner convenientBanner;

  protected LayoutHeadBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ConvenientBanner convenientBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.convenientBanner = convenientBanner;
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root still supplies layout
    // params.
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutHeadBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadBannerBinding>inflateInternal(inflater, R.layout.layout_head_banner, null, false, component);
  }

  public static LayoutHeadBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHeadBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from layout_head_banner, the layout id this lookup uses.
    return (LayoutHeadBannerBinding)bind(component, view, R.layout.layout_head_banner);
  }
}
