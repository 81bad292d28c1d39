/*
 * Gives typed access to the item_big_gift layout and its three id-bearing views, kept in public
 * final fields set once by the constructor. inflate overloads create the tree and binding
 * together, bind overloads wrap a tree that already exists, and each short form forwards
 * DataBindingUtil's default component to a deprecated form that passes the layout id to
 * ViewDataBinding.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * A big gift of the gift pack (BigGiftAdapter): picture, day tag, price.
 */
public abstract class ItemBigGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDayTag;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TextView tvPrice;

  /**
   * The view arguments arrive in the order the concrete subclass reads them from its bindings
   * array: slots 1, 2 and 3.
   */
  protected ItemBigGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDayTag, ImageView ivGift, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDayTag = ivDayTag;
    this.ivGift = ivGift;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only supplies layout
    // params.
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBigGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBigGiftBinding>inflateInternal(inflater, R.layout.item_big_gift, null, false, component);
  }

  public static ItemBigGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBigGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBigGiftBinding)bind(component, view, R.layout.item_big_gift);
  }
}
