package com.britevan.money.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.R;

/**
 * Typed view holder for item_open_svip_money, one SVIP package cell. Each field is the view whose id has the same name; the adapter
 * sets them by hand.
 */
public abstract class ItemOpenSvipMoneyBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout layoutSvipMoney;

	@NonNull
	public final TextView tvSvipDay;

	@NonNull
	public final TextView tvSvipMoney;

	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemOpenSvipMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout layoutSvipMoney, @NonNull TextView tvSvipDay, @NonNull TextView tvSvipMoney) {
		super(_bindingComponent, _root, _localFieldCount);
		this.layoutSvipMoney = layoutSvipMoney;
		this.tvSvipDay = tvSvipDay;
		this.tvSvipMoney = tvSvipMoney;
	}

	@NonNull
	public static ItemOpenSvipMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_open_svip_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemOpenSvipMoneyBinding bind(@NonNull View view) {
		return (ItemOpenSvipMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_svip_money);
	}
}
