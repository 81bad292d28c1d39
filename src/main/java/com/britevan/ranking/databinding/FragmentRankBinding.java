package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.britevan.ranking.R;
import com.britevan.ranking.viewmodel.RankViewModel;

/**
 * Binding for fragment_rank (RankActivity): the back button, the rank tabs and their pager.
 */
public abstract class FragmentRankBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout layoutTabs;

    @NonNull
    public final ViewPager viewPager;

    @Nullable
    protected RankViewModel mViewModel;

    protected FragmentRankBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull ImageView ivBack, @NonNull LinearLayout layoutTabs, @NonNull ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.layoutTabs = layoutTabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable RankViewModel viewModel);

    @Nullable
    public RankViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRankBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rank, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRankBinding bind(@NonNull View view) {
        return (FragmentRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_rank);
    }
}
