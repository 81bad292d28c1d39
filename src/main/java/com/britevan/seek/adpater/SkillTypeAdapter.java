/*
 * Binds skill type entries into rows, each with an image, a name and a description. A tap on a row
 * is reported to the base adapter's item click listener, which receives the row position and its
 * entry.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSkillTypeBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

public class SkillTypeAdapter extends BaseAdapter<AppSkillTypeVO> {

    public SkillTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSkillTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_skill_type, parent, false);

        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh mVh = (Vh) holder;
        mVh.binding.executePendingBindings();

        // Passes the launcher icon as both of the loader's extra image arguments.
        ImageLoader.load(mList.get(position).skillImage, mVh.binding.ivSkillImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        mVh.binding.tvSkillName.setText(mList.get(position).skillName);
        mVh.binding.tvSkillDescription.setText(mList.get(position).skillDescription);
        mVh.binding.layoutSkillType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickUtils.isFastClick returns true are dropped before they reach
                // the listener.
                if (ClickUtils.isFastClick())
                    return;
                // The listener is optional; with none set, a tap does nothing. The position is the
                // one captured when the row was bound.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    class Vh extends RecyclerView.ViewHolder {

        ItemSkillTypeBinding binding;

        public Vh(ItemSkillTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
