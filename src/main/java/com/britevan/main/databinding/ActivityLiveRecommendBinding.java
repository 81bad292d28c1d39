/*
 * Gives typed access to six views of activity_live_recommend, each a non-null final field set once
 * by the constructor that the concrete subclass calls. The static inflate and bind methods pass
 * that layout id to ViewDataBinding, and the shorter overloads supply DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.main.R;

/**
 * The recommendations shown for a room that is not live.
 */
public abstract class ActivityLiveRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarBig;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is how many observable fields the binding tracks, and the views must come in
   * the order of the fields above.
   */
  protected ActivityLiveRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivAvatarBig, RecyclerView recyclerView, TextView tvFollow, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBig = ivAvatarBig;
    this.recyclerView = recyclerView;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from one.
    return ViewDataBinding.<ActivityLiveRecommendBinding>inflateInternal(inflater, R.layout.activity_live_recommend, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live_recommend instead of inflating a new one.
   */
  public static ActivityLiveRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the binding found for this layout id must be an
    // ActivityLiveRecommendBinding.
    return (ActivityLiveRecommendBinding)bind(component, view, R.layout.activity_live_recommend);
  }
}
