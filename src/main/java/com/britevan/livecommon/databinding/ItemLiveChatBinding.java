/*
 * Data binding base for item_live_chat that exposes 18 final view references.
 * ItemLiveChatBindingImpl maps the layout once into an indexed array and passes the matching
 * entries to the protected constructor. The static inflate and bind methods both go through
 * DataBindingUtil's default component, so callers get a ready binding without knowing which class
 * implements it. The binding declares no variables; code that uses it sets the views itself.
 */
package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Typed view holder for item_live_chat, one room chat row: avatar, badges, the text, dice or slot images and the translation.
 * Each field is the view whose id has the same name; the code sets them by hand.
 */
public abstract class ItemLiveChatBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivChatAvatar;

	@NonNull
	public final ImageView ivChatFans;

	@NonNull
	public final ImageView ivGuard;

	@NonNull
	public final ImageView ivNobleAvatarFrame;

	@NonNull
	public final ImageView ivNobleGrade;

	@NonNull
	public final ImageView ivRandom;

	@NonNull
	public final ImageView ivTiger0;

	@NonNull
	public final ImageView ivTiger1;

	@NonNull
	public final ImageView ivTiger2;

	@NonNull
	public final ImageView ivWealthGrade;

	@NonNull
	public final LinearLayout layoutChatContent;

	@NonNull
	public final FrameLayout layoutChatImage;

	@NonNull
	public final LinearLayout layoutRandom;

	@NonNull
	public final LinearLayout layoutTiger;

	@NonNull
	public final TextView tvChatContent;

	@NonNull
	public final TextView tvGuard;

	@NonNull
	public final TextView tvNobleGrade;

	@NonNull
	public final TextView tvTranslate;

	/**
	 * The argument order is the contract with ItemLiveChatBindingImpl. Many parameters share a
	 * type, so swapping two ImageViews or TextViews still compiles but binds the wrong views.
	 * _localFieldCount is the number of observed fields; the Impl passes 0.
	 */
	protected ItemLiveChatBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivChatAvatar, @NonNull ImageView ivChatFans, @NonNull ImageView ivGuard, @NonNull ImageView ivNobleAvatarFrame, @NonNull ImageView ivNobleGrade, @NonNull ImageView ivRandom, @NonNull ImageView ivTiger0, @NonNull ImageView ivTiger1, @NonNull ImageView ivTiger2, @NonNull ImageView ivWealthGrade, @NonNull LinearLayout layoutChatContent, @NonNull FrameLayout layoutChatImage, @NonNull LinearLayout layoutRandom, @NonNull LinearLayout layoutTiger, @NonNull TextView tvChatContent, @NonNull TextView tvGuard, @NonNull TextView tvNobleGrade, @NonNull TextView tvTranslate) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivChatAvatar = ivChatAvatar;
		this.ivChatFans = ivChatFans;
		this.ivGuard = ivGuard;
		this.ivNobleAvatarFrame = ivNobleAvatarFrame;
		this.ivNobleGrade = ivNobleGrade;
		this.ivRandom = ivRandom;
		this.ivTiger0 = ivTiger0;
		this.ivTiger1 = ivTiger1;
		this.ivTiger2 = ivTiger2;
		this.ivWealthGrade = ivWealthGrade;
		this.layoutChatContent = layoutChatContent;
		this.layoutChatImage = layoutChatImage;
		this.layoutRandom = layoutRandom;
		this.layoutTiger = layoutTiger;
		this.tvChatContent = tvChatContent;
		this.tvGuard = tvGuard;
		this.tvNobleGrade = tvNobleGrade;
		this.tvTranslate = tvTranslate;
	}

	/**
	 * Inflates item_live_chat and returns its binding. With attachToRoot true, the new row is also
	 * added to root.
	 */
	@NonNull
	public static ItemLiveChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_chat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Binds an already inflated view, expected to be the root of an item_live_chat layout, and
	 * casts the result to this type.
	 */
	@NonNull
	public static ItemLiveChatBinding bind(@NonNull View view) {
		return (ItemLiveChatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_chat);
	}
}
