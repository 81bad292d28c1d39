/*
 * Typed handle on the type_lable_item layout: a TextView plus two bindable values, an
 * AppLiveChannel and a ClickCallback typed on it. The generated subclass implements both setters,
 * and the getters read back the protected fields. Inflation and binding go through inflateInternal
 * or the base bind with this layout id.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.util.listener.ClickCallback;

/**
 * Base for a channel label (TypeLabelAdapter): the label view, the bound channel and the callback
 * a tap on the label reaches.
 */
public abstract class TypeLableItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView typeLable;

  @Bindable
  protected AppLiveChannel mBean;

  @Bindable
  protected ClickCallback<AppLiveChannel> mCallback;

  protected TypeLableItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeLable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeLable = typeLable;
  }

  /**
   * getBean returns mBean, so it reflects only what the implementation of this setter assigns
   * there.
   */
  public abstract void setBean(@Nullable AppLiveChannel bean);

  @Nullable
  public AppLiveChannel getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable ClickCallback<AppLiveChannel> callback);

  @Nullable
  public ClickCallback<AppLiveChannel> getCallback() {
    return mCallback;
  }

  @NonNull
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TypeLableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the label is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<TypeLableItemBinding>inflateInternal(inflater, R.layout.type_lable_item, root, attachToRoot, component);
  }

  public static TypeLableItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TypeLableItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from type_lable_item, the layout id used for the lookup.
    return (TypeLableItemBinding)bind(component, view, R.layout.type_lable_item);
  }
}
