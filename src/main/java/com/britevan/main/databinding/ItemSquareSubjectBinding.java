/*
 * Typed handle on the item_square_subject layout that exposes one TextView, tvSubject. Every
 * static inflate and bind overload ends in inflateInternal or in the base bind with that layout
 * id, then casts to this type. The concrete subclass passes the view in through the constructor.
 */
package com.britevan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.main.R;

/**
 * A hot topic of the square (SubjectAdapter): its name.
 */
public abstract class ItemSquareSubjectBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the Impl's bindings array, which holds the view found under
   * R.id.tvSubject.
   */
  @NonNull
  public final TextView tvSubject;

  protected ItemSquareSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSquareSubjectBinding>inflateInternal(inflater, R.layout.item_square_subject, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSquareSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<ItemSquareSubjectBinding>inflateInternal(inflater, R.layout.item_square_subject, null, false, component);
  }

  public static ItemSquareSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSquareSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a root inflated from item_square_subject, the layout id this lookup uses.
    return (ItemSquareSubjectBinding)bind(component, view, R.layout.item_square_subject);
  }
}
