/*
 * Holds typed references to four views of the activity_seek_order_cancel layout: a text field, a
 * list and two text views. Each is a public final field set once in the protected constructor. The
 * inflate overloads build a new view tree from the layout, and the bind overloads wrap a tree
 * already inflated. Both routes end in ViewDataBinding helpers that create the concrete subclass.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one.
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;

public abstract class ActivitySeekOrderCancelBinding extends ViewDataBinding {
    
	@NonNull
	public final EditText etContent;
	
	@NonNull
	public final RecyclerView rvRefuse;
	
	@NonNull
	public final TextView tvNum;
	
	@NonNull
	public final TextView tvSubmit;
	
	/**
	 * _localFieldCount is passed to ViewDataBinding as the number of observable fields to track;
	 * the implementation passes 0.
	 */
	protected ActivitySeekOrderCancelBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull EditText etContent, @NonNull RecyclerView rvRefuse, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etContent = etContent;
		this.rvRefuse = rvRefuse;
		this.tvNum = tvNum;
		this.tvSubmit = tvSubmit;
	}
	
	@NonNull
	public static ActivitySeekOrderCancelBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns a detached tree, so the caller decides
		// where its root goes.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_cancel, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// When attachToRoot is true, the new tree is added to root during inflation.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_cancel, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderCancelBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderCancelBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if the view was inflated from activity_seek_order_cancel; the layout
		// id tells the helper which binding class to create.
		return (ActivitySeekOrderCancelBinding)bind(component, view, R.layout.activity_seek_order_cancel);
	}
}
