/*
 * Declares the views and the inflate and bind entry points for the item_recommend_live layout, and
 * holds one AppHomeHallDTO as the bound viewModel. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * inflate or attach R.layout.item_recommend_live through ViewDataBinding. A subclass supplies
 * setViewModel and the view updates. The view fields are final and set once by the constructor.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.main.R;
import com.britevan.util.view.ItemLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemRecommendLiveBinding extends ViewDataBinding {
  @NonNull
  public final ItemLayout ReleFollow;

  @NonNull
  public final RoundedImageView businessLogoIv;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivImagesShadow;

  @NonNull
  public final ImageView ivLiveState;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llLiveState;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLiveState;

  @Bindable
  protected AppHomeHallDTO mViewModel;

  /**
   * Takes views that the subclass already pulled from its mapped bindings array. _localFieldCount
   * is how many observable fields the binding tracks.
   */
  protected ItemRecommendLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemLayout ReleFollow, RoundedImageView businessLogoIv, RoundedImageView cover,
      ImageView ivImagesShadow, ImageView ivLiveState, ImageView ivShop,
      LinearLayout llLiveState, TextView num, TextView title, TextView tvLiveState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ReleFollow = ReleFollow;
    this.businessLogoIv = businessLogoIv;
    this.cover = cover;
    this.ivImagesShadow = ivImagesShadow;
    this.ivLiveState = ivLiveState;
    this.ivShop = ivShop;
    this.llLiveState = llLiveState;
    this.num = num;
    this.title = title;
    this.tvLiveState = tvLiveState;
  }

  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    // The field starts null and changes only through setViewModel, so this returns null before the
    // first call.
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, the same one used by every other
    // binding inflated without an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemRecommendLiveBinding>inflateInternal(inflater, R.layout.item_recommend_live, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemRecommendLiveBinding>inflateInternal(inflater, R.layout.item_recommend_live, null, false, component);
  }

  public static ItemRecommendLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build over the given view.
    return (ItemRecommendLiveBinding)bind(component, view, R.layout.item_recommend_live);
  }
}
