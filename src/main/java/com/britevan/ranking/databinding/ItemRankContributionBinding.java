/*
 * Holds the five views of one contribution rank row as public final references, plus the RanksDto
 * last given to setViewModel, which the concrete subclass stores and getViewModel returns. The
 * subclass finds the views in the inflated layout and passes them through the constructor.
 */
package com.britevan.ranking.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.britevan.libuser.model.RanksDto;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binding for item_rank_contribution, one row of the contribution rank: the views with ids, and
 * the RanksDto the row shows (viewModel).
 */
public abstract class ItemRankContributionBinding extends ViewDataBinding {

    public final RoundedImageView ivAvatar;
    public final ImageView ivGrade;
    public final TextView tvName;
    public final TextView tvOrder;
    public final TextView tvVotes;

    /**
     * Null until setViewModel is called, and null again if it is called with null.
     */
    @Nullable
    protected RanksDto mViewModel;

    protected ItemRankContributionBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            RoundedImageView ivAvatar,
            ImageView ivGrade,
            TextView tvName,
            TextView tvOrder,
            TextView tvVotes) {
        // _localFieldCount goes to ViewDataBinding unchanged; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGrade = ivGrade;
        this.tvName = tvName;
        this.tvOrder = tvOrder;
        this.tvVotes = tvVotes;
    }

    public abstract void setViewModel(@Nullable RanksDto viewModel);

    @Nullable
    public RanksDto getViewModel() {
        return mViewModel;
    }
}
