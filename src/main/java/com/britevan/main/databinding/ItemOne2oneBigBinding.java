/*
 * Gives typed access to the item_one2one_big layout through four public final view fields, three
 * standard widgets and one TXCloudVideoView, filled once by the constructor. inflate overloads
 * create the tree with its binding, bind overloads wrap an existing tree, and the short forms
 * forward DataBindingUtil's default component to deprecated forms that pass the layout id to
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
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * A user of the one-to-one home list in big rows (One2OneHomeAdapter): avatar, video, name, prices.
 */
public abstract class ItemOne2oneBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TXCloudVideoView txVideoView;

  /**
   * Argument order follows the subclass's bindings array: slot 1 ivAvatar, 2 tvName, 3 tvPrice, 4
   * txVideoView; swapping the two TextView arguments would still compile but misassign the views.
   */
  protected ItemOne2oneBigBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, TextView tvName, TextView tvPrice, TXCloudVideoView txVideoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.txVideoView = txVideoView;
  }

  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the inflated root.
    return ViewDataBinding.<ItemOne2oneBigBinding>inflateInternal(inflater, R.layout.item_one2one_big, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOne2oneBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOne2oneBigBinding>inflateInternal(inflater, R.layout.item_one2one_big, null, false, component);
  }

  public static ItemOne2oneBigBinding bind(@NonNull View view) {
    // The default component may be null when none was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOne2oneBigBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOne2oneBigBinding)bind(component, view, R.layout.item_one2one_big);
  }
}
