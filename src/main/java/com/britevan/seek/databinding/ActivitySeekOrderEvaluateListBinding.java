/*
 * Holds typed references to five views of activity_seek_order_evaluate_list: a rating bar, two
 * RecyclerViews and two text views. Each is assigned once by the protected constructor. Static
 * inflate builds a tree from the layout, and bind attaches to an existing one. Both hand off to
 * ViewDataBinding, and the overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept it.
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.seek.R;

public abstract class ActivitySeekOrderEvaluateListBinding extends ViewDataBinding {
    
	@NonNull
	public final AppCompatRatingBar ratingBar;
	
	/**
	 * rvContent and rvTag are both RecyclerView, so arguments passed in swapped order still
	 * compile. The order rvContent then rvTag must be kept.
	 */
	@NonNull
	public final RecyclerView rvContent;
	
	@NonNull
	public final RecyclerView rvTag;
	
	@NonNull
	public final TextView tvCommentContentNum;
	
	@NonNull
	public final TextView tvOrderComplexScore;
	
	/**
	 * _localFieldCount goes to ViewDataBinding as the number of observable fields it should track.
	 */
	protected ActivitySeekOrderEvaluateListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView rvContent, @NonNull RecyclerView rvTag, @NonNull TextView tvCommentContentNum, @NonNull TextView tvOrderComplexScore) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ratingBar = ratingBar;
		this.rvContent = rvContent;
		this.rvTag = rvTag;
		this.tvCommentContentNum = tvCommentContentNum;
		this.tvOrderComplexScore = tvOrderComplexScore;
	}
	
	@NonNull
	public static ActivitySeekOrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns the tree unattached, for the caller to
		// place.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_evaluate_list, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderEvaluateListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the inflated tree is added to root in the same call.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_evaluate_list, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderEvaluateListBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only for a view inflated from activity_seek_order_evaluate_list; the
		// layout id tells the helper which binding class to create.
		return (ActivitySeekOrderEvaluateListBinding)bind(component, view, R.layout.activity_seek_order_evaluate_list);
	}
}
