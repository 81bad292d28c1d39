package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

/**
 * Typed view holder for item_seek_order_appeal_image, one cell of the appeal image grid: the
 * picture (or the add button) and its delete mark. Each field is the view whose id has the same
 * name.
 */
public abstract class ItemSeekOrderAppealImageBinding extends ViewDataBinding {
    
	@NonNull
	public final ImageView ivImage;
	
	@NonNull
	public final ImageView ivImageDelete;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemSeekOrderAppealImageBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivImage, @NonNull ImageView ivImageDelete) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivImage = ivImage;
		this.ivImageDelete = ivImageDelete;
	}
	
	@NonNull
	public static ItemSeekOrderAppealImageBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderAppealImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_appeal_image, null, false, component);
	}
	
	@NonNull
	public static ItemSeekOrderAppealImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderAppealImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_appeal_image, root, attachToRoot, component);
	}
	
	@NonNull
	public static ItemSeekOrderAppealImageBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSeekOrderAppealImageBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_seek_order_appeal_image, since the result is cast to
		// this binding type.
		return (ItemSeekOrderAppealImageBinding)bind(component, view, R.layout.item_seek_order_appeal_image);
	}
}
