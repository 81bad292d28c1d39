package com.britevan.seek.databinding;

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

import com.britevan.seek.R;

/**
 * Typed view holder for item_seek_order_select_skill, one skill row with its price and check mark.
 * Each field is the view whose id has the same name.
 */
public abstract class ItemSeekOrderSelectSkillBinding extends ViewDataBinding {
    
	@NonNull
	public final ImageView ivSelect;
	
	@NonNull
	public final LinearLayout layoutSelectSkill;
	
	@NonNull
	public final TextView tvPrice;
	
	@NonNull
	public final TextView tvSkillName;
	
	/**
	 * The subclass passes the views positionally in this parameter order, which is the alphabetical
	 * order of the fields.
	 */
	protected ItemSeekOrderSelectSkillBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivSelect, @NonNull LinearLayout layoutSelectSkill, @NonNull TextView tvPrice, @NonNull TextView tvSkillName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivSelect = ivSelect;
		this.layoutSelectSkill = layoutSelectSkill;
		this.tvPrice = tvPrice;
		this.tvSkillName = tvSkillName;
	}
	
	@NonNull
	public static ItemSeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the root detached, without parent layout
		// params.
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_select_skill, null, false, component);
	}
	
	@NonNull
	public static ItemSeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ItemSeekOrderSelectSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_seek_order_select_skill, root, attachToRoot, component);
	}
	
	@NonNull
	public static ItemSeekOrderSelectSkillBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ItemSeekOrderSelectSkillBinding bind(@NonNull View view, @Nullable Object component) {
		// The view must be the root of item_seek_order_select_skill, since the result is cast to
		// this binding type.
		return (ItemSeekOrderSelectSkillBinding)bind(component, view, R.layout.item_seek_order_select_skill);
	}
}
