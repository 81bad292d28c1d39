/*
 * Binds AppSkillTypeVO categories for the hall home page, each showing an image and the skill
 * name. An entry whose id is -1 uses the bundled "all" icon; every other entry loads its
 * classifyImage, with ic_launcher as the fallback. This differs from SeekAllTypeAdapter, which
 * loads skillImage. A tap passes the position and item to mOnItemClickListener, if one is set.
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
import com.britevan.seek.databinding.ItemSeekHomeTypeBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * 大厅首页分类
 *
 */
public class SeekHomeTypeAdapter extends BaseListAdapter<AppSkillTypeVO> {

    public SeekHomeTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SeekHomeTypeAdapter.SeekHomeTypeViewHolder holder = (SeekHomeTypeAdapter.SeekHomeTypeViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        // An item with id -1 gets the local R.mipmap.icon_seek_home_type_all drawable and skips
        // any remote URL.
        if (mList.get(position).id == -1)
            ImageLoader.load(R.mipmap.icon_seek_home_type_all, holder.binding.ivSkillImage);
        else
            ImageLoader.load(mList.get(position).classifyImage, holder.binding.ivSkillImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.binding.tvSkillName.setText(mList.get(position).skillName);
        // The listener is rebuilt on every bind, so the click always reports the current position
        // and mList entry.
        holder.binding.layoutSeekHomeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeated taps are ignored.
                if (ClickUtils.isFastClick()) return;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated unattached, leaving RecyclerView to add them.
        ItemSeekHomeTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_home_type, parent, false);
        return new SeekHomeTypeAdapter.SeekHomeTypeViewHolder(binding);
    }

    class SeekHomeTypeViewHolder extends RecyclerView.ViewHolder {
        ItemSeekHomeTypeBinding binding;

        public SeekHomeTypeViewHolder(ItemSeekHomeTypeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
