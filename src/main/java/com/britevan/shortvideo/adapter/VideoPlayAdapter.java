/*
 * Shows a feed of short videos and ad posts in a RecyclerView, one item_video_play row for each
 * ApiShortVideoDto in mList. Callers fill the list through setData, loadData, setItemData or
 * updateData. onBindViewHolder then sets each row's visibility from the item's fields and from the
 * signed-in user in UserSession, and initListener wires the row's clicks. Pay, comment, share,
 * gift and shop clicks go out through OnItemVideoPlayListener. Follow and like call the HTTP APIs
 * directly and patch the items in mList. Payload refreshes take a short path that redraws only the
 * counts and the like icon.
 */
package com.britevan.shortvideo.adapter;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.commonview.badge.LinkJumper;
import com.britevan.commonview.view.EmojiTextParser;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.libuser.model.AppHotSort;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemVideoPlayBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;

import lib.common.core.event.ZanCommentEvent;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class VideoPlayAdapter extends RecyclerView.Adapter<VideoPlayAdapter.ViewHolder> {

    /**
     * Backing list for every row; the positions passed to the listener and used in the click
     * handlers index into it. updateData replaces it outright, so it may be a list the caller
     * owns.
     */
    private List<ApiShortVideoDto> mList = new ArrayList<>();

    private Context mContext;

    /**
     * One decoration instance is shared by the tag lists of all rows, so onBindViewHolder removes
     * it before adding it again.
     */
    private SpaceItemDecoration spaceItemDecoration;

    private OnItemVideoPlayListener onItemVideoPlayListener;

    /**
     * Source name for like events; while it is null or empty, a successful like posts no
     * ZanCommentEvent.
     */
    private String location;

    public VideoPlayAdapter(Context context) {
        mContext = context;
        spaceItemDecoration = new SpaceItemDecoration(mContext, 0, 8f, 0);
    }

    /**
     * Callbacks for the actions this adapter does not handle itself. Each receives the item found
     * in mList at the bound position. onGift gets no position, and onShop gets the row's shop view
     * plus the product id.
     */
    public interface OnItemVideoPlayListener {
        void onPay(ApiShortVideoDto bean, int position);

        void onComment(ApiShortVideoDto bean, int position);

        void onShare(ApiShortVideoDto bean, int position);

        void onGift(ApiShortVideoDto bean);

        void onShop(View view, long productId);
    }

    public void setOnItemVideoPlayListener(OnItemVideoPlayListener listener) {
        this.onItemVideoPlayListener = listener;
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given elements into the existing list rather than keeping the caller's list, then
     * redraws every row; a null list throws from addAll.
     */
    public void setData(List<ApiShortVideoDto> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends a page and redraws the whole list rather than only the inserted range.
     */
    public void loadData(List<ApiShortVideoDto> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces one item and passes the bean as payload, so the payload branch of onBindViewHolder
     * runs. That branch redraws only the comment count, like count and like icon from the new
     * bean, and the rest of the row keeps what it showed.
     */
    public void setItemData(int position, ApiShortVideoDto bean) {
        mList.set(position, bean);
        notifyItemChanged(position, bean);
    }

    /**
     * Clears the private flag on every item in place, so the pay gate in onBindViewHolder no
     * longer shows for any of them. No notify call is made here, so visible rows change only when
     * they are next bound.
     */
    public void updateFreeAll() {
        for (ApiShortVideoDto bean : mList) {
            bean.isPrivate = 0;
        }
    }

    /**
     * Returns the adapter's own list, not a copy; changes made through it bypass the notify calls.
     */
    public List<ApiShortVideoDto> getList() {
        return mList;
    }

    public ApiShortVideoDto getItem(int position) {
        return mList.get(position);
    }

    public void setLocation(String location) {
        this.location = location;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemVideoPlayBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_video_play, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Any non-empty payload takes the short path, whatever its value: both setItemData's bean and
     * updateData's "CommentAndLike" land here. With no payload the call falls back to the full
     * bind below.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (!payloads.isEmpty()) {
            // partial refresh: only comment count, like count and like icon
            holder.binding.tvCommentNum.setText(mList.get(position).comments + "");
            holder.binding.tvLikeNum.setText(mList.get(position).likes + "");
            // isLike of 1 selects icon_video_zan_15 and any other value selects icon_video_zan_01,
            // the same mapping the like handler uses.
            holder.binding.ivLike.setImageResource(mList.get(position).isLike == 1 ? R.mipmap.icon_video_zan_15 : R.mipmap.icon_video_zan_01);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // setBean fills the fields bound in the layout, and executePendingBindings applies them at
        // once, before the code below adjusts the same row. The like and follow callbacks later
        // compare getBean() against their item to see whether this row still shows it.
        holder.binding.setBean(mList.get(position));
        holder.binding.executePendingBindings();

        // A new horizontal layout manager is set on every bind. The shared decoration is removed
        // first so that the add further down does not stack a second copy on a recycled row.
        holder.binding.recyclerViewTag.removeItemDecoration(spaceItemDecoration);
        holder.binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        // Tags are built only when both comma lists are non-empty, and the names decide the count.
        // For classifyName "A,B,C" and classifyId "5,7", the loop makes three tags with ids 5 and
        // 7, and the third keeps AppHotSort's default id. Each id that is present must parse as a
        // long, or parseLong throws.
        if (mList.get(position).classifyName != null && !TextUtils.isEmpty(mList.get(position).classifyName) && mList.get(position).classifyId != null && !TextUtils.isEmpty(mList.get(position).classifyId)) {
            String[] name = mList.get(position).classifyName.split(",");
            String[] Id = mList.get(position).classifyId.split(",");
            List<AppHotSort> videoClassifyBeanList = new ArrayList<>();
            for (int i = 0; i < name.length; i++) {
                AppHotSort videoClassifyBean = new AppHotSort();
                videoClassifyBean.name = name[i];
                if (i < Id.length) {
                    videoClassifyBean.id = Long.parseLong(Id[i]);
                }
                videoClassifyBeanList.add(videoClassifyBean);
            }
            VideoPlayTagAdapter adapter = new VideoPlayTagAdapter(mContext);
            // Tapping a tag opens the classify screen with that tag's id and name and a videoSort
            // of -1. The position parameter here is the tag's index and shadows the row position.
            adapter.setOnItemClickListener(new OnItemClickListener<AppHotSort>() {
                @Override
                public void onItemClick(int position, AppHotSort bean) {
                    ARouter.getInstance().build("/KlcShortVideo/VideoClassifyActivity")
                            .withLong("classifyId", bean.id)
                            .withInt("videoSort", -1)
                            .withString("Name", bean.name).navigation();
                }
            });
            holder.binding.recyclerViewTag.setAdapter(adapter);
            holder.binding.recyclerViewTag.addItemDecoration(spaceItemDecoration);

            adapter.setList(videoClassifyBeanList);
        } else {
            // Rows without tags clear the adapter, so a recycled row does not show the previous
            // item's tags.
            holder.binding.recyclerViewTag.setAdapter(null);
        }

        // Order matters here. The ad and userId checks further down set the gift again: hidden for
        // a userId of 0 or less and on the user's own video.
        if (mList.get(position).userId != UserSession.getUid()) {
            holder.binding.layoutGift.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutGift.setVisibility(View.GONE);
        }

        // The follow button is INVISIBLE rather than GONE, so it keeps its space when the author
        // is already followed or is the signed-in user.
        if (mList.get(position).isAttention == 1 || mList.get(position).userId == UserSession.getUid()) {
            holder.binding.tvFollow.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.tvFollow.setVisibility(View.VISIBLE);
        }

        // The shop strip needs the containShopping flag, a non-empty product name and a non-zero
        // productId; its label puts a fixed prefix before the name.
        if (ConfigUtils.getBoolean(R.bool.containShopping) && !TextUtils.isEmpty(mList.get(position).productName) && mList.get(position).productId != 0) {
            holder.binding.llVideoShop.setVisibility(View.VISIBLE);
            holder.binding.tvVideoShopName.setText("视频同款-" + mList.get(position).productName);
        } else {
            holder.binding.llVideoShop.setVisibility(View.GONE);
        }

        // The voice call entry needs the containOne2One flag, an author other than the signed-in
        // user and a positive userId.
        if (ConfigUtils.getBoolean(R.bool.containOne2One) && mList.get(position).userId != UserSession.getUid() && mList.get(position).userId > 0) {
            holder.binding.layoutVoice.setVisibility(View.VISIBLE);
        } else {
            holder.binding.layoutVoice.setVisibility(View.GONE);
        }

        // adsType 2 marks an ad post. Its author info and operation bar show only for a positive
        // userId, and its title always shows, with the ad icon added by EmojiTextParser.
        if (mList.get(position).adsType == 2) {
            if (mList.get(position).userId > 0) {
                holder.binding.layoutInfo.setVisibility(View.VISIBLE);
                holder.binding.layoutOperation.setVisibility(View.VISIBLE);
                holder.binding.layoutGift.setVisibility(mList.get(position).userId != UserSession.getUid() ? View.VISIBLE : View.GONE);
            } else {
                holder.binding.layoutInfo.setVisibility(View.GONE);
                holder.binding.layoutOperation.setVisibility(View.GONE);
            }
            holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
            EmojiTextParser.setTextWithIcon(holder.binding.tvVideoTitle, mList.get(position).content, R.mipmap.icon_ads_tag);
            // The ad panel hides only when both text and title are empty. When adsText is
            // non-empty, neither tvAdsText branch runs and this code leaves that view as it was.
            // When there is no text but there is a URL, the view shows a fixed label whose click
            // opens adsUrl.
            if (TextUtils.isEmpty(mList.get(position).adsText) && TextUtils.isEmpty(mList.get(position).adsTitle)) {
                holder.binding.layoutAds.setVisibility(View.GONE);
            } else {
                holder.binding.layoutAds.setVisibility(View.VISIBLE);
                holder.binding.tvAdsTitle.setVisibility(TextUtils.isEmpty(mList.get(position).adsTitle) ? View.GONE : View.VISIBLE);
                if (TextUtils.isEmpty(mList.get(position).adsText) && TextUtils.isEmpty(mList.get(position).adsUrl)) {
                    holder.binding.tvAdsText.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(mList.get(position).adsText) && !TextUtils.isEmpty(mList.get(position).adsUrl)) {
                    holder.binding.tvAdsText.setVisibility(View.VISIBLE);
                    holder.binding.tvAdsText.setText("立即前往");
                }
            }
        } else {
            // For every other item the operation bar always shows, the title shows only when
            // content is non-empty, and the ad panel is hidden.
            if (mList.get(position).userId > 0) {
                holder.binding.layoutInfo.setVisibility(View.VISIBLE);
                holder.binding.layoutGift.setVisibility(mList.get(position).userId != UserSession.getUid() ? View.VISIBLE : View.GONE);
            } else {
                holder.binding.layoutInfo.setVisibility(View.GONE);
                holder.binding.layoutGift.setVisibility(View.GONE);
            }
            holder.binding.layoutOperation.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mList.get(position).content)) {
                holder.binding.tvVideoTitle.setVisibility(View.VISIBLE);
                holder.binding.tvVideoTitle.setText(mList.get(position).content);
            } else {
                holder.binding.tvVideoTitle.setVisibility(View.GONE);
            }
            holder.binding.layoutAds.setVisibility(View.GONE);
        }
        // Type 1 shows the cover image; both branches hide the play icon, pager and picture count.
        // The seek bar shows only for type 1, and even then not for an ad that has a title.
        if (mList.get(position).type == 1) {
            holder.binding.ivVideoCover.setVisibility(View.VISIBLE);
            holder.binding.ivVideoPlay.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);

            // Any non-zero adsType with a title hides the seek bar, not only type 2.
            if (mList.get(position).adsType != 0 && !TextUtils.isEmpty(mList.get(position).adsTitle)) {
                holder.binding.videoSeekBar.setVisibility(View.GONE);
            } else {
                holder.binding.videoSeekBar.setVisibility(View.VISIBLE);
            }

            // Without a thumb, the cover falls back to ImageLoader.displayVideoFrame on videoUrl.
            if (TextUtils.isEmpty(mList.get(position).thumb)) {
                ImageLoader.displayVideoFrame(holder.binding.ivVideoCover, mList.get(position).videoUrl);
            } else {
                // The custom target sets the bitmap itself once the image loads, so the scale type
                // can follow the image's shape. A 720 by 1280 image gets CENTER_CROP. A square one
                // gets FIT_CENTER, because its width is not less than its height.
                ImageLoader.loadImage(mList.get(position).thumb, holder.binding.ivVideoCover, 0, 0, false, null, null, new SimpleTarget<BitmapDrawable>() {
                    @Override
                    public void onResourceReady(BitmapDrawable resource, Transition<? super BitmapDrawable> transition) {
                        if (resource != null) {
                            // portrait covers fill the view, landscape ones are shown whole
                            if (resource.getIntrinsicWidth() < resource.getIntrinsicHeight()) {
                                holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            } else {
                                holder.binding.ivVideoCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            }
                            holder.binding.ivVideoCover.setImageBitmap(resource.getBitmap());
                        }
                    }
                });
            }
        } else {
            holder.binding.videoSeekBar.setVisibility(View.GONE);
            holder.binding.ivVideoCover.setVisibility(View.GONE);
            holder.binding.viewpager.setVisibility(View.GONE);
            holder.binding.tvPicNum.setVisibility(View.GONE);
        }
        // The pay gate shows only for a private item that is not yet paid. Type 1 uses the thumb
        // as the shade image, or the avatar when there is no thumb. Type 2 uses the first
        // comma-separated entry of images, which must be non-null for trim to work.
        if (mList.get(position).isPrivate == 1 && mList.get(position).isPay == 0) {
            holder.binding.ivImagesShadow.setVisibility(View.VISIBLE);
            holder.binding.ivPay.setVisibility(View.VISIBLE);
            if (mList.get(position).type == 1) {
                ImageLoader.load(TextUtils.isEmpty(mList.get(position).thumb) ? mList.get(position).avatar : mList.get(position).thumb, holder.binding.ivImagesShadow);
            } else if (mList.get(position).type == 2) {
                String[] baseImg = mList.get(position).images.trim().split(",");
                if (baseImg.length > 0) {
                    ImageLoader.load(baseImg[0], holder.binding.ivImagesShadow);
                }
            }
        } else {
            holder.binding.ivImagesShadow.setVisibility(View.GONE);
            holder.binding.ivPay.setVisibility(View.GONE);
        }

        // These three parts are reset to hidden on every bind; the banner uses INVISIBLE, so it
        // still takes its space.
        holder.binding.layoutTimer.setVisibility(View.GONE);
        holder.binding.rvAvatarAds.setVisibility(View.GONE);
        holder.binding.layoutAdsBanner.setVisibility(View.INVISIBLE);

        // Listeners are wired last and replace those from the row's earlier bind.
        initListener(holder, position);
    }

    /**
     * Every handler reads mList at the position captured when the row was bound, not at the
     * holder's current adapter position.
     */
    private void initListener(ViewHolder holder, int position) {
        holder.binding.ivPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ClickUtils.isFastClick drops a click that comes too soon after the previous one;
                // the same guard opens most handlers below.
                if (ClickUtils.isFastClick()) return;
                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onPay(mList.get(position), position);
                }
            }
        });

        holder.binding.ivUserAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).userId)
                        .navigation();
            }
        });

        holder.binding.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Signed-out users are sent to the login screen and no request is made; the like,
                // comment and gift handlers do the same.
                if (!UserSession.isLogin()) {
                    ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
                    return;
                }
                // An isAttention of 0 requests a follow (1), and any other value requests an
                // unfollow (0).
                int isFollow = mList.get(position).isAttention == 0 ? 1 : 0;
                ApiShortVideoDto followBean = mList.get(position);
                HttpApiAppUser.setAtten(isFollow, followBean.userId, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        // On code 1 the item takes the new state. The button changes only if the
                        // holder still shows this same object, since a recycled row may show
                        // another item. Every item by the same author also gets the new state, so
                        // their rows show it when next bound.
                        if (code == 1) {
                            followBean.isAttention = isFollow;
                            if (holder.binding.getBean() == followBean) {
                                if (followBean.isAttention == 0) {
                                    holder.binding.tvFollow.setVisibility(View.VISIBLE);
                                } else {
                                    holder.binding.tvFollow.setVisibility(View.INVISIBLE);
                                }
                            }
                            for (ApiShortVideoDto bean : mList) {
                                if (bean.userId == followBean.userId) {
                                    bean.isAttention = isFollow;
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
                if (ClickUtils.isFastClick()) return;
                if (!UserSession.isLogin()) {
                    ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
                    return;
                }
                // The item is read once, so the callback updates that object even if the list
                // changes while the request is in flight.
                ApiShortVideoDto zanBean = mList.get(position);
                HttpApiAppShortVideo.shortVideoZan(zanBean.id, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone none) {
                        if (code != 1) {
                            ToastUtils.show(msg);
                            return;
                        }
                        // On success this flips isLike locally, then moves likes by one. For
                        // example, likes 10 with isLike 0 becomes isLike 1 and likes 11.
                        if (zanBean.isLike == 0) {
                            zanBean.isLike = 1;
                        } else {
                            zanBean.isLike = 0;
                        }
                        if (zanBean.isLike == 0) {
                            zanBean.likes--;
                        } else {
                            zanBean.likes++;
                        }
                        // The check is by identity: if the row has since been bound to another
                        // item, only the model changes.
                        if (holder.binding.getBean() == zanBean) {
                            holder.binding.ivLike.setImageResource(zanBean.isLike == 0 ? R.mipmap.icon_video_zan_01 : R.mipmap.icon_video_zan_15);
                            holder.binding.tvLikeNum.setText(zanBean.likes + "");
                        }
                        // The event carries the item's current index as found by indexOf, not the
                        // captured position. It is sent only when location is set and the item is
                        // still in the list.
                        int zanPos = mList.indexOf(zanBean);
                        if (!TextUtils.isEmpty(location) && zanPos >= 0) {
                            ZanCommentEvent zanCommentEvent = new ZanCommentEvent();
                            zanCommentEvent.setType(1);
                            zanCommentEvent.setSourceId(zanPos);
                            zanCommentEvent.setSourceName(location);
                            zanCommentEvent.setLikes(zanBean.likes);
                            zanCommentEvent.setIsLike(zanBean.isLike);
                            EventBus.getDefault().post(zanCommentEvent);
                        }
                    }
                });
            }
        });

        holder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (!UserSession.isLogin()) {
                    ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
                    return;
                }
                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onComment(mList.get(position), position);
                }
            }
        });

        holder.binding.layoutShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onShare(mList.get(position), position);
                }
            }
        });

        holder.binding.layoutGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (!UserSession.isLogin()) {
                    ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
                    return;
                }
                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onGift(mList.get(position));
                }
            }
        });

        holder.binding.layoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                if (mList.get(position) != null) {
                    // Starts a call to the item's author, passing the item's role.
                    CallLauncher.getInstance().call(mContext, mList.get(position).userId, mList.get(position).role, 1);
                }
            }
        });

        holder.binding.llVideoShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the shop row's own view along with the item's productId.
                if (onItemVideoPlayListener != null) {
                    onItemVideoPlayListener.onShop(holder.binding.llVideoShop, mList.get(position).productId);
                }
            }
        });

        holder.binding.tvAdsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // Opens adsUrl through LinkJumper; the label tapped may be the fixed text set in
                // onBindViewHolder.
                LinkJumper.openUrl(mContext, mList.get(position).adsUrl);
            }
        });
    }

    /**
     * Holds the row's generated binding; all view access in this adapter goes through it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ItemVideoPlayBinding binding;

        public ViewHolder(ItemVideoPlayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Takes the caller's list as mList without copying, so later changes to that list show up
     * here. The string payload sends the row through the short refresh path, which redraws only
     * the counts and the like icon.
     */
    public void updateData(List<ApiShortVideoDto> mList, int position) {
        this.mList = mList;
        notifyItemChanged(position, "CommentAndLike");
    }
}
