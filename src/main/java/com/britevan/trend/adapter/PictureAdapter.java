/*
 * Shows a list of picture URLs as RecyclerView rows built from item_trend_picture, loading each
 * into an image view through ImageLoader. onCreateViewHolder wraps the inflated binding in
 * PictureViewHolder, and onBindViewHolder loads the URL at that position from the inherited mList.
 * Taps on a picture go to the inherited mOnItemClickListener with the position and the URL;
 * TrendAdapter uses this adapter for its picture grid.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPictureBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

public class PictureAdapter extends BaseListAdapter<String> {
    public PictureAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PictureViewHolder viewHolder = (PictureViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        // Loads the stored URL with a fixed image-processing query suffix appended, not the bare
        // URL.
        ImageLoader.load(mList.get(position) + "?imageView2/5/w/360/h/360/q/90", viewHolder.binding.ivPicture);
        viewHolder.binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (ClickUtils.isFastClick()) {
                    return;
                }

                // With no listener set, a tap does nothing once it passes the fast-click check.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendPictureBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_trend_picture
                , parent
                , false);

        return new PictureViewHolder(binding);
    }


    public class PictureViewHolder extends RecyclerView.ViewHolder {

        ItemTrendPictureBinding binding;

        public PictureViewHolder(ItemTrendPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
