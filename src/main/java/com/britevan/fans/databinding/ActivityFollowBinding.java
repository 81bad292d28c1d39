/*
 * Holds the two title views and the pager of activity_follow, along with the FansViewModel set on
 * it. ActivityFollowBindingImpl supplies the three views through the constructor and stores the
 * model in setViewModel. getViewModel returns that stored value, or null before any set.
 */
package com.britevan.fans.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.britevan.fans.viewmodel.FansViewModel;

/**
 * Binding for activity_follow (FollowActivity): the two page titles and the pager of the follow
 * and fans pages.
 */
public abstract class ActivityFollowBinding extends ViewDataBinding {

    public final TextView tvFollow;
    public final TextView tvFans;
    public final ViewPager viewPager;

    @Nullable
    protected FansViewModel mViewModel;

    /**
     * The views arrive in field order and are kept as given; _localFieldCount goes on to
     * ViewDataBinding.
     */
    protected ActivityFollowBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvFollow,
            TextView tvFans,
            ViewPager viewPager) {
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
}
