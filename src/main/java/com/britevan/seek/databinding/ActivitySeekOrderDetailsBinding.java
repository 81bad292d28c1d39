/*
 * Exposes typed references to 35 views of the activity_seek_order_details layout as public final
 * fields. They are assigned once in the protected constructor from the arguments a subclass passes
 * in parameter order. The views are a refresh container, status text with four numbered progress
 * steps, user, price, time and place text, and twelve RelativeLayout panels named for order
 * actions. inflate creates a fresh tree from the layout, and bind wraps an existing one. Both
 * delegate to ViewDataBinding helpers, and the overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.britevan.seek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySeekOrderDetailsBinding extends ViewDataBinding {
    
	/**
	 * This is a RoundedImageView rather than a plain ImageView, so the layout must use that class
	 * for this id; the implementation casts to it.
	 */
	@NonNull
	public final RoundedImageView ivAvatar;
	
	@NonNull
	public final ImageView ivCoin;
	
	/**
	 * layoutAgree through layoutLeaveComplete, plus layoutRefuse and layoutRenewalOrder, are
	 * twelve separate RelativeLayout containers. This class only holds them and changes none of
	 * their state.
	 */
	@NonNull
	public final RelativeLayout layoutAgree;
	
	@NonNull
	public final RelativeLayout layoutAppeal;
	
	@NonNull
	public final RelativeLayout layoutCancel;
	
	@NonNull
	public final RelativeLayout layoutChat;
	
	@NonNull
	public final RelativeLayout layoutComplete;
	
	@NonNull
	public final RelativeLayout layoutEvaluate;
	
	@NonNull
	public final RelativeLayout layoutHandleComplete;
	
	@NonNull
	public final RelativeLayout layoutHandleIng;
	
	@NonNull
	public final RelativeLayout layoutLeave;
	
	@NonNull
	public final RelativeLayout layoutLeaveComplete;
	
	/**
	 * This is the only LinearLayout among the layout fields. In the implementation's id map,
	 * ivCoin and tvPrice take the two slots right after it (16, 17, 18).
	 */
	@NonNull
	public final LinearLayout layoutPrice;
	
	/**
	 * Typed as SmartRefreshLayout, so callers can use its refresh API without a cast. A different
	 * class for this id in the layout makes construction fail.
	 */
	@NonNull
	public final SmartRefreshLayout layoutRefresh;
	
	@NonNull
	public final RelativeLayout layoutRefuse;
	
	@NonNull
	public final RelativeLayout layoutRenewalOrder;
	
	@NonNull
	public final TextView tvAddress;
	
	@NonNull
	public final TextView tvDate;
	
	@NonNull
	public final TextView tvDistance;
	
	@NonNull
	public final TextView tvMessage;
	
	@NonNull
	public final TextView tvPrice;
	
	@NonNull
	public final TextView tvSeekOrderId;
	
	@NonNull
	public final TextView tvSkillName;
	
	@NonNull
	public final TextView tvStatus;
	
	/**
	 * tvStatusProgress0 to 3 pair with viewStatusProgress0 to 3 by suffix. The id map numbers each
	 * label right before its image view: 5/6, 7/8, 9/10 and 11/12.
	 */
	@NonNull
	public final TextView tvStatusProgress0;
	
	@NonNull
	public final TextView tvStatusProgress1;
	
	@NonNull
	public final TextView tvStatusProgress2;
	
	@NonNull
	public final TextView tvStatusProgress3;
	
	@NonNull
	public final TextView tvTime;
	
	/**
	 * tvTimePrefix takes slot 19 and tvTime slot 20, so the prefix precedes the time in the
	 * layout's id order.
	 */
	@NonNull
	public final TextView tvTimePrefix;
	
	@NonNull
	public final TextView tvUserName;
	
	@NonNull
	public final ImageView viewStatusProgress0;
	
	@NonNull
	public final ImageView viewStatusProgress1;
	
	@NonNull
	public final ImageView viewStatusProgress2;
	
	@NonNull
	public final ImageView viewStatusProgress3;
	
	/**
	 * Arguments follow the alphabetical order of the fields, not layout order. Swapping two
	 * arguments of the same type still compiles but assigns the wrong view, so a subclass must
	 * keep this order exactly.
	 */
	protected ActivitySeekOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RoundedImageView ivAvatar, @NonNull ImageView ivCoin, @NonNull RelativeLayout layoutAgree, @NonNull RelativeLayout layoutAppeal, @NonNull RelativeLayout layoutCancel, @NonNull RelativeLayout layoutChat, @NonNull RelativeLayout layoutComplete, @NonNull RelativeLayout layoutEvaluate, @NonNull RelativeLayout layoutHandleComplete, @NonNull RelativeLayout layoutHandleIng, @NonNull RelativeLayout layoutLeave, @NonNull RelativeLayout layoutLeaveComplete, @NonNull LinearLayout layoutPrice, @NonNull SmartRefreshLayout layoutRefresh, @NonNull RelativeLayout layoutRefuse, @NonNull RelativeLayout layoutRenewalOrder, @NonNull TextView tvAddress, @NonNull TextView tvDate, @NonNull TextView tvDistance, @NonNull TextView tvMessage, @NonNull TextView tvPrice, @NonNull TextView tvSeekOrderId, @NonNull TextView tvSkillName, @NonNull TextView tvStatus, @NonNull TextView tvStatusProgress0, @NonNull TextView tvStatusProgress1, @NonNull TextView tvStatusProgress2, @NonNull TextView tvStatusProgress3, @NonNull TextView tvTime, @NonNull TextView tvTimePrefix, @NonNull TextView tvUserName, @NonNull ImageView viewStatusProgress0, @NonNull ImageView viewStatusProgress1, @NonNull ImageView viewStatusProgress2, @NonNull ImageView viewStatusProgress3) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar;
		this.ivCoin = ivCoin;
		this.layoutAgree = layoutAgree;
		this.layoutAppeal = layoutAppeal;
		this.layoutCancel = layoutCancel;
		this.layoutChat = layoutChat;
		this.layoutComplete = layoutComplete;
		this.layoutEvaluate = layoutEvaluate;
		this.layoutHandleComplete = layoutHandleComplete;
		this.layoutHandleIng = layoutHandleIng;
		this.layoutLeave = layoutLeave;
		this.layoutLeaveComplete = layoutLeaveComplete;
		this.layoutPrice = layoutPrice;
		this.layoutRefresh = layoutRefresh;
		this.layoutRefuse = layoutRefuse;
		this.layoutRenewalOrder = layoutRenewalOrder;
		this.tvAddress = tvAddress;
		this.tvDate = tvDate;
		this.tvDistance = tvDistance;
		this.tvMessage = tvMessage;
		this.tvPrice = tvPrice;
		this.tvSeekOrderId = tvSeekOrderId;
		this.tvSkillName = tvSkillName;
		this.tvStatus = tvStatus;
		this.tvStatusProgress0 = tvStatusProgress0;
		this.tvStatusProgress1 = tvStatusProgress1;
		this.tvStatusProgress2 = tvStatusProgress2;
		this.tvStatusProgress3 = tvStatusProgress3;
		this.tvTime = tvTime;
		this.tvTimePrefix = tvTimePrefix;
		this.tvUserName = tvUserName;
		this.viewStatusProgress0 = viewStatusProgress0;
		this.viewStatusProgress1 = viewStatusProgress1;
		this.viewStatusProgress2 = viewStatusProgress2;
		this.viewStatusProgress3 = viewStatusProgress3;
	}
	
	@NonNull
	public static ActivitySeekOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false returns a detached tree whose placement is up to
		// the caller.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_details, null, false, component);
	}
	
	@NonNull
	public static ActivitySeekOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	
	@NonNull
	@Deprecated
	public static ActivitySeekOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot true, the inflated tree is added to root as part of the same call.
		return ViewDataBinding.inflateInternal(inflater, R.layout.activity_seek_order_details, root, attachToRoot, component);
	}
	
	@NonNull
	public static ActivitySeekOrderDetailsBinding bind(@NonNull View view) {
		// Uses the default component, which may be null if none was set on DataBindingUtil.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	
	@Deprecated
	public static ActivitySeekOrderDetailsBinding bind(@NonNull View view, @Nullable Object component) {
		// The cast holds only if the view came from activity_seek_order_details; the layout id
		// tells the helper which binding class to build.
		return (ActivitySeekOrderDetailsBinding)bind(component, view, R.layout.activity_seek_order_details);
	}
}
