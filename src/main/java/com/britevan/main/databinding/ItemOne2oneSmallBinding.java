/*
 * Gives typed access to the item_one2one_small layout. inflate overloads build the view tree and
 * its binding in one call, and bind overloads create a binding for a tree inflated elsewhere.
 * Short forms fill in DataBindingUtil's default component and forward to deprecated forms that
 * hand the layout id to ViewDataBinding. The layout names no views, so no view fields exist.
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
 * A small one-to-one row of another version; nothing in the tree binds it.
 */
public abstract class ItemOne2oneSmallBinding extends ViewDataBinding {
  protected ItemOne2oneSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Passes the count of observed fields to the base class, which sizes its listener table from
    // it; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attachment returns the root detached, for the caller to place.
    return ViewDataBinding.<ItemOne2oneSmallBinding>inflateInternal(inflater, R.layout.item_one2one_small, null, false, component);
  }

  public static ItemOne2oneSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOne2oneSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOne2oneSmallBinding)bind(component, view, R.layout.item_one2one_small);
  }
}
