/*
 * Typed handle on the item_video_many_people layout, with no view fields and no variables. Each
 * static inflate or bind overload resolves to inflateInternal or to the base bind with that layout
 * id. Callers reach the inflated tree only through getRoot.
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
 * One user of the quick match, bound by no field.
 */
public abstract class ItemVideoManyPeopleBinding extends ViewDataBinding {
  /**
   * The generated Impl calls this with zero local fields.
   */
  protected ItemVideoManyPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only lends layout params.
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemVideoManyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoManyPeopleBinding>inflateInternal(inflater, R.layout.item_video_many_people, null, false, component);
  }

  public static ItemVideoManyPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoManyPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view needs to be an item_video_many_people root for the lookup by this id to succeed.
    return (ItemVideoManyPeopleBinding)bind(component, view, R.layout.item_video_many_people);
  }
}
