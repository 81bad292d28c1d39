/*
 * Shows a grid of appeal images held as File entries, where a null entry, or the only entry when
 * the list has one, is drawn as an upload button. Taps on an image go to the inherited item
 * listener with the position and File. Taps on the delete icon go to OnImageDeleteListener with
 * only the position. The adapter never edits mList itself.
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
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderAppealImageBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

import java.io.File;

public class SeekOrderAppealImageAdapter extends BaseAdapter<File> {

    public SeekOrderAppealImageAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderAppealImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_order_appeal_image, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();


        // 只有一项时，第一个是上传按钮样式
        if (position == 0) {
            if (mList.size() == 1) {
                vh.binding.ivImage.setImageResource(R.mipmap.icon_report_image_upload);
                vh.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                ImageLoader.load(mList.get(position), vh.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                vh.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        } else {

            // 当前如果是null,那么就是上传按钮样式
            if (mList.get(position) == null) {
                vh.binding.ivImage.setImageResource(R.mipmap.icon_report_image_upload);
                // The delete icon is hidden on upload slots, so delete is offered only on rows
                // drawn as images.
                vh.binding.ivImageDelete.setVisibility(View.GONE);
            } else {
                ImageLoader.load(mList.get(position), vh.binding.ivImage, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                vh.binding.ivImageDelete.setVisibility(View.VISIBLE);
            }
        }

        vh.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // The second argument is the File at this position, which is null on a null upload
                // slot.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        vh.binding.ivImageDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Only the position is reported; removing the file and refreshing the list are up
                // to the listener, since this adapter does neither.
                if (onImageDeleteListener != null) {
                    onImageDeleteListener.onDelete(position);
                }

            }
        });

    }

    /**
     * 删除图片监听
     */
    private OnImageDeleteListener onImageDeleteListener;

    /**
     * 删除图片监听
     */
    public interface OnImageDeleteListener {
        /**
         * Receives the adapter position of the row whose delete icon was tapped.
         */
        void onDelete(int position);
    }

    /**
     * 删除图片监听
     */
    public void setOnImageDeleteListener(OnImageDeleteListener onImageDeleteListener) {
        // Replaces any earlier listener; null turns delete callbacks off.
        this.onImageDeleteListener = onImageDeleteListener;
    }


    class Vh extends RecyclerView.ViewHolder {

        ItemSeekOrderAppealImageBinding binding;

        public Vh(@NonNull ItemSeekOrderAppealImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
