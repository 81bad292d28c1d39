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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed view holder for item_seek_order_list, one order row: the other party, the status, the
 * skill, the duration and the price. Each field is the view whose id has the same name.
 */
public abstract class ItemSeekOrderListBinding extends ViewDataBinding {
    
	@NonNull
	public final RoundedImageView ivAvatar;
	
	@NonNull
	public final LinearLayout layoutItemSeekOrder;
	
	@NonNull
	public final TextView tvDuration;
	
	@NonNull
	public final TextView tvPrice;
	
	@NonNull
	public final TextView tvSkillName;
	
	@NonNull
	public final TextView tvStatus;
	
	@NonNull
	public final TextView tvUserName;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemSeekOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RoundedImageView ivAvatar, @NonNull LinearLayout layoutItemSeekOrder, @NonNull TextView tvDuration, @NonNull TextView tvPrice, @NonNull TextView tvSkillName, @NonNull TextView tvStatus, @NonNull TextView tvUserName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar;
		this.layoutItemSeekOrder = layoutItemSeekOrder;
		this.tvDuration = tvDuration;
		this.tvPrice = tvPrice;
		this.tvSkillName = tvSkillName;
		this.tvStatus = tvStatus;
		this.tvUserName = tvUserName;
	}
	
	@NonNull
	public static ItemSeekOrderListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_list, null, false, component);
	}
	
	@NonNull
	public static ItemSeekOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_list, root, attachToRoot, component);
	}
	
	@NonNull
	public static ItemSeekOrderListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSeekOrderListBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_seek_order_list, since the result is cast to this
		// binding type.
		return (ItemSeekOrderListBinding)bind(component, view, R.layout.item_seek_order_list);
	}
}
