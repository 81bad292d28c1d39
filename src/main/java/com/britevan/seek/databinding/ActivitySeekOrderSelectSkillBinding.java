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

/**
 * Typed view holder for activity_seek_order_select_skill: the list of the skills that can be
 * booked. The field is the view whose id has the same name.
 */
public abstract class ActivitySeekOrderSelectSkillBinding extends ViewDataBinding {
    
	@NonNull
	public final RecyclerView rvSelectSkill;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ActivitySeekOrderSelectSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView rvSelectSkill) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rvSelectSkill = rvSelectSkill;
	}
	
	@NonNull
	public static ActivitySeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_select_skill, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_select_skill, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderSelectSkillBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderSelectSkillBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of activity_seek_order_select_skill, since the result is cast
		// to this binding type.
		return (ActivitySeekOrderSelectSkillBinding)bind(component, view, R.layout.activity_seek_order_select_skill);
	}
}
