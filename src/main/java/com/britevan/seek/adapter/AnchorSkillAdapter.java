/*
 * Binds a list of AppUserSkillVO skills into rows that show the skill name and an hourly price in
 * the configured coin name. A tap on a row passes its position and item to the base adapter's
 * mOnItemClickListener, if one is set; otherwise the tap does nothing.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemAnchorSkillBinding;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import app.event.ConfigManager;

/**
 * 可接单技能列表
 *
 */
public class AnchorSkillAdapter extends BaseListAdapter<AppUserSkillVO> {

    public AnchorSkillAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        AnchorSkillAdapter.AnchorSkillViewHolder holder = (AnchorSkillAdapter.AnchorSkillViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        holder.binding.tvSkillName.setText(mList.get(position).skillName);
        // The text is built from the formatted unitPrice, then the coin name from ConfigManager,
        // then the per-hour suffix "/小时".
        holder.binding.tvSkillPrice.setText(NumberFormatUtil.format(mList.get(position).unitPrice) + ConfigManager.getInstance().getCoinName() + "/小时");
        // "androidCoinShow" defaults to 1, so the price is visible unless the config holds some
        // other value.
        if ((int) ConfigManager.getInstance().get("androidCoinShow", 1) == 1) {
            holder.binding.tvSkillPrice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.tvSkillPrice.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and captures the position from bind time, so the
        // click reads mList at that index.
        holder.binding.layoutAnchorSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored before the listener is reached.
                if (ClickUtils.isFastClick()) return;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is not attached here because RecyclerView adds the row itself.
        ItemAnchorSkillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_skill, parent, false);
        return new AnchorSkillAdapter.AnchorSkillViewHolder(binding);
    }

    class AnchorSkillViewHolder extends RecyclerView.ViewHolder {
        ItemAnchorSkillBinding binding;

        public AnchorSkillViewHolder(ItemAnchorSkillBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
