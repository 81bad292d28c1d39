package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.britevan.fans.R;
import com.britevan.fans.viewmodel.FansViewModel;

/**
 * Binding for activity_follow (FollowActivity): the two page titles and the pager of the follow and fans pages.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final ViewPager viewPager;

    @Nullable
    protected FansViewModel mViewModel;

    protected ActivityFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvFollow, @NonNull TextView tvFans, @NonNull ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFollow = tvFollow;
        this.tvFans = tvFans;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable FansViewModel viewModel);

    @Nullable
    public FansViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityFollowBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFollowBinding bind(@NonNull View view) {
        return (ActivityFollowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_follow);
    }
}
