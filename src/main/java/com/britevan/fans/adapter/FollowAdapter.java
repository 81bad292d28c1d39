/*
 * Binds the inherited mList of ApiUserAtten records to item_follow rows. After applying the view
 * model it sets the sex icon and a grade image chosen by role, then installs three handlers. The
 * row opens the home page, the live icon joins a room or falls back to the home page, and the chat
 * button starts a chat. All three return early when ClickUtils.isFastClick reports a repeat tap.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.modelvo.ApiUserAtten;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemFollowBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

public class FollowAdapter extends BaseListAdapter<ApiUserAtten> {

    public FollowAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FollowHolder holder1 = (FollowHolder) holder;
        holder1.binding.setViewModel(mList.get(position));
        // Applied immediately so the bound values are in the views before this bind finishes, not
        // on a later frame.
        holder1.binding.executePendingBindings();
        holder1.binding.ivSex.setImageResource(SexBadgeHelper.getInstance().getSexIcon(mList.get(position).sex));
        // Role 1 picks anchorGradeImg; any other value picks userGradeImg.
        if (mList.get(position).role == 1/*主播*/) {
            ImageLoader.load(mList.get(position).anchorGradeImg, holder1.binding.ivGrade);
        } else {
            ImageLoader.load(mList.get(position).userGradeImg, holder1.binding.ivGrade);
        }

        // Each listener captures position and reads mList when tapped, so it acts on whatever item
        // sits at that index at that moment.
        holder1.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
            }
        });

        holder1.binding.voiceOrLiveIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Only a positive roomId builds an AppHomeHallDTO and enters the room through
                // RoomJoiner; otherwise the home page route opens with uid as anchor_id.
                if (mList.get(position).roomId > 0) {
                    AppHomeHallDTO din = new AppHomeHallDTO();
                    din.liveType = mList.get(position).liveType;
                    din.roomId = mList.get(position).roomId;
                    RoomJoiner.getInstance().enterLiveRoom(din, mContext);
                } else {
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
                }
            }
        });

        holder1.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Chat is started with the row's uid and username.
                ChatHelper.startChat(mList.get(position).uid,mList.get(position).username,true,false);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFollowBinding binding = (ItemFollowBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_follow, parent, false);
        return new FollowHolder(binding);
    }

    public class FollowHolder extends RecyclerView.ViewHolder {

        ItemFollowBinding binding;

        public FollowHolder(ItemFollowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
