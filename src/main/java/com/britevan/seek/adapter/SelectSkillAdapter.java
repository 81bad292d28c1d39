/*
 * Lists the user's skills with their hourly price and marks the tapped one. Each tap stores the
 * row index in selectedPosition and rebinds every row, so only that row shows ivSelect. It then
 * navigates through ARouter to the route "/KlcSeek/SeekOrderBookActivity", passing the tapped
 * AppUserSkillVO as the Parcelable extra "skillVo".
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderSelectSkillBinding;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;

import app.event.ConfigManager;

public class SelectSkillAdapter extends BaseListAdapter<AppUserSkillVO> {

    /**
     * -1 means no skill is marked; only a row tap changes it.
     */
    private int selectedPosition = -1;

    public SelectSkillAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SelectSkillViewHolder viewHolder = (SelectSkillViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        // Joins the formatted unitPrice, the coin name and "/小时" (per hour) with no spaces, e.g.
        // 50 with coin name Coins gives "50Coins/小时".
        viewHolder.binding.tvPrice.setText(NumberFormatUtil.format(mList.get(position).unitPrice)+ ConfigManager.getInstance().getCoinName() + "/小时");
        // A missing setting falls back to 1, which shows the price; any other value hides it.
        Integer androidCoinShow = ConfigManager.getInstance().get("androidCoinShow", 1);
        if (androidCoinShow == 1) {
            viewHolder.binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvPrice.setVisibility(View.GONE);
        }
        viewHolder.binding.tvSkillName.setText(mList.get(position).skillName);
        if (position == selectedPosition) {
            viewHolder.binding.ivSelect.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift
            // when the selection moves.
            viewHolder.binding.ivSelect.setVisibility(View.INVISIBLE);
        }
        viewHolder.binding.layoutSelectSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The mark is set and all rows are rebound before navigating, so the chosen row is
                // highlighted in this list.
                selectedPosition = position;
                notifyDataSetChanged();
                ARouter.getInstance().build("/KlcSeek/SeekOrderBookActivity").withParcelable("skillVo", mList.get(position)).navigation();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderSelectSkillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seek_order_select_skill, parent,false);
        return new SelectSkillViewHolder(binding);
    }

    class SelectSkillViewHolder extends RecyclerView.ViewHolder {
        ItemSeekOrderSelectSkillBinding binding;
        public SelectSkillViewHolder(@NonNull ItemSeekOrderSelectSkillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
