/*
 * Binds skill categories for the home screen: each AppSkillTypeVO becomes an item_seek_home_type
 * row with an icon and skillName, and taps go to the inherited item listener. An item whose id is
 * -1 is drawn with a bundled icon instead of a downloaded one, so an entry with that id needs no
 * classifyImage. The tap handler treats that entry like any other item.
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
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekHomeTypeBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * @description 首页分类列表
 */

public class SeekHomeTypeAdapter extends BaseAdapter<AppSkillTypeVO> {

    public SeekHomeTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekHomeTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_home_type, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // id为-1的项显示"全部"图标
        if (mList.get(position).id == -1) {
            ImageLoader.load(R.mipmap.icon_seek_home_type_all
                    , vh.binding.ivSkillImage);
        } else {
            // Real categories load classifyImage, not the skillImage used by the all-categories
            // list, with ic_launcher for both fallback arguments.
            ImageLoader.load(mList.get(position).classifyImage
                    , vh.binding.ivSkillImage
                    , R.mipmap.ic_launcher
                    , R.mipmap.ic_launcher);
        }

        vh.binding.tvSkillName.setText(mList.get(position).skillName);

        vh.binding.layoutSeekHomeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops taps flagged by ClickUtils.isFastClick(); otherwise it passes the position
                // and item, including the id -1 entry, to the listener when one is set.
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

        ItemSeekHomeTypeBinding binding;

        public Vh(@NonNull ItemSeekHomeTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
