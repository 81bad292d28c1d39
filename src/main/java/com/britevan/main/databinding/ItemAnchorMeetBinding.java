/*
 * Gives typed access to the item_anchor_meet layout. inflate overloads create the view tree and
 * its binding in one step; bind overloads build a binding for a tree that already exists. Each
 * short form passes DataBindingUtil's default component to a deprecated form, which hands the
 * layout id to ViewDataBinding. The layout names no views, so no view fields exist.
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
 * A quick-match row of another version; nothing in the tree binds it.
 */
public abstract class ItemAnchorMeetBinding extends ViewDataBinding {
  protected ItemAnchorMeetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAnchorMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the root comes back detached for the caller to place.
    return ViewDataBinding.<ItemAnchorMeetBinding>inflateInternal(inflater, R.layout.item_anchor_meet, null, false, component);
  }

  public static ItemAnchorMeetBinding bind(@NonNull View view) {
    // The default component is whatever was last set on DataBindingUtil and may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnchorMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAnchorMeetBinding)bind(component, view, R.layout.item_anchor_meet);
  }
}
