package com.britevan.livecommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.britevan.livecommon.R;

/**
 * Typed view holder for user_contribution, a room's contribution ranking that pulls to refresh and loads more.
 * Each field is the view whose id has the same name; the code sets them by hand.
 */
public abstract class UserContributionBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView contributionRecy;

	@NonNull
	public final SmartRefreshLayout refreshLayout;

	protected UserContributionBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull RecyclerView contributionRecy, @NonNull SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contributionRecy = contributionRecy;
		this.refreshLayout = refreshLayout;
	}

	@NonNull
	public static UserContributionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.user_contribution, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static UserContributionBinding bind(@NonNull View view) {
		return (UserContributionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_contribution);
	}
}
