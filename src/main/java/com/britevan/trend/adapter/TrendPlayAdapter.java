/*
 * Shows a scrolling feed of posts, each drawn from an ApiUserVideo into a data-bound item layout,
 * with follow, like, comment and share actions. The adapter keeps one list that replace, append
 * and clear calls change. onBindViewHolder fills each row from its item, then calls bindActions to
 * attach click handlers that capture that row's position. Follow and like send HTTP requests, and
 * only a result code of 1 changes the item and the row. A like also posts a ZanCommentEvent on the
 * default EventBus, tagged with the source set by setSourceInfo. Comment and share taps go to the
 * registered listener.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendPlayBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtils;

import lib.common.core.event.ZanCommentEvent;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TrendPlayAdapter extends RecyclerView.Adapter<TrendPlayAdapter.TrendPlayViewHolder> {

    /**
     * The only store of rows: every getter, bind and click handler reads items from this list by
     * position.
     */
    private List<ApiUserVideo> videos = new ArrayList<>();
    private OnTrendItemActionListener listener;
    /**
     * Set only through setSourceInfo and read only when a like succeeds, so they are zero and null
     * until that call is made.
     */
    private int sourceId;
    private String sourceName;

    public TrendPlayAdapter(Context context) {
    }

    public void clearData() {
        this.videos.clear();
        notifyDataSetChanged();
    }

    public ApiUserVideo getItem(int position) {
        return videos.get(position);
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Returns the live backing list rather than a copy, so a caller who edits it changes the
     * adapter's rows without any notify call.
     */
    public List<ApiUserVideo> getList() {
        return this.videos;
    }

    /**
     * Appends to the current rows, for the next page of results, while setData replaces them.
     */
    public void loadData(List<ApiUserVideo> dataList) {
        this.videos.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setData(List<ApiUserVideo> dataList) {
        this.videos.clear();
        this.videos.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setOnItemTrendPlayListener(OnTrendItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * The adapter does not handle comments or sharing itself, and a tap on either does nothing
     * while no listener is set.
     */
    public interface OnTrendItemActionListener {
        void onCommentClick(ApiUserVideo item);

        void onShareClick(ApiUserVideo item, int position);
    }

    public class TrendPlayViewHolder extends RecyclerView.ViewHolder {

         public ItemTrendPlayBinding binding;

        public TrendPlayViewHolder(ItemTrendPlayBinding binding) {
            super(binding.getRoot());
             this.binding = binding;
        }
    }

    /**
     * Called on every bind, so each new listener replaces the one a recycled holder had before;
     * the handlers read videos.get(position) with the position from that bind.
     */
    private void bindActions(TrendPlayViewHolder holder, int position) {
        holder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap whenever ClickUtils.isFastClick reports true; every handler here
                // checks this first.
                if(ClickUtils.isFastClick()){
                    return;
                }
                // Opens the author's page, passing the item's uid as the long extra anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", videos.get(position).uid)
                        .navigation();
            }
        });

        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ClickUtils.isFastClick()){
                    return;
                }

                final ApiUserVideo item = videos.get(position);
                // Requests the opposite of the current state: isAtt 0 asks for 1 and any other
                // value asks for 0.
                int newAtt = item.isAtt == 0 ? 1 : 0;
                HttpApiAppUser.setAtten(newAtt, item.uid,
                        new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        // Any code other than 1 leaves the item and the row as they were, with no
                        // message shown.
                        if (code == 1) {
                            item.isAtt = newAtt;
                            // The holder may have been rebound to another item while the request
                            // was pending, so the button is changed only if the row still shows
                            // this item.
                            if (holder.binding.getViewModel() == item && item.isAtt == 0) {
                                holder.binding.tvFollow.setVisibility(View.VISIBLE);
                            } else if (holder.binding.getViewModel() == item) {
                                holder.binding.tvFollow.setVisibility(View.INVISIBLE);
                            }

                            // Copies the new follow state to every loaded item by the same uid, so
                            // other rows by that author show it when they are next bound.
                            for (ApiUserVideo videoModel : videos) {
                                if (videoModel.uid == item.uid) {
                                    videoModel.isAtt = newAtt;
                                }
                            }
                        }
                    }
                });
            }
        });


        holder.binding.layoutLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ClickUtils.isFastClick()){
                    return;
                }

                final ApiUserVideo item = videos.get(position);
                // The request sends no like or unlike flag, only the item id; the new state is
                // worked out on success by flipping the local one.
                HttpApiVideoController.videoZan(item.id,
                        new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {

                            ZanCommentEvent zanCommentEvent = new ZanCommentEvent();

                            // Flips the like state and moves the count by one, for example isLike
                            // 0 with likes 10 becomes isLike 1 with likes 11, and pressing again
                            // gives back 0 and 10.
                            if (item.isLike == 1) {
                                item.isLike = 0;
                                item.likes = item.likes - 1;
                            } else {
                                item.isLike = 1;
                                item.likes = item.likes + 1;
                            }
                            // Redraws the icon and count only if this holder still shows the item
                            // that was liked.
                            if (holder.binding.getViewModel() == item) {
                                holder.binding.ivLike.setImageResource(item.isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01);
                                holder.binding.tvLikeNum.setText(item.likes+"");
                            }

                            // The event carries the new count and state, with type 1 and the
                            // sourceId and sourceName from setSourceInfo, for listeners elsewhere
                            // to update their own copies.
                            zanCommentEvent.setType(1);
                            zanCommentEvent.setSourceId(sourceId);
                            zanCommentEvent.setSourceName(sourceName);
                            zanCommentEvent.setLikes(item.likes);
                            zanCommentEvent.setIsLike(item.isLike);
                            EventBus.getDefault().post(zanCommentEvent);
                        }else{
                            // On failure the item is left as it was and the server's message is
                            // shown.
                            ToastUtils.show(msg);
                        }
                    }
                });
            }
        });

        holder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(ClickUtils.isFastClick()){
                    return;
                }

                if (listener != null) {
                    listener.onCommentClick(videos.get(position));
                }
            }
        });

        holder.binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ClickUtils.isFastClick()){
                    return;
                }
                if (listener != null) {
                    listener.onShareClick(videos.get(position), position);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(TrendPlayViewHolder holder, int position) {
        // executePendingBindings applies the new item to the layout at once, rather than at the
        // next frame.
        holder.binding.setViewModel(videos.get(position));
        holder.binding.executePendingBindings();

        // Follow is hidden for authors already followed and for the user's own posts, whose uid
        // equals UserSession.getUid().
        if (videos.get(position).isAtt == 1 || videos.get(position).uid == UserSession.getUid()) {
            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvFollow.setVisibility(View.VISIBLE);
        }

        // The address line is hidden if the app config flag is set or the post asks to hide where
        // it was published.
        if(ConfigUtils.getBoolean(R.bool.appHideAddress) || videos.get(position).hidePublishingAddress==1){//是否隐藏地址

            holder.binding.tvAddress.setVisibility(View.GONE);

        }else {

            // With address type 0 every post shows city and address; with another type, posts with
            // role 1 show a distance in km and all others fall back to city and address.
            if (ConfigUtils.getInt(R.integer.TrendAddressType) == 0) {
                holder.binding.tvAddress.setText(videos.get(position).city + " · " + videos.get(position).address + " · ");
            } else {
                if(videos.get(position).role == 1){
                    holder.binding.tvAddress.setText("距离你"+videos.get(position).distance+"km · ");
                } else {
                    holder.binding.tvAddress.setText(videos.get(position).city + " · " + videos.get(position).address + " · ");
                }
            }
        }

        holder.binding.tvTime.setText(videos.get(position).addtimeStr);

        // A topic is wrapped in hash signs before the title: topicName "run" with title "go" gives
        // "#run#go", and with an empty title just "#run#".
        if(!TextUtils.isEmpty(videos.get(position).topicName)){
            if(TextUtils.isEmpty(videos.get(position).title)){
                holder.binding.tvVideoTitle.setText("#" + videos.get(position).topicName+"#");
            }else {
                holder.binding.tvVideoTitle.setText("#" + videos.get(position).topicName+"#" + videos.get(position).title);
            }
        }else {
            holder.binding.tvVideoTitle.setText(TextUtils.isEmpty(videos.get(position).title)?"":videos.get(position).title);
        }

        // Hides the title view when the text built above is empty or only spaces.
        if(TextUtils.isEmpty(holder.binding.tvVideoTitle.getText().toString().trim())){
            holder.binding.tvVideoTitle.setVisibility(View.GONE);
        }else {
            holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
        }


        // 视频加载
        if (videos.get(position).type == 1) {

            // Type 1 is drawn as a video with a cover image; every other type shows the pager and
            // picture count instead.
            holder.binding.txVideoView.setVisibility(View.VISIBLE);
            holder.binding.ivVideoCover.setVisibility(View.VISIBLE);

            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);

            ImageLoader.loadImage(videos.get(position).thumb,  holder.binding.ivVideoCover, 0,0, false, null, null, new SimpleTarget<BitmapDrawable>() {
                @Override
                public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                    if(resource!=null){
                        // Picks the scale type from the cover's shape: a 720 by 1280 image is
                        // taller than wide and is cropped to fill, while a 1280 by 720 or square
                        // image fits inside the view.
                        if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {
                            holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        } else {
                            holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        }
                    }
                }
            });

        } else {
            holder.binding.txVideoView.setVisibility(View.GONE);
            holder.binding.ivVideoCover.setVisibility(View.GONE);

            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.VISIBLE);
            holder.binding.tvPicNum.setVisibility(View.VISIBLE);

        }

        // Attaches the handlers after the row is drawn.
        bindActions(holder, position);
    }

    /**
     * Call this before likes can happen, since each like event is tagged with these values.
     */
    public void setSourceInfo(int sourceId, String sourceName) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
    }

    @Override
    public TrendPlayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflates without attaching to the parent, as RecyclerView adds the row itself.
        ItemTrendPlayBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trend_play, parent, false);
        return new TrendPlayViewHolder(binding);
    }
}
