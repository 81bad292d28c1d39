package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Typed view holder for activity_seek_order_book: city and address, the time and duration rows, the
 * booking tip, the total price and the order button. Each field is the view whose id has the same
 * name.
 */
public abstract class ActivitySeekOrderBookBinding extends ViewDataBinding {
    
	@NonNull
	public final LinearLayout layoutDuration;
	
	@NonNull
	public final LinearLayout layoutTime;
	
	@NonNull
	public final LinearLayout layoutTotalPrice;
	
	@NonNull
	public final TextView tvAddress;
	
	@NonNull
	public final TextView tvCity;
	
	@NonNull
	public final TextView tvDuration;
	
	@NonNull
	public final TextView tvOrder;
	
	@NonNull
	public final TextView tvTime;
	
	@NonNull
	public final TextView tvTipContent;
	
	@NonNull
	public final TextView tvTipTitle;
	
	@NonNull
	public final TextView tvTotalPrice;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ActivitySeekOrderBookBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout layoutDuration, @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutTotalPrice, @NonNull TextView tvAddress, @NonNull TextView tvCity, @NonNull TextView tvDuration, @NonNull TextView tvOrder, @NonNull TextView tvTime, @NonNull TextView tvTipContent, @NonNull TextView tvTipTitle, @NonNull TextView tvTotalPrice) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutDuration = layoutDuration;
		this.layoutTime = layoutTime;
		this.layoutTotalPrice = layoutTotalPrice;
		this.tvAddress = tvAddress;
		this.tvCity = tvCity;
		this.tvDuration = tvDuration;
		this.tvOrder = tvOrder;
		this.tvTime = tvTime;
		this.tvTipContent = tvTipContent;
		this.tvTipTitle = tvTipTitle;
		this.tvTotalPrice = tvTotalPrice;
	}
	
	@NonNull
	public static ActivitySeekOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_book, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_book, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderBookBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderBookBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of activity_seek_order_book, since the result is cast to this
		// binding type.
		return (ActivitySeekOrderBookBinding)bind(component, view, R.layout.activity_seek_order_book);
	}
}
