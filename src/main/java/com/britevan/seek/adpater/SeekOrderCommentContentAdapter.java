/*
 * Displays a read-only list of order evaluations, one item_seek_order_comment_content row per
 * AppUserPromiseOrderEvaluateVO, showing only its orderComment text. The adapter keeps no click
 * handling or selection state. onCreateViewHolder inflates the data-binding layout, and
 * onBindViewHolder copies the comment into it.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busseek.modelvo.AppUserPromiseOrderEvaluateVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderCommentContentBinding;

public class SeekOrderCommentContentAdapter extends BaseAdapter<AppUserPromiseOrderEvaluateVO> {

    public SeekOrderCommentContentAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderCommentContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_order_comment_content, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // Only orderComment is read from the VO; no other field of the evaluation appears in this
        // row.
        vh.binding.tvOrderComment.setText(mList.get(position).orderComment);

    }

    /**
     * Keeps the binding so each bind reaches tvOrderComment directly.
     */
    class Vh extends RecyclerView.ViewHolder {

        ItemSeekOrderCommentContentBinding binding;

        public Vh(@NonNull ItemSeekOrderCommentContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
