/*
 * Gives typed access to the views of the activity_coin layout and to a MyCoinViewModel variable.
 * Each field is a final reference to one view with an id in that layout. The constructor fills
 * these fields once, and ActivityCoinBindingImpl passes the views in from its bindings array. The
 * static inflate and bind methods all end in ViewDataBinding calls with R.layout.activity_coin;
 * the overloads without a component pass DataBindingUtil's default one. setViewModel is left to
 * the subclass, which stores the value in mViewModel for getViewModel to return.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.money.R;
import com.britevan.money.viewmodel.MyCoinViewModel;

/**
 * Callers hold this type, while ActivityCoinBindingImpl supplies the view lookup and setViewModel.
 */
public abstract class ActivityCoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinGive;

  @NonNull
  public final ImageView ivNoble;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final FrameLayout layoutBalanceFirst;

  @NonNull
  public final RelativeLayout layoutCoin;

  @NonNull
  public final RelativeLayout layoutGift;

  @NonNull
  public final RelativeLayout layoutMount;

  @NonNull
  public final RelativeLayout layoutNoble;

  @NonNull
  public final RelativeLayout layoutShortVideo;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final NestedScrollView layoutWrite;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvGiveGift;

  @NonNull
  public final RecyclerView rvGiveMount;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvCoinConfirm;

  @NonNull
  public final TextView tvCoinUnit;

  @NonNull
  public final TextView tvGiveCoinMoney;

  @NonNull
  public final TextView tvGiveCoinUnit;

  @NonNull
  public final TextView tvNoble;

  @NonNull
  public final TextView tvPromptContent;

  @NonNull
  public final TextView tvPromptTitle;

  @NonNull
  public final TextView tvShortVideo;

  @NonNull
  public final TextView tvVipInfo;

  @NonNull
  public final TextView tvVipMoney;

  /**
   * Holds whatever was given to setViewModel and is null until something is set.
   */
  @Bindable
  protected MyCoinViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, since each is stored in the field of the
   * same name. ActivityCoinBindingImpl passes them in this order from its bindings array and gives
   * 0 as _localFieldCount.
   */
  protected ActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCoin, ImageView ivCoinGive, ImageView ivNoble, ImageView ivVip,
      FrameLayout layoutBalanceFirst, RelativeLayout layoutCoin, RelativeLayout layoutGift,
      RelativeLayout layoutMount, RelativeLayout layoutNoble, RelativeLayout layoutShortVideo,
      LinearLayout layoutVip, NestedScrollView layoutWrite, RecyclerView recyclerView,
      RecyclerView rvGiveGift, RecyclerView rvGiveMount, TextView tvCoin, TextView tvCoinConfirm,
      TextView tvCoinUnit, TextView tvGiveCoinMoney, TextView tvGiveCoinUnit, TextView tvNoble,
      TextView tvPromptContent, TextView tvPromptTitle, TextView tvShortVideo, TextView tvVipInfo,
      TextView tvVipMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoin = ivCoin;
    this.ivCoinGive = ivCoinGive;
    this.ivNoble = ivNoble;
    this.ivVip = ivVip;
    this.layoutBalanceFirst = layoutBalanceFirst;
    this.layoutCoin = layoutCoin;
    this.layoutGift = layoutGift;
    this.layoutMount = layoutMount;
    this.layoutNoble = layoutNoble;
    this.layoutShortVideo = layoutShortVideo;
    this.layoutVip = layoutVip;
    this.layoutWrite = layoutWrite;
    this.recyclerView = recyclerView;
    this.rvGiveGift = rvGiveGift;
    this.rvGiveMount = rvGiveMount;
    this.tvCoin = tvCoin;
    this.tvCoinConfirm = tvCoinConfirm;
    this.tvCoinUnit = tvCoinUnit;
    this.tvGiveCoinMoney = tvGiveCoinMoney;
    this.tvGiveCoinUnit = tvGiveCoinUnit;
    this.tvNoble = tvNoble;
    this.tvPromptContent = tvPromptContent;
    this.tvPromptTitle = tvPromptTitle;
    this.tvShortVideo = tvShortVideo;
    this.tvVipInfo = tvVipInfo;
    this.tvVipMoney = tvVipMoney;
  }

  /**
   * Implemented by the subclass, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable MyCoinViewModel viewModel);

  @Nullable
  public MyCoinViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root. Otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one taking no root, passing the activity_coin
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCoinBinding>inflateInternal(inflater, R.layout.activity_coin, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_coin.
   */
  public static ActivityCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from activity_coin, whose id is passed to the lookup.
   */
  @Deprecated
  public static ActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCoinBinding)bind(component, view, R.layout.activity_coin);
  }
}
