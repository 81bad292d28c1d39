/*
 * Typed entry point for the item_onlice_user layout. Each static inflate or bind overload resolves
 * to inflateInternal or to the base bind with that layout id, then casts the result. It adds no
 * view fields or variables, so a holder reaches the tree only through getRoot.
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
 * A nearby-user row of another version; nothing in the tree binds it.
 */
public abstract class ItemOnliceUserBinding extends ViewDataBinding {
  protected ItemOnliceUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOnliceUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnliceUserBinding>inflateInternal(inflater, R.layout.item_onlice_user, null, false, component);
  }

  public static ItemOnliceUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOnliceUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_onlice_user inflation for the lookup by this layout id
    // to yield this type.
    return (ItemOnliceUserBinding)bind(component, view, R.layout.item_onlice_user);
  }
}
