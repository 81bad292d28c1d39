/*
 * Shows picked image files for an appeal, where a null entry acts as the upload placeholder slot.
 * onCreateViewHolder inflates each row through data binding. onBindViewHolder decides between
 * placeholder and picture, then wires two taps: the image tap reports the position and element
 * through the inherited item-click listener, and the delete tap reports only the position through
 * OnImageDeleteListener. The list lives in mList, and removing a file and refreshing after a
 * delete is up to whoever receives that callback.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderAppealImageBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

import java.io.File;

public class AppealImageAdapter extends BaseListAdapter<File> {

    /**
     * Receives delete taps; while it is null, tapping the delete button does nothing.
     */
    private AppealImageAdapter.OnImageDeleteListener deleteListener;

    public AppealImageAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppealImageAdapter.ImageViewHolder viewHolder = (AppealImageAdapter.ImageViewHolder)holder;
        // Flushes pending data-binding work right away so the row is current before its views are
        // changed by hand below.
        viewHolder.binding.executePendingBindings();
        // Row 0 is judged by list size, not by its content: with one entry, e.g. [null], it shows
        // the upload icon and hides delete; with [f1, null] it loads f1 and shows delete.
        if (position == 0) {
            if (mList.size() == 1) {
                viewHolder.binding.ivImage.setImageResource(R.mipmap.icon_report_image_upload);
                viewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                File file = mList.get(position);
                ImageLoader.load(file, viewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                viewHolder.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Other rows treat a null entry as the upload slot and any file as a deletable
            // picture.
            if (mList.get(position) == null) {
                viewHolder.binding.ivImage.setImageResource(R.mipmap.icon_report_image_upload);
                viewHolder.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                File file = mList.get(position);
                ImageLoader.load(file, viewHolder.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                viewHolder.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        }

        // The image tap passes the element too, so a tap on a null slot hands the listener null;
        // both handlers use the position captured when this row was bound.
        viewHolder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        viewHolder.binding.ivImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (deleteListener != null) {
                    deleteListener.onDelete(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderAppealImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seek_order_appeal_image, parent, false);
        return new AppealImageAdapter.ImageViewHolder(binding);
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ItemSeekOrderAppealImageBinding binding;

        public ImageViewHolder(@NonNull ItemSeekOrderAppealImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnImageDeleteListener {
        void onDelete(int position);
    }

    /**
     * Replaces any earlier delete listener; passing null turns delete callbacks off.
     */
    public void setOnImageDeleteListener(AppealImageAdapter.OnImageDeleteListener listener) {
        deleteListener = listener;
    }
}
