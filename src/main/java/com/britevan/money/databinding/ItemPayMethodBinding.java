/*
 * Base type for the pay way row binding: it holds the icon view and the two layout variables, bean
 * and callback, which subclasses set through the abstract setters so they can flag a rebind.
 * Callers get instances from inflate or bind, both using the default binding component and
 * item_pay_method.
 */
package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.util.listener.ClickCallback;

/**
 * Binding for item_pay_method: one pay way, its icon (set by the adapter) and its name (bean.name);
 * a tap on the row hands bean to callback.
 */
public abstract class ItemPayMethodBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected CfgPayWayDTO mBean;

  @Bindable
  protected ClickCallback<CfgPayWayDTO> mCallback;

  protected ItemPayMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Implementations must store the value in mBean, since the getter reads that field directly.
   */
  public abstract void setBean(@Nullable CfgPayWayDTO bean);

  @Nullable
  public CfgPayWayDTO getBean() {
    return mBean;
  }

  public abstract void setCallback(@Nullable ClickCallback<CfgPayWayDTO> callback);

  @Nullable
  public ClickCallback<CfgPayWayDTO> getCallback() {
    return mCallback;
  }

  @NonNull
  public static ItemPayMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPayMethodBinding>inflateInternal(inflater, R.layout.item_pay_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from item_pay_method instead of inflating a new one.
   */
  public static ItemPayMethodBinding bind(@NonNull View view) {
    return (ItemPayMethodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_method);
  }
}
