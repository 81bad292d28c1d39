/*
 * Shows notification rows in a RecyclerView and forwards taps, deletes and replies to a
 * ReviewActionListener. Rows with type 1 show content text and a delete action, and other rows
 * show the praise image with empty content. The list owner calls replaceData or loadData to fill
 * the list and removeItem to drop a row, and each call redraws the whole list. A tap sets isRead
 * to 0 and calls notifyItemChanged without a payload, which runs the full bind again.
 */
package com.britevan.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.message.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.DateParts;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {
    List<ApiCommentsMsg> reviews = new ArrayList<>();
    /**
     * May stay null. Every click handler checks it, so taps do nothing until setListener is
     * called.
     */
    ReviewActionListener listener;
/**
 * Taken from the parent in onCreateViewHolder and read when binding for the name color. A holder
 * is always created before it is bound, so it is set by the first bind.
 */
Context context;
    public void setListener(ReviewActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public void loadData(List<ApiCommentsMsg> data) {
        reviews.addAll(data);
        notifyDataSetChanged();
    }

    public void replaceData(List<ApiCommentsMsg> data) {
        reviews.clear();
        reviews.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reviews, parent, false);
        return new ReviewViewHolder(itemView);
    }

    /**
     * pos must be in 0..size-1 or List.remove throws. The whole list is redrawn, so remaining rows
     * rebind with their new positions.
     */
    public void removeItem(int pos) {
        reviews.remove(pos);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position, List payloads) {
        // This is a raw List and only its first payload matters. A non-null payload limits the
        // bind to the name color at the end.
        Object state = payloads.size() > 0 ? payloads.get(0) : null;
        ApiCommentsMsg review = reviews.get(position);
        // Full bind only when no partial-update payload is given
        if (state == null) {
            ImageLoader.load(review.avatar, holder.headImage);
            holder.nameText.setText(review.userName);
            holder.reviewsText.setText(review.type == 1 ? "评论了你"
                    : "赞了你");
            // The praise image and the delete action depend on type and never show together. Type
            // 1 shows delete and hides praise; type 2, for example, shows praise, hides delete and
            // clears the content text.
            holder.praiseImage.setVisibility(review.type == 1 ? View.GONE : View.VISIBLE);
            holder.contentText.setText(review.type == 1 ? review.content : "");
            ImageLoader.load(review.url, holder.dynamicImage);
            // sourceType 1 shows the play overlay over the thumbnail loaded from url. Any other
            // value hides it.
            holder.playImage.setVisibility(review.sourceType == 1 ? View.VISIBLE : View.GONE);
            DateParts dp = new DateParts(review.addtime);
            holder.timeText.setText(dp.format("yyyy-MM-dd HH:mm"));
            holder.deleteText.setVisibility(review.type != 1 ? View.GONE : View.VISIBLE);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(review);
                        // Set after the listener runs. Example: a row with isRead 1 shows the
                        // fixed color; after a tap isRead is 0 and the rebind applies textColor6.
                        review.isRead = 0;
                        notifyItemChanged(position);
                    }
                }
            });
            holder.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Passes the position captured at bind time, the index that removeItem
                        // expects.
                        listener.onDelete(review, position);
                    }
                }
            });
            holder.replyText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onReply(review);
                    }
                }
            });
        }

        // Runs on every bind, with or without a payload, so a partial update can still recolor the
        // name.
        holder.nameText.setTextColor(review.isRead == 1 ? Color.parseColor("#FF333333")
                : androidx.core.content.ContextCompat.getColor(context, R.color.textColor6));
    }

    /**
     * Left empty because RecyclerView routes every bind through the payload overload above.
     */
    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
    }

    public interface ReviewActionListener {
        void onClick(ApiCommentsMsg review);

        void onDelete(ApiCommentsMsg review, int pos);

        void onReply(ApiCommentsMsg review);
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView headImage;
        TextView nameText;
        TextView reviewsText;
        ImageView praiseImage;
        TextView contentText;
        RoundedImageView dynamicImage;
        ImageView playImage;
        TextView timeText;
        TextView replyText;
        TextView deleteText;

        ReviewViewHolder(View itemView) {
            super(itemView);
            this.headImage = itemView.findViewById(R.id.headIv);
            this.nameText = itemView.findViewById(R.id.nameTv);
            this.reviewsText = itemView.findViewById(R.id.reviewsTv);
            this.praiseImage = itemView.findViewById(R.id.praiseIv);
            this.contentText = itemView.findViewById(R.id.contentTv);
            this.dynamicImage = itemView.findViewById(R.id.dynamicIv);
            this.playImage = itemView.findViewById(R.id.playIv);
            this.timeText = itemView.findViewById(R.id.tvTime);
            this.replyText = itemView.findViewById(R.id.tvReply);
            this.deleteText = itemView.findViewById(R.id.tvDelete);
        }
    }
}
