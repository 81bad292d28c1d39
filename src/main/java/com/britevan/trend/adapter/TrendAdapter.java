/*
 * Shows a feed of user posts (ApiUserVideo) as RecyclerView rows from item_trend. Each row has an
 * author or date header, text, topic, address, and like and comment counts, plus a video cover or
 * a picture grid depending on type. onBindViewHolder fills a whole row from mList, while the
 * payload overload repaints only the like or comment views for a "like" or "comment" payload.
 * Share, like and comment taps go to an OnTrendActionListener set through setOnTrendListener, and
 * avatar, topic, video and picture taps open other screens through ARouter. setZanComment and
 * removeVideo update mList in place and then refresh the list.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DateParts;
import com.britevan.util.utils.ViewUtils;
import com.britevan.util.view.SpaceItemDecoration;

import lib.common.core.event.ZanCommentEvent;
import lib.base.core.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendAdapter extends BaseListAdapter<ApiUserVideo> {

    /**
     * Receives share, like and comment taps; while it is null, those taps do nothing.
     */
    private OnTrendActionListener listener;

    /**
     * When true, rows show the post's day and month in place of the author's name, avatar and
     * frame.
     */
    private boolean showDate;

    /**
     * A single decoration shared by every picture grid this adapter builds. Each row removes it
     * before adding it, so it is never added twice to the same RecyclerView.
     */
    private SpaceItemDecoration itemDecoration;

    public TrendAdapter(Context context) {
        super(context);
        // The cast requires the context to be a FragmentActivity; any other Context throws
        // ClassCastException here.
        new PermissionHelper((FragmentActivity) context);
        itemDecoration = new SpaceItemDecoration(mContext, 0, 5.0F, 5.0F);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTrendBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_trend
                , parent
                , false);

        return new TrendViewHolder(binding);
    }

    public class TrendViewHolder extends RecyclerView.ViewHolder {

        ItemTrendBinding binding;

        public TrendViewHolder(ItemTrendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public void setOnTrendListener(OnTrendActionListener listener) {
        this.listener = listener;
    }

    /**
     * Type 1 copies likes and isLike into the item, and type 2 copies the comment count. Any other
     * type, or a null event, changes nothing but still refreshes the whole list. getSourceId()
     * must be a valid index into mList.
     */
    public void setZanComment(ZanCommentEvent zanCommentEvent) {

        // sourceId is used as a list index, not a post id, unlike removeVideo, which matches by
        // id.
        if (null != zanCommentEvent) {
            if (zanCommentEvent.getType() == 1) {
                mList.get(zanCommentEvent.getSourceId()).likes = zanCommentEvent.getLikes();
                mList.get(zanCommentEvent.getSourceId()).isLike = zanCommentEvent.getIsLike();
            } else if (zanCommentEvent.getType() == 2) {
                mList.get(zanCommentEvent.getSourceId()).comments = zanCommentEvent.getComments();
            }
        }

        // Refreshes every row even when nothing changed, so the full bind runs instead of the like
        // or comment payload bind.
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item whose id matches, then refreshes the whole list. With ids 5, 7,
     * 7, removeVideo(7) drops index 1 and keeps the later 7. When nothing matches, the list and
     * the views are left untouched.
     */
    public void removeVideo(int id) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).id == id) {
                mList.remove(i);
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Does not refresh any views; the new value shows only on rows bound after the call.
     */
    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        TrendViewHolder myViewHolder = (TrendViewHolder) holder;
        myViewHolder.binding.executePendingBindings();

        ApiUserVideo bean = mList.get(position);

        if (showDate) {
            myViewHolder.binding.layoutUserName.setVisibility(View.GONE);
            myViewHolder.binding.avatarIv.setVisibility(View.GONE);
            myViewHolder.binding.ivNobleAvatarFrame.setVisibility(View.GONE);
            myViewHolder.binding.layoutDate.setVisibility(View.VISIBLE);
            // Day and month come from DateParts built from addtime. The day is shown as a bare
            // number, and the month gets a fixed suffix.
            DateParts dateParts = new DateParts(bean.addtime);
            myViewHolder.binding.tvDateDay.setText("" + dateParts.getDayOfMonth());
            myViewHolder.binding.tvDateMonth.setText(dateParts.getMonth() + "月");
        } else {
            myViewHolder.binding.layoutUserName.setVisibility(View.VISIBLE);
            myViewHolder.binding.avatarIv.setVisibility(View.VISIBLE);
            myViewHolder.binding.ivNobleAvatarFrame.setVisibility(View.VISIBLE);
            myViewHolder.binding.layoutDate.setVisibility(View.GONE);
        }

        ImageLoader.load(bean.avatar, myViewHolder.binding.avatarIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        //贵族头像框不为空时设置贵族头像框背景
        if (!TextUtils.isEmpty(bean.nobleAvatarFrame)){
            ImageLoader.load(bean.nobleAvatarFrame,myViewHolder.binding.ivNobleAvatarFrame);
        } else {
            // Resource 0 clears the image, so a recycled row does not keep the frame of the post
            // it showed before.
            myViewHolder.binding.ivNobleAvatarFrame.setImageResource(0);
        }
        ((TrendViewHolder) holder).binding.nameTv.setText(mList.get(position).userName);
        // The sex badge is drawn into layoutSex from the post's sex and age by the shared
        // SexBadgeHelper.
        SexBadgeHelper.getInstance().bindSexBadge(mContext,((TrendViewHolder) holder).binding.layoutSex,
                mList.get(position).sex,
                mList.get(position).age);

        if (!TextUtils.isEmpty(mList.get(position).wealthGradeImg)) {
            ((TrendViewHolder) holder).binding.ivWealthGradeImg.setVisibility(View.VISIBLE);
            ImageLoader.load(mList.get(position).wealthGradeImg, ((TrendViewHolder) holder).binding.ivWealthGradeImg);
        } else {
            ((TrendViewHolder) holder).binding.ivWealthGradeImg.setVisibility(View.GONE);
        }

        // The noble grade is cleared when empty, like the frame, whereas the wealth grade above is
        // hidden instead.
        if (!TextUtils.isEmpty(mList.get(position).nobleGradeImg)) {
            ImageLoader.load(mList.get(position).nobleGradeImg, ((TrendViewHolder) holder).binding.ivNobleGrade);
        } else {
            ((TrendViewHolder) holder).binding.ivNobleGrade.setImageResource(0);
        }

        if (TextUtils.isEmpty(bean.topicName)) {
            myViewHolder.binding.tvTopic.setVisibility(View.GONE);
        } else {
            myViewHolder.binding.tvTopic.setVisibility(View.VISIBLE);
            // The topic label is the name after a hash and a space; for example, topic Food shows
            // as "# Food".
            myViewHolder.binding.tvTopic.setText("# " + bean.topicName);
        }

        if (TextUtils.isEmpty(bean.title)) {
            myViewHolder.binding.tvContent.setVisibility(View.GONE);
        } else {
            myViewHolder.binding.tvContent.setVisibility(View.VISIBLE);
            myViewHolder.binding.tvContent.setText(bean.title);
        }

        // The address is hidden when the appHideAddress config flag is true, when the post sets
        // hidePublishingAddress to 1, or when either city or address is empty. Otherwise, city
        // Paris with address Louvre shows as "Paris · Louvre".
        if (ConfigUtils.getBoolean(R.bool.appHideAddress) || bean.hidePublishingAddress == 1) {
            myViewHolder.binding.layoutAddress.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(bean.city) || TextUtils.isEmpty(bean.address)) {
                myViewHolder.binding.layoutAddress.setVisibility(View.GONE);
            } else {
                myViewHolder.binding.layoutAddress.setVisibility(View.VISIBLE);
                myViewHolder.binding.tvAddress.setText(bean.city + " · " + bean.address);
            }
        }

        myViewHolder.binding.tvAddTime.setText(bean.addtimeStr);
        // isLike 1 picks the red like icon and any other value picks the plain one; the payload
        // bind repeats this rule.
        if (bean.isLike == 1) {
            ViewUtils.setDrawableRes(myViewHolder.binding.tvLike, R.mipmap.icon_like_red);
        } else {
            ViewUtils.setDrawableRes(myViewHolder.binding.tvLike, R.mipmap.icon_like);
        }
        myViewHolder.binding.tvLike.setText("" + bean.likes);
        // A count of zero or less shows a fixed label in place of the number.
        if (bean.comments > 0) {
            myViewHolder.binding.tvComment.setText("" + bean.comments);
        } else {
            myViewHolder.binding.tvComment.setText("评论");
        }

        // type 0 is text only, and type 1 shows the video cover from thumb with a fixed size
        // suffix. Any other type shows the images as a three-column grid.
        if (bean.type == 0) {
            myViewHolder.binding.layoutVideo.setVisibility(View.GONE);
            myViewHolder.binding.rvPictures.setVisibility(View.GONE);
        } else if (bean.type == 1) {
            myViewHolder.binding.layoutVideo.setVisibility(View.VISIBLE);
            myViewHolder.binding.rvPictures.setVisibility(View.GONE);
            String thumb = bean.thumb + "?imageView2/2/w/500/h/500/q/90";
            ImageLoader.load(thumb, myViewHolder.binding.coverIv, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            myViewHolder.binding.layoutVideo.setVisibility(View.GONE);
            // Splits the comma-separated images string. This local list shadows the adapter's
            // mList, which is why the click handler below reaches the field through
            // TrendAdapter.this.
            List<String> mList = Arrays.asList(bean.images.split(","));
            if (!TextUtils.isEmpty(bean.images) && mList.size() > 0) {
                myViewHolder.binding.rvPictures.setVisibility(View.VISIBLE);
                myViewHolder.binding.rvPictures.setHasFixedSize(true);
                myViewHolder.binding.rvPictures.setNestedScrollingEnabled(false);
                GridLayoutManager gridSelfInspection = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
                myViewHolder.binding.rvPictures.setLayoutManager(gridSelfInspection);
                // Each bind builds a fresh PictureAdapter for the grid, so the grid never keeps a
                // previous row's pictures.
                PictureAdapter detailListAdapter =
                        new PictureAdapter(mContext);
                myViewHolder.binding.rvPictures.setAdapter(detailListAdapter);
                // Removing before adding keeps the shared decoration from piling up when a
                // recycled row is bound again.
                myViewHolder.binding.rvPictures.removeItemDecoration(itemDecoration);
                myViewHolder.binding.rvPictures.addItemDecoration(itemDecoration);
                detailListAdapter.setList(mList);
                detailListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(int pos, String item) {
                        // A picture tap opens the play screen with a one-item list holding this
                        // post, index 0 in that list, and itemPosition set to this row's position.
                        // The index of the tapped picture is not passed.
                        ArrayList<ApiUserVideo> mlist = new ArrayList<>();
                        mlist.add(TrendAdapter.this.mList.get(position));
                        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                                .withInt("videoType", -1)
                                .withInt("position", 0)
                                .withInt("itemPosition", position)
                                .withString("commentLocation", "")
                                .withParcelableArrayList("beans", mlist)
                                .navigation();
                    }
                });
            } else {
                myViewHolder.binding.rvPictures.setVisibility(View.GONE);
            }
        }

        myViewHolder.binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the author's home page with the post's uid as anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).uid)
                        .navigation();
            }
        });

        myViewHolder.binding.tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // topicId is cast to int and passed as hotId, together with the topic name.
                ARouter.getInstance().build("/KlcTrend/TrendTopicActivity")
                        .withInt("hotId", (int) mList.get(position).topicId)
                        .withString("Name", mList.get(position).topicName)
                        .navigation();
            }
        });

        myViewHolder.binding.tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The adapter changes no data here; it only reports the tap with the row position
                // and its post.
                if (listener != null) {
                    listener.onShare(position, mList.get(position));
                }
            }
        });

        myViewHolder.binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onLike(position, mList.get(position));
                }
            }
        });
        myViewHolder.binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (listener != null) {
                    listener.onComment(position, mList.get(position));
                }
            }
        });

        myViewHolder.binding.layoutVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ArrayList<ApiUserVideo> mlist = new ArrayList<>();
                mlist.add(mList.get(position));
                // Same navigation as a picture tap: a one-item list holding this post, position 0,
                // and itemPosition set to this row.
                ARouter.getInstance().build("/KlcTrend/TrendPlayActivity")
                        .withInt("videoType", -1)
                        .withInt("position", 0)
                        .withInt("itemPosition", position)
                        .withString("commentLocation", "")
                        .withParcelableArrayList("beans", mlist)
                        .navigation();
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull  List payloads) {

        // An empty payload list means a full bind. Only the first payload is checked: "like"
        // repaints the like icon and count, "comment" repaints the comment text, and any other
        // value leaves the row as it is.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if ("like".equals(payloads.get(0))) {
                ApiUserVideo bean = mList.get(position);
                if (bean.isLike == 1) {
                    ViewUtils.setDrawableRes(((TrendViewHolder) holder).binding.tvLike, R.mipmap.icon_like_red);
                } else {
                    ViewUtils.setDrawableRes(((TrendViewHolder) holder).binding.tvLike, R.mipmap.icon_like);
                }
                ((TrendViewHolder) holder).binding.tvLike.setText("" + bean.likes);
            } else if ("comment".equals(payloads.get(0))) {
                ApiUserVideo bean = mList.get(position);
                if (bean.comments > 0) {
                    ((TrendViewHolder) holder).binding.tvComment.setText("" + bean.comments);
                } else {
                    ((TrendViewHolder) holder).binding.tvComment.setText("评论");
                }
            }
        }
    }

    /**
     * Callbacks for the share, like and comment buttons, each given the row position and the post
     * bound there.
     */
    public interface OnTrendActionListener {
        void onLike(int itemPosition, ApiUserVideo item);

        void onComment(int itemPosition, ApiUserVideo item);

        void onShare(int itemPosition, ApiUserVideo item);
    }
}
