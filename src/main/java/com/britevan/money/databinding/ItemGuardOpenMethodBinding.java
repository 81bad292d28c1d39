package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Typed view holder for item_guard_open_method, one guard pay way row with its select mark. Each field is the view whose id has the same name; the adapter
 * sets them by hand.
 */
public abstract class ItemGuardOpenMethodBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivMethod;

	@NonNull
	public final ImageView ivSelect;

	@NonNull
	public final LinearLayout layoutSvipMethod;

	@NonNull
	public final TextView tvCoin;

	@NonNull
	public final TextView tvMethod;

	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemGuardOpenMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivMethod, @NonNull ImageView ivSelect, @NonNull LinearLayout layoutSvipMethod, @NonNull TextView tvCoin, @NonNull TextView tvMethod) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivMethod = ivMethod;
		this.ivSelect = ivSelect;
		this.layoutSvipMethod = layoutSvipMethod;
		this.tvCoin = tvCoin;
		this.tvMethod = tvMethod;
	}

	@NonNull
	public static ItemGuardOpenMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_guard_open_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemGuardOpenMethodBinding bind(@NonNull View view) {
		return (ItemGuardOpenMethodBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_guard_open_method);
	}
}
