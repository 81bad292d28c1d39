/*
 * Declares the views and the inflate and bind entry points for the item_recommend_voice layout,
 * holding one AppHomeHallDTO as the viewModel. Overloads without a component use DataBindingUtil's
 * default component and delegate to the deprecated ones, which go through ViewDataBinding with
 * R.layout.item_recommend_voice. A subclass implements setViewModel and the view updates.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ItemRecommendVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView ivVoiceAnimation;

  @NonNull
  public final TextView num;

  @NonNull
  public final ItemLayout rlAll;

  @Bindable
  protected AppHomeHallDTO mViewModel;

  /**
   * The four views arrive already cast from the subclass's mapped bindings array and are stored
   * once in final fields.
   */
  protected ItemRecommendVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView cover, ImageView ivVoiceAnimation, TextView num, ItemLayout rlAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.ivVoiceAnimation = ivVoiceAnimation;
    this.num = num;
    this.rlAll = rlAll;
  }

  public abstract void setViewModel(@Nullable AppHomeHallDTO viewModel);

  @Nullable
  public AppHomeHallDTO getViewModel() {
    // Returns the last value passed to setViewModel, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // view.
    return ViewDataBinding.<ItemRecommendVoiceBinding>inflateInternal(inflater, R.layout.item_recommend_voice, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecommendVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendVoiceBinding>inflateInternal(inflater, R.layout.item_recommend_voice, null, false, component);
  }

  public static ItemRecommendVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding mapper which binding class to build over the view.
    return (ItemRecommendVoiceBinding)bind(component, view, R.layout.item_recommend_voice);
  }
}
