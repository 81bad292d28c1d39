/*
 * Shows label-and-count pairs as rows of a RecyclerView, one LabelCount per row.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderCommentTagBinding;
import com.britevan.seek.labeled.LabelCount;

public class CommentTagAdapter extends BaseListAdapter<LabelCount> {

    public CommentTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentTagViewHolder viewHolder = (CommentTagViewHolder)holder;
        // Flushes pending data-binding work before the text is set directly.
        viewHolder.binding.executePendingBindings();
        // Joins label and count with one space, so label "Friendly" with count 3 reads "Friendly
        // 3"; no other formatting is applied.
        viewHolder.binding.tvName.setText(mList.get(position).label + " " + mList.get(position).count);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so RecyclerView can attach the view itself.
        ItemSeekOrderCommentTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seek_order_comment_tag, parent, false);
        return new CommentTagViewHolder(binding);
    }

    class CommentTagViewHolder extends RecyclerView.ViewHolder {

        /**
         * Held so onBindViewHolder can update tvName on a recycled view.
         */
        ItemSeekOrderCommentTagBinding binding;

        public CommentTagViewHolder(@NonNull ItemSeekOrderCommentTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
