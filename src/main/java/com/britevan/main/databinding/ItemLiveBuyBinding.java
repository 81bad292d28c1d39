/*
 * Gives typed access to the item_live_buy layout. The inflate overloads create its view tree and
 * binding in one call, and the bind overloads build a binding around a tree inflated elsewhere.
 * Short forms supply DataBindingUtil's default component and forward to deprecated forms that give
 * the layout id to ViewDataBinding. The layout names no views, so there are no view fields.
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

/**
 * A room purchase row of another version; nothing in the tree binds it.
 */
public abstract class ItemLiveBuyBinding extends ViewDataBinding {
  /**
   * The count sizes the base class's table of observed fields; the concrete subclass passes 0.
   */
  protected ItemLiveBuyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveBuyBinding>inflateInternal(inflater, R.layout.item_live_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLiveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment return the root detached.
    return ViewDataBinding.<ItemLiveBuyBinding>inflateInternal(inflater, R.layout.item_live_buy, null, false, component);
  }

  public static ItemLiveBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveBuyBinding)bind(component, view, R.layout.item_live_buy);
  }
}
