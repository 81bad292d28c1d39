/*
 * Gives typed access to the item_miss_call layout. inflate overloads produce the view tree and its
 * binding together, while bind overloads wrap a tree that already exists. Each short form supplies
 * DataBindingUtil's default component and forwards to a deprecated form, which passes the layout
 * id to ViewDataBinding. The layout names no views, so the type holds no view fields.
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
 * A missed-call row of another version; nothing in the tree binds it.
 */
public abstract class ItemMissCallBinding extends ViewDataBinding {
  /**
   * The local field count sizes the base class's table of observed fields; the concrete subclass
   * passes 0.
   */
  protected ItemMissCallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMissCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMissCallBinding>inflateInternal(inflater, R.layout.item_miss_call, null, false, component);
  }

  public static ItemMissCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissCallBinding bind(@NonNull View view, @Nullable Object component) {
    // Defers to ViewDataBinding.bind with the item_miss_call layout id, then casts the result to
    // this type.
    return (ItemMissCallBinding)bind(component, view, R.layout.item_miss_call);
  }
}
