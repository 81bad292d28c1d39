/*
 * Binds topics as small tiles whose name is shown wrapped in "#" on both sides; tapping a tile
 * routes to "/KlcTrend/CommunityActivity" with the topic's id and name. setList replaces the whole
 * content, and binding happens only in the payload-aware onBindViewHolder.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.libuser.entity.AppVideoTopic;
import com.britevan.trend.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class TopicSmallAdapter extends RecyclerView.Adapter<TopicSmallAdapter.TopicSmallViewHolder> {

    Context context;
    /**
     * The adapter's own copy, cleared and refilled by setList, so the caller's list is not kept.
     */
    List<AppVideoTopic> topics = new ArrayList<>();

    @Override
    public TopicSmallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TopicSmallViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_small, parent, false));
    }

    /**
     * Left empty because the payload overload below does all binding.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicSmallAdapter.TopicSmallViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull TopicSmallViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a full bind (no payloads) sets content and the click handler; payload updates leave
        // the row unchanged.
        if (payloads.size() < 1) {
            AppVideoTopic item = topics.get(position);
            // Unlike the big tiles, the image url is loaded as given, with no suffix added.
            ImageLoader.load(item.image, holder.imageView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.titleView.setText("#" + item.name + "#");

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The id is narrowed to int to be sent as an int extra under "hotId", next to
                    // the name under "Name".
                    ARouter.getInstance()
                            .build("/KlcTrend/CommunityActivity")
                            .withInt("hotId",(int) item.id)
                            .withString("Name", item.name)
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return topics.size();
    }

    /**
     * Replaces all rows at once; a null list makes addAll throw after the old items were already
     * cleared.
     */
    public void setList(List<AppVideoTopic> list) {
        topics.clear();
        topics.addAll(list);
        notifyDataSetChanged();
    }

    static class TopicSmallViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;
        TextView titleView;

        public TopicSmallViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgIv);
            titleView = itemView.findViewById(R.id.topicTv);
        }
    }
}
