/*
 * Binds the RanksDto entries held in BaseListAdapter's mList into item_user_contribution rows
 * through data binding. Each ContributionViewHolder keeps its generated binding, so binding a row
 * sets views directly without looking them up. A row tap hands its current adapter position and
 * the rank bound to it to the inherited item click listener.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.RanksDto;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemUserContributionBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.NumberFormatUtil;

/**
 * The rows of a room's contribution ranking: place, avatar, name and the coins sent; a tap
 * reports the row.
 */
public class ContributionAdapter extends BaseListAdapter<RanksDto> {

    public ContributionAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The generated binding is created once per holder and reused each time the row is
        // rebound.
        ItemUserContributionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_user_contribution, parent, false);
        return new ContributionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemUserContributionBinding binding = ((ContributionViewHolder) holder).binding;
        RanksDto rank = mList.get(position);
        // The place shown is the rank's own sort value, not something computed from the row's
        // position.
        binding.tvOrder.setText(String.valueOf(rank.sort));
        ImageLoader.load(rank.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        binding.tvName.setText(rank.username);
        // The coins are shown through NumberFormatUtil rather than as the raw delta.
        binding.tvVotes.setText(NumberFormatUtil.format(rank.delta));
        // Each bind installs a new listener, replacing the one on a recycled row. The position is
        // read at tap time, so it follows any moves since binding, while rank stays the entry
        // captured at bind time.
        binding.getRoot().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.getAdapterPosition(), rank);
            }
        });
    }

    static class ContributionViewHolder extends RecyclerView.ViewHolder {
        final ItemUserContributionBinding binding;

        ContributionViewHolder(ItemUserContributionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
