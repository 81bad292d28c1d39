package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Typed view holder for item_user_contribution, one row of the contribution ranking: place, avatar, name and the amount sent.
 * Each field is the view whose id has the same name; the code sets them by hand.
 */
public abstract class ItemUserContributionBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivAvatar;

	@NonNull
	public final TextView tvName;

	@NonNull
	public final TextView tvOrder;

	@NonNull
	public final TextView tvVotes;

	protected ItemUserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivAvatar, @NonNull TextView tvName, @NonNull TextView tvOrder, @NonNull TextView tvVotes) {
		super(_bindingComponent, _root, _localFieldCount);
		this.ivAvatar = ivAvatar;
		this.tvName = tvName;
		this.tvOrder = tvOrder;
		this.tvVotes = tvVotes;
	}

	@NonNull
	public static ItemUserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_contribution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemUserContributionBinding bind(@NonNull View view) {
		return (ItemUserContributionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_user_contribution);
	}
}
