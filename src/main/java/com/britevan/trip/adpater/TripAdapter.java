/*
 * Binds a list of ApiUserVideo posts into item_trip rows of a RecyclerView. Each row shows the
 * author, address and like state, plus one of three content areas: text, a video cover or the
 * first picture. Outside code keeps the list in step through setTripLike, setTripCollect and
 * deleteItem, which match items by id and then rebind the whole list. A bind carrying the "like"
 * payload refreshes only the like icon and count. Taps on the like count go to the OnTripListener
 * set by setOnTripListener, while taps on the row open the detail route with the post attached.
 */
package com.britevan.trip.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ItemTripBinding;
import com.britevan.trip.event.TripCollectEvent;
import com.britevan.trip.event.TripLikeEvent;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ViewUtils;

import java.util.Arrays;
import java.util.List;

public class TripAdapter extends BaseAdapter<ApiUserVideo> {
    public TripAdapter(Context context) {
        super(context);
    }

    // 点赞事件
    public void setTripLike(TripLikeEvent event){
        // A null event is ignored. Otherwise only the first item whose id matches gets the new
        // like flag and count, and the whole list is rebound even when no id matched.
        if(event != null){
            for(ApiUserVideo item: mList){
                if(item.id == event.getId()){
                    item.isLike = event.getIsLike();
                    item.likes = event.getLikes();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    // 收藏事件
    public void setTripCollect(TripCollectEvent event){
        // Uses the same id matching as setTripLike, but for the collect flag and collect count; a
        // null event changes nothing.
        if(event != null){
            for(ApiUserVideo item: mList){
                if(item.id == event.getId()){
                    item.isCollect = event.getIsCollect();
                    item.collectNum = event.getCollectNum();
                    break;
                }
            }
            notifyDataSetChanged();
        }
    }

    // 删除一个item项
    public void deleteItem(int id){
        // Removes only the first item with the given id and then rebinds; if no id matches,
        // neither the list nor the view changes.
        for(int i= 0;i<mList.size();i++){
            if(mList.get(i).id == id){
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTripBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trip, parent, false);
        return new Vh(binding);
    }

    /**
     * 局部刷新
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind, so it falls back to the two-argument
        // onBindViewHolder; notifyDataSetChanged also leads here.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is checked, and any payload other than "like" leaves the row
            // as it was.
            if ("like".equals(payloads.get(0))){
                ApiUserVideo item = mList.get(position);

                // An isLike of 1 shows the red icon and any other value the plain one; the count
                // is turned into text by concatenating it with an empty string.
                if (item.isLike == 1){
                    ViewUtils.setDrawableRes(((Vh)holder).binding.tvLike,R.mipmap.icon_trip_like_red);
                }else {
                    ViewUtils.setDrawableRes(((Vh)holder).binding.tvLike,R.mipmap.icon_trip_like);
                }
                ((Vh)holder).binding.tvLike.setText(""+item.likes);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh)holder;
        // Applies any pending data-binding work now, before the views are set by hand below.
        vh.binding.executePendingBindings();

        ApiUserVideo item = mList.get(position);
        ImageLoader.load(item.avatar, vh.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        // Rows are recycled, so an empty frame URL must clear the image; setImageResource(0)
        // removes any frame left over from an earlier post.
        if(!TextUtils.isEmpty(item.nobleAvatarFrame)){
            ImageLoader.load(item.nobleAvatarFrame, vh.binding.ivNobleAvatarFrame);
        }else {
            vh.binding.ivNobleAvatarFrame.setImageResource(0);
        }

        vh.binding.tvName.setText(item.userName);
        // The address row is hidden if the app-wide appHideAddress flag is set or the post has
        // hidePublishingAddress == 1. Otherwise it shows only when both city and address are
        // non-empty; for example, city "A" and address "B" give "A·B".
        if(ConfigUtils.getBoolean(R.bool.appHideAddress) || item.hidePublishingAddress == 1){
            vh.binding.layoutAddress.setVisibility(View.GONE);
        }else {
            if(!TextUtils.isEmpty(item.city) && !TextUtils.isEmpty(item.address)){
                vh.binding.layoutAddress.setVisibility(View.VISIBLE);
                vh.binding.tvAddress.setText(item.city+"·"+item.address);
            }else {
                vh.binding.layoutAddress.setVisibility(View.GONE);
            }
        }

        if(item.isLike == 1){
            ViewUtils.setDrawableRes(vh.binding.tvLike,R.mipmap.icon_trip_like_red);
        }else {
            ViewUtils.setDrawableRes(vh.binding.tvLike,R.mipmap.icon_trip_like);
        }
        vh.binding.tvLike.setText(""+item.likes);

        if(!TextUtils.isEmpty(item.title)){
            vh.binding.tvTitle.setVisibility(View.VISIBLE);
            vh.binding.tvTitle.setText(item.title);
        }else {
            vh.binding.tvTitle.setVisibility(View.GONE);
        }


        // Exactly one of the three content areas is made visible: type 0 shows the text content,
        // type 1 the video cover, and any other type the picture area.
        if(item.type == 0){
//			type 0文字 1视频 其他为图片
            vh.binding.tvContent.setVisibility(View.VISIBLE);
            vh.binding.layoutVideo.setVisibility(View.GONE);
            vh.binding.layoutPicture.setVisibility(View.GONE);
            vh.binding.tvContent.setText(item.content);
        }else if(item.type == 1){
            vh.binding.tvContent.setVisibility(View.GONE);
            vh.binding.layoutVideo.setVisibility(View.VISIBLE);
            vh.binding.layoutPicture.setVisibility(View.GONE);
            // A fixed query string is appended to the thumbnail URL before loading.
            ImageLoader.load(item.thumb+"?imageView2/2/w/500/h/500/q/90", vh.binding.ivVideoCover, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }else {
            vh.binding.tvContent.setVisibility(View.GONE);
            vh.binding.layoutVideo.setVisibility(View.GONE);
            vh.binding.layoutPicture.setVisibility(View.VISIBLE);
            // images holds comma-separated URLs and only the first is loaded, so "a.jpg,b.jpg"
            // shows a.jpg.
            List<String> imgList = Arrays.asList(item.images.split(","));
            if(imgList.size() > 0){
                ImageLoader.load(imgList.get(0), vh.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
            }else {
                ImageLoader.load(R.mipmap.ic_launcher, vh.binding.ivPicture);
            }
        }

        // position is captured when the row is bound, and the listener receives that index
        // together with the item at it.
        vh.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if(onTripListener != null){
                    onTripListener.onLike(position, mList.get(position));
                }
            }
        });

        vh.binding.layoutItemTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Opens the detail screen through ARouter, passing the post as a parcelable under
                // the key "ApiUserVideo".
                ARouter.getInstance()
                        .build("/KlcTrip/TripDetailsActivity")
                        .withParcelable("ApiUserVideo", mList.get(position))
                        .navigation();
            }
        });
    }

    private OnTripListener onTripListener;
    public void setOnTripListener(OnTripListener listener){
        this.onTripListener = listener;
    }
    /**
     * Receives like taps. The adapter does not change the like state itself on a tap; that state
     * is updated through setTripLike or a "like" payload bind.
     */
    public interface OnTripListener {
        void onLike(int position, ApiUserVideo item);
    }

    /**
     * Holds the inflated item_trip binding so the bind methods can reach its views directly.
     */
    public class Vh extends RecyclerView.ViewHolder {
        ItemTripBinding binding;
        public Vh(ItemTripBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
