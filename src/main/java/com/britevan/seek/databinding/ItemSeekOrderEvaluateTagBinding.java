package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Typed view holder for item_seek_order_evaluate_tag, one selectable tag of the rating screen. The
 * field is the view whose id has the same name.
 */
public abstract class ItemSeekOrderEvaluateTagBinding extends ViewDataBinding {
    
	@NonNull
	public final TextView tvName;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemSeekOrderEvaluateTagBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvName = tvName;
	}
	
	@NonNull
	public static ItemSeekOrderEvaluateTagBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderEvaluateTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_evaluate_tag, null, false, component);
	}
	
	@NonNull
	public static ItemSeekOrderEvaluateTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderEvaluateTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_evaluate_tag, root, attachToRoot, component);
	}
	
	@NonNull
	public static ItemSeekOrderEvaluateTagBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSeekOrderEvaluateTagBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_seek_order_evaluate_tag, since the result is cast to
		// this binding type.
		return (ItemSeekOrderEvaluateTagBinding)bind(component, view, R.layout.item_seek_order_evaluate_tag);
	}
}
