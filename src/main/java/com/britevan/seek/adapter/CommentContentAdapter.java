/*
 * Shows each evaluation's order comment text as one row of a RecyclerView, built through the
 * generated ItemSeekOrderCommentContentBinding.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppUserPromiseOrderEvaluateVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderCommentContentBinding;

/**
 * Items come from the inherited mList; this subclass adds only row creation and binding.
 */
public class CommentContentAdapter extends BaseListAdapter<AppUserPromiseOrderEvaluateVO> {

    public CommentContentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentContentViewHolder viewHolder = (CommentContentViewHolder)holder;
        // Runs pending bindings immediately before the text is set by hand.
        viewHolder.binding.executePendingBindings();
        // Only orderComment is shown; the evaluation's other fields are not used here.
        viewHolder.binding.tvOrderComment.setText(mList.get(position).orderComment);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( @NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row view itself.
        ItemSeekOrderCommentContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seek_order_comment_content, parent, false);
        return new CommentContentViewHolder(binding);
    }

    class CommentContentViewHolder extends RecyclerView.ViewHolder {

        /**
         * Kept on the holder so onBindViewHolder can reach the row's views without lookups.
         */
        ItemSeekOrderCommentContentBinding binding;

        public CommentContentViewHolder(@NonNull ItemSeekOrderCommentContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
