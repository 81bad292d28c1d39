package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed view holder for activity_seek_order_list: the order rows in a RecyclerView under a pull-to-
 * refresh layout. Each field is the view whose id has the same name.
 */
public abstract class ActivitySeekOrderListBinding extends ViewDataBinding {
    
	@NonNull
	public final RecyclerView recyclerView;
	
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ActivitySeekOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
	}
	
	@NonNull
	public static ActivitySeekOrderListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_list, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_list, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderListBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of activity_seek_order_list, since the result is cast to this
		// binding type.
		return (ActivitySeekOrderListBinding)bind(component, view, R.layout.activity_seek_order_list);
	}
}
