/*
 * Shows skill categories as rows with an image, a name and a description. A tap hands the row's
 * position and item to mOnItemClickListener. Each bind loads the image with the launcher icon as
 * both default images and attaches a fresh listener to the row layout.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSkillTypeBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 *
 * 技能列表项
 */
public class SkillTypeAdapter extends BaseListAdapter<AppSkillTypeVO> {
    public SkillTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder holder, final int position) {
        TypeViewHolder viewHolder = (TypeViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        String skillImage = mList.get(position).skillImage;
        int defaultImageId = R.mipmap.ic_launcher;
        ImageLoader.load(skillImage, viewHolder.binding.ivSkillImage, defaultImageId, defaultImageId);
        viewHolder.binding.tvSkillName.setText(mList.get(position).skillName);
        viewHolder.binding.tvSkillDescription.setText(mList.get(position).skillDescription);

        viewHolder.binding.layoutSkillType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick() flags are dropped before the listener is
                // reached.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // If no listener is set, the tap does nothing.
                if (mOnItemClickListener != null) {
                    // Passes the position given at bind time together with that row's item.
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        ItemSkillTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skill_type, parent, false);
        return new TypeViewHolder(binding);
    }

    class TypeViewHolder extends RecyclerView.ViewHolder {
        ItemSkillTypeBinding binding;

        public TypeViewHolder(ItemSkillTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
