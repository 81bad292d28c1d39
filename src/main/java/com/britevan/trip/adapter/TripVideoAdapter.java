/*
 * Shows a feed of ApiUserVideo posts with avatar, optional frame, name, optional address, like
 * state and count, title, and one body view chosen by the type field. Like taps go to the
 * OnTripListener, and row taps open the details route with the post attached. updateLike and
 * updateCollect copy values from an event onto the post with the same id and redraw the list.
 * removeVideo drops a post by id. The payload overload redraws only the like view when a change is
 * notified with the "like" payload.
 */
package com.britevan.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ItemTripBinding;
import com.britevan.trip.event.CollectEvent;
import com.britevan.trip.event.LikeEvent;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ViewUtils;

import java.util.List;

public class TripVideoAdapter extends BaseListAdapter<ApiUserVideo> {
    /**
     * Receives like taps; it may stay null, and then like taps are ignored.
     */
    private OnTripListener tripListener;

    public TripVideoAdapter(Context context) {
        super(context);
    }

    //局部刷新
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full rebind through the two-argument overload. Otherwise
        // only the first payload is checked. If it is "like", only the like icon and count are
        // redrawn and the rest of the row is left as it was; any other payload changes nothing.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("like".equals(payloads.get(0))) {
                ApiUserVideo video = mList.get(position);
                // isLike 1 selects the red icon; every other value selects the plain one.
                if (video.isLike == 1) {
                    ViewUtils.setDrawableRes((((TripVideoViewHolder) holder).binding).tvLike, R.mipmap.icon_trip_like_red);
                } else {
                    ViewUtils.setDrawableRes((((TripVideoViewHolder) holder).binding).tvLike, R.mipmap.icon_trip_like);
                }
                ((TripVideoViewHolder) holder).binding.tvLike.setText("" + video.likes);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripVideoViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trip, parent, false));
    }

    public void setOnTripListener(OnTripListener tripListener) {
        this.tripListener = tripListener;
    }

    /**
     * The adapter only reports the position and post of a like tap; whatever the like does is left
     * to the listener.
     */
    public interface OnTripListener {
        void onLikeClick(int position, ApiUserVideo video);
    }

    /**
     * Copies isLike and likes onto the first post whose id matches and stops there. The full
     * refresh runs whenever the event is non-null, even if no post matched.
     */
    public void updateLike(LikeEvent likeEvent){
        if (likeEvent != null) {
            for (ApiUserVideo apiUserVideo : mList) {
                if (apiUserVideo.id == likeEvent.getId()){
                    apiUserVideo.isLike = likeEvent.getIsLike();
                    apiUserVideo.likes = likeEvent.getLikes();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Stores isCollect and collectNum on the matching post. The bind step here does not draw them,
     * but the stored post is what a row tap passes to the details route.
     */
    public void updateCollect(CollectEvent collectEvent){
        if (collectEvent != null) {
            for (ApiUserVideo apiUserVideo : mList) {
                if (apiUserVideo.id == collectEvent.getId()){
                    apiUserVideo.isCollect = collectEvent.getIsCollect();
                    apiUserVideo.collectNum = collectEvent.getCollectNum();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TripVideoViewHolder tripVideoViewHolder = (TripVideoViewHolder) holder;
        tripVideoViewHolder.binding.executePendingBindings();

        ApiUserVideo data = mList.get(position);
        ImageLoader.load(data.avatar, tripVideoViewHolder.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        // With no frame URL, the image is cleared with resource 0 so a recycled row does not keep
        // the previous post's frame.
        if (!TextUtils.isEmpty(data.nobleAvatarFrame)) {
            ImageLoader.load(data.nobleAvatarFrame, tripVideoViewHolder.binding.ivNobleAvatarFrame);
        } else {
            tripVideoViewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }

        tripVideoViewHolder.binding.tvName.setText(data.userName);

        // The address row is hidden when the bool resource appHideAddress is true or
        // hidePublishingAddress is 1. Otherwise it shows only when both city and address are
        // non-empty, joined by a middle dot, so city "Paris" and address "Louvre" give
        // "Paris·Louvre".
        if (ConfigUtils.getBoolean(R.bool.appHideAddress) || data.hidePublishingAddress == 1) {
            tripVideoViewHolder.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(data.city) || TextUtils.isEmpty(data.address)) {
                tripVideoViewHolder.binding.layoutAddress.setVisibility(View.GONE);
            } else {
                tripVideoViewHolder.binding.layoutAddress.setVisibility(View.VISIBLE);
                tripVideoViewHolder.binding.tvAddress.setText(data.city+"·"+data.address);
            }
        }

        if (data.isLike == 1) {
            ViewUtils.setDrawableRes(tripVideoViewHolder.binding.tvLike, R.mipmap.icon_trip_like_red);
        } else {
            ViewUtils.setDrawableRes(tripVideoViewHolder.binding.tvLike, R.mipmap.icon_trip_like);
        }

        // The empty-string prefix turns likes into text; an int passed straight to setText would
        // be read as a string resource id.
        tripVideoViewHolder.binding.tvLike.setText(""+ data.likes);

        // Visibility is set in both branches because holders are recycled and would otherwise keep
        // the last post's state.
        if (!TextUtils.isEmpty(data.title)) {
            tripVideoViewHolder.binding.tvTitle.setVisibility(View.VISIBLE);
            tripVideoViewHolder.binding.tvTitle.setText(data.title);
        } else {
            tripVideoViewHolder.binding.tvTitle.setVisibility(View.GONE);
        }

        // 类型（0文字 1视频 其他图片）
        if (data.type == 0) {
            // Each branch sets all three body views, so exactly one of text, video cover or
            // picture is visible.
            tripVideoViewHolder.binding.tvContent.setVisibility(View.VISIBLE);
            tripVideoViewHolder.binding.layoutVideo.setVisibility(View.GONE);
            tripVideoViewHolder.binding.layoutPicture.setVisibility(View.GONE);
            tripVideoViewHolder.binding.tvContent.setText(data.content);
        } else if (data.type == 1) {
            tripVideoViewHolder.binding.tvContent.setVisibility(View.GONE);
            tripVideoViewHolder.binding.layoutVideo.setVisibility(View.VISIBLE);
            tripVideoViewHolder.binding.layoutPicture.setVisibility(View.GONE);
            // The thumbnail URL gets a fixed query string appended before it is loaded.
            ImageLoader.load(data.thumb+"?imageView2/2/w/500/h/500/q/90", tripVideoViewHolder.binding.ivVideoCover, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            tripVideoViewHolder.binding.tvContent.setVisibility(View.GONE);
            tripVideoViewHolder.binding.layoutVideo.setVisibility(View.GONE);
            tripVideoViewHolder.binding.layoutPicture.setVisibility(View.VISIBLE);
            // images holds comma-separated entries, and only the first is shown; "a.jpg,b.jpg"
            // shows a.jpg.
            List<String> strings = java.util.Arrays.asList(data.images.split(","));
            if (strings.size() > 0) {
                ImageLoader.load(strings.get(0), tripVideoViewHolder.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            }else {
                ImageLoader.load(R.mipmap.ic_launcher, tripVideoViewHolder.binding.ivPicture);
            }
        }

        tripVideoViewHolder.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // With no listener set, a like tap does nothing.
                if (tripListener != null) {
                    tripListener.onLikeClick(position, mList.get(position));
                }
            }
        });

        tripVideoViewHolder.binding.layoutItemTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A row tap passes the whole post to the details route as a parcelable under the
                // key "ApiUserVideo".
                ARouter.getInstance().build("/KlcTrip/TripDetailsActivity")
                        .withParcelable("ApiUserVideo", mList.get(position))
                        .navigation();
            }
        });
    }

    /**
     * 移除指定 id 的条目
     * @param id 要移除的条目 id
     */
    public void removeVideo(int id) {
        // Only the first post with the given id is removed, and the loop stops right after
        // removing it. When no id matches, neither the list nor the display changes.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }
    
    /**
     * Holds the feed row binding used by both bind overloads.
     */
    public class TripVideoViewHolder extends RecyclerView.ViewHolder {
        ItemTripBinding binding;

        public TripVideoViewHolder(ItemTripBinding itemTripBinding) {
            super(itemTripBinding.getRoot());
            this.binding = itemTripBinding;
        }
    }
}
