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
 * Typed view holder for item_seek_order_comment_tag, one tag with its count. The field is the view
 * whose id has the same name.
 */
public abstract class ItemSeekOrderCommentTagBinding extends ViewDataBinding {
    
	@NonNull
	public final TextView tvName;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemSeekOrderCommentTagBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.tvName = tvName;
	}
	
	@NonNull
	public static ItemSeekOrderCommentTagBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderCommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_comment_tag, null, false, component);
	}
	
	@NonNull
	public static ItemSeekOrderCommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderCommentTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_comment_tag, root, attachToRoot, component);
	}
	
	@NonNull
	public static ItemSeekOrderCommentTagBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSeekOrderCommentTagBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_seek_order_comment_tag, since the result is cast to
		// this binding type.
		return (ItemSeekOrderCommentTagBinding)bind(component, view, R.layout.item_seek_order_comment_tag);
	}
}
