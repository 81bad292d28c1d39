/*
 * Shows a fans-group ranking list, one data-bound row per RanksDto held in the base adapter's
 * mList. Each row gets its bean bound, a currency icon, a grade image chosen by the entry's role,
 * and a rank mark: medal images for the first three positions and a plain number from the fourth
 * onward. Rank comes from list position, so the list must already be in rank order.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.commonview.databinding.ItemFansGroupRankBinding;
import com.britevan.libuser.model.RanksDto;
import com.britevan.util.glide.ImageLoader;

public class FansGroupRankAdapter extends BaseListAdapter<RanksDto> {

    public FansGroupRankAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FansGroupRankViewHolder myViewHolder = (FansGroupRankViewHolder) holder;
        // Holders come only from onCreateViewHolder below, which always builds a
        // FansGroupRankViewHolder, so the cast holds.
        myViewHolder.bind(mList.get(position), position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFansGroupRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans_group_rank, parent, false);
        return new FansGroupRankViewHolder(binding);
    }


    public class FansGroupRankViewHolder extends RecyclerView.ViewHolder {

        ItemFansGroupRankBinding binding;

        public FansGroupRankViewHolder(ItemFansGroupRankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RanksDto bean, int position) {
            binding.setBean(bean);
            // Applies the bean to the layout right away rather than on the next frame, so a
            // recycled row does not briefly show the previous entry's data.
            binding.executePendingBindings();

            UnitIconLoader.loadUnitIcon(binding.ivCoin);
            // Role 1 uses the anchor grade image; every other role value uses the user grade
            // image.
            if(mList.get(position).role==1){
                ImageLoader.load(mList.get(position).anchorGradeImg, binding.ivGrade);
            }else{
                ImageLoader.load(mList.get(position).userGradeImg, binding.ivGrade);

            }
            //设置排名
            if (position == 0) {
                // Positions 0, 1 and 2 hide the number and show a medal; both views are set every
                // time because holders are recycled between top and lower rows.
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.order.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(R.mipmap.icon_fans_rank_0);
            } else if (position == 1) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.order.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(R.mipmap.icon_fans_rank_1);
            } else if (position == 2) {
                binding.ivOrder.setVisibility(View.VISIBLE);
                binding.order.setVisibility(View.GONE);
                binding.ivOrder.setImageResource(R.mipmap.icon_fans_rank_2);
            } else {
                // From the fourth row on, the number is position plus one, so position 3 shows
                // "4".
                binding.ivOrder.setVisibility(View.GONE);
                binding.order.setVisibility(View.VISIBLE);
                binding.order.setText((position + 1) + "");
            }

            binding.layoutListItemBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }


}
