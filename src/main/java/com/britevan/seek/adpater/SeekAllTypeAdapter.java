/*
 * Binds each AppSkillTypeVO to an item_seek_all_type row showing its skillImage, skillName and
 * classifyDescription, and hands row taps to the inherited item listener. Views come from the
 * data-binding layout held in Vh, and onBindViewHolder reads every field from mList at the bound
 * position.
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
import com.britevan.seek.databinding.ItemSeekAllTypeBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

/**
 * @description 全部分类列表
 */

public class SeekAllTypeAdapter extends BaseAdapter<AppSkillTypeVO> {

    public SeekAllTypeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekAllTypeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_all_type, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // Loads the remote skillImage and passes R.mipmap.ic_launcher for both fallback image
        // arguments of ImageLoader.load.
        ImageLoader.load(mList.get(position).skillImage
                , vh.binding.ivSkillImage
                , R.mipmap.ic_launcher
                , R.mipmap.ic_launcher);
        vh.binding.tvSkillName.setText(mList.get(position).skillName);
        vh.binding.tvClassifyDescription.setText(mList.get(position).classifyDescription);

        vh.binding.layoutSeekAllType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeat taps are swallowed; when no listener is set, the tap does nothing.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views directly.
     */
    class Vh extends RecyclerView.ViewHolder {

        ItemSeekAllTypeBinding binding;

        public Vh(@NonNull ItemSeekAllTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
