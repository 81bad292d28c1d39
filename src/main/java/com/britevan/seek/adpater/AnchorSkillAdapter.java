/*
 * Binds each AppUserSkillVO in the inherited mList to an item_anchor_skill row that shows the
 * skill name and an hourly price, and passes row taps to the inherited mOnItemClickListener with
 * the position and item. onCreateViewHolder inflates the data-binding layout and wraps it in Vh.
 * onBindViewHolder fills the views from the list and reads a shared preference on every bind to
 * decide whether the price is shown.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.utils.SpUtil;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemAnchorSkillBinding;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;

/**
 * @description 主播技能列表
 */

public class AnchorSkillAdapter extends BaseAdapter<AppUserSkillVO> {

    public AnchorSkillAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAnchorSkillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_anchor_skill, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        vh.binding.tvSkillName.setText(mList.get(position).skillName);
        // The price text is the NumberFormatUtil-formatted unitPrice, then the coin unit from
        // SpUtil, then a per-hour suffix; unitPrice is not checked here, so a zero price is shown
        // as well.
        vh.binding.tvSkillPrice.setText(NumberFormatUtil.format(mList.get(position).unitPrice) + SpUtil.getInstance().getCoinUnit() + "/小时");
        // The price shows only when the stored androidCoinShow value is 1, which is also the
        // default when the key is absent; both branches set the visibility so a recycled row never
        // keeps the previous row's state.
        int coinShow = (int) SpUtil.getInstance().getSharedPreference("androidCoinShow", 1);
        if (coinShow == 1) {
            vh.binding.tvSkillPrice.setVisibility(View.VISIBLE);
        } else {
            vh.binding.tvSkillPrice.setVisibility(View.GONE);
        }

        vh.binding.layoutAnchorSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that ClickUtils.isFastClick() flags are dropped before they reach the
                // listener, and the listener itself is optional.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

    }

    class Vh extends RecyclerView.ViewHolder {

        ItemAnchorSkillBinding binding;

        public Vh(@NonNull ItemAnchorSkillBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
