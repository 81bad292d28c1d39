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

/**
 * Typed view holder for activity_seek_order_appeal: the appeal type list, the text input with its
 * counter, the image grid and the submit view. Each field is the view whose id has the same name.
 */
public abstract class ActivitySeekOrderAppealBinding extends ViewDataBinding {
    
	@NonNull
	public final EditText etContent;
	
	@NonNull
	public final RecyclerView rvImages;
	
	@NonNull
	public final RecyclerView rvRefuse;
	
	@NonNull
	public final TextView tvNum;
	
	@NonNull
	public final TextView tvSubmit;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ActivitySeekOrderAppealBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull EditText etContent, @NonNull RecyclerView rvImages, @NonNull RecyclerView rvRefuse, @NonNull TextView tvNum, @NonNull TextView tvSubmit) {
		super(_bindingComponent, _root, _localFieldCount);
		this.etContent = etContent;
		this.rvImages = rvImages;
		this.rvRefuse = rvRefuse;
		this.tvNum = tvNum;
		this.tvSubmit = tvSubmit;
	}
	
	@NonNull
	public static ActivitySeekOrderAppealBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_appeal, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_appeal, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderAppealBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderAppealBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of activity_seek_order_appeal, since the result is cast to this
		// binding type.
		return (ActivitySeekOrderAppealBinding)bind(component, view, R.layout.activity_seek_order_appeal);
	}
}
