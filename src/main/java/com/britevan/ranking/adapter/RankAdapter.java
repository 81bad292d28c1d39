/*
 * Shows the rows of one rank page. onCreateViewHolder inflates the row layout given to the
 * constructor with data binding. onBindViewHolder reads the RanksDto at that position from mList
 * and hands it to the binding. It also sets the place, name, formatted amount, avatar and grade
 * image directly on the row's views.
 */
package com.britevan.ranking.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.RanksDto;
import com.britevan.ranking.BR;
import com.britevan.ranking.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.NumberFormatUtil;

/**
 * Rows of a rank page, in the page's own row layout (item_rank_profit, _contribution, _guild): the
 * place, avatar, name, the user's grade by role and the amount counted.
 */
public class RankAdapter extends BaseListAdapter<RanksDto> {

    /**
     * The layout id used for every row. Each such layout must contain tvOrder, tvName, tvVotes,
     * ivAvatar and ivGrade, since onBindViewHolder finds them by id.
     */
    private final int rowLayout;

    public RankAdapter(Context context, int rowLayout) {
        super(context);
        this.rowLayout = rowLayout;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), rowLayout, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RanksDto rank = mList.get(position);
        // Returns the binding stored on the row's root when onCreateViewHolder inflated it.
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setVariable(BR.viewModel, rank);
        // Runs any pending bindings now rather than on a later frame.
        binding.executePendingBindings();
        ((TextView) holder.itemView.findViewById(R.id.tvOrder)).setText(String.valueOf(rank.sort));
        ((TextView) holder.itemView.findViewById(R.id.tvName)).setText(rank.username);
        ((TextView) holder.itemView.findViewById(R.id.tvVotes)).setText(NumberFormatUtil.format(rank.delta));
        ImageLoader.load(rank.avatar, (ImageView) holder.itemView.findViewById(R.id.ivAvatar));
        // A role of 1 picks anchorGradeImg, and any other role, including 0, picks userGradeImg.
        ImageLoader.load(rank.role == 1 ? rank.anchorGradeImg : rank.userGradeImg, (ImageView) holder.itemView.findViewById(R.id.ivGrade));
    }
}
