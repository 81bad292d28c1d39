/*
 * Binds topics as large tiles with a cover image and a "#"-prefixed name, and tapping a tile opens
 * TrendTopicActivity for that topic. setList replaces the whole content and redraws every row, and
 * the actual binding is done in the payload-aware onBindViewHolder.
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

public class TopicBigAdapter extends RecyclerView.Adapter<TopicBigAdapter.TopicBigViewHolder> {

    Context context;
    /**
     * The adapter's own copy: setList clears it and copies the caller's items in, so later changes
     * to the caller's list do not show here.
     */
    List<AppVideoTopic> topics = new ArrayList<>();

    @Override
    public TopicBigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new TopicBigViewHolder(LayoutInflater.from(context).inflate(R.layout.item_topic_big, parent, false));
    }

    /**
     * Left empty because the payload overload below does all binding.
     */
    @Override
    public void onBindViewHolder(@NonNull TopicBigAdapter.TopicBigViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull TopicBigViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only a full bind (no payloads) sets image, title and click; a partial update leaves the
        // row as it is.
        if (payloads.size() < 1) {
            AppVideoTopic item = topics.get(position);
            // A fixed query suffix is appended to the topic image url, and the launcher icon
            // serves as placeholder and error image.
            String imgUrl = item.image + "?imageView2/5/w/360/h/360/q/90";
            ImageLoader.load(imgUrl, holder.imageView, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            holder.titleView.setText("#" + item.name);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // The id is narrowed to int because the target's hotId field is an int; the
                    // route keys must match its Autowired names.
                    ARouter.getInstance()
                            .build("/KlcTrend/TrendTopicActivity")
                            .withInt("hotId", (int) item.id)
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
     * Replaces all rows at once; passing null makes addAll throw after the old items were already
     * cleared.
     */
    public void setList(List<AppVideoTopic> list) {
        topics.clear();
        topics.addAll(list);
        notifyDataSetChanged();
    }

    static class TopicBigViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView imageView;
        TextView titleView;

        public TopicBigViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgIv);
            titleView = itemView.findViewById(R.id.topicTv);
        }
    }
}
