/*
 * Binds each AppHotSort from the base adapter's list to an item_video_play_tag row and reports
 * taps through the base adapter's item click listener.
 */
package com.britevan.shortvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemVideoPlayTagBinding;

/**
 * The tags of a short video, in a row; a tap hands the tag to the item click listener.
 */
public class VideoPlayTagAdapter extends BaseListAdapter<AppHotSort> {

    public VideoPlayTagAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoPlayTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_video_play_tag, parent, false);
        return new RecyclerView.ViewHolder(binding.getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemVideoPlayTagBinding binding = DataBindingUtil.getBinding(holder.itemView);
        final AppHotSort tag = mList.get(position);
        // The tag name is shown with a leading '#'. A null name would show as "#null".
        binding.tvTag.setText("#" + tag.name);
        binding.tvTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is the one captured when the row was bound. Until a listener is
                    // set, a tap does nothing.
                    mOnItemClickListener.onItemClick(position, tag);
                }
            }
        });
    }
}
