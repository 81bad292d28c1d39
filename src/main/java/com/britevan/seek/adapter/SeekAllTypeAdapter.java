/*
 * Binds AppSkillTypeVO categories into rows that show the skill image, the skill name and the
 * classification description. Tapping a row passes its position and item to the base adapter's
 * mOnItemClickListener, if one is set. Holders are created from the item_seek_all_type layout
 * through data binding.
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
import com.britevan.seek.databinding.ItemSeekAllTypeBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * 全部分类
 *
 */
public class SeekAllTypeAdapter extends BaseListAdapter<AppSkillTypeVO> {

    public SeekAllTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SeekAllTypeAdapter.SeekAllTypeViewHolder holder = (SeekAllTypeAdapter.SeekAllTypeViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        // R.mipmap.ic_launcher is passed for both of the loader's extra image arguments, so that
        // icon appears when skillImage cannot be shown.
        ImageLoader.load(mList.get(position).skillImage, holder.binding.ivSkillImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.binding.tvSkillName.setText(mList.get(position).skillName);
        holder.binding.tvClassifyDescription.setText(mList.get(position).classifyDescription);
        // The listener is replaced on each bind and keeps the bind-time position, so a click
        // reports the item that was bound at that index.
        holder.binding.layoutSeekAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are dropped before the listener is called.
                if (ClickUtils.isFastClick()) return;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The last argument is false, so RecyclerView attaches the inflated root itself.
        ItemSeekAllTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_all_type, parent, false);
        return new SeekAllTypeAdapter.SeekAllTypeViewHolder(binding);
    }

    class SeekAllTypeViewHolder extends RecyclerView.ViewHolder {
        ItemSeekAllTypeBinding binding;

        public SeekAllTypeViewHolder(ItemSeekAllTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
