/*
 * Binds the inherited mList of ApiUserAtten records to item_fans rows with a follow-status button
 * and a live-room shortcut. Each bind sets the view model, the sex icon, a grade image chosen by
 * role and the full style of the status button. It then installs three click handlers that drop
 * fast repeat taps. A tap on the status button is only forwarded to the listener set on
 * BaseListAdapter; nothing here changes the row's status afterwards.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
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
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemFansBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ViewUtils;

public class FansAdapter extends BaseListAdapter<ApiUserAtten> {

    public FansAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FansHolder holder1 = (FansHolder) holder;
        holder1.binding.setViewModel(mList.get(position));
        holder1.binding.executePendingBindings();
        holder1.binding.ivSex.setImageResource(SexBadgeHelper.getInstance().getSexIcon(mList.get(position).sex));
        // Role 1 uses anchorGradeImg, every other role userGradeImg.
        if (mList.get(position).role == 1/*主播*/) {
            ImageLoader.load(mList.get(position).anchorGradeImg, holder1.binding.ivGrade);
        } else {
            ImageLoader.load(mList.get(position).userGradeImg, holder1.binding.ivGrade);
        }
        // Both branches set background, text, color, gravity, padding and the compound drawable
        // because holders are recycled: a row drawn as followed and reused for another user would
        // otherwise keep the old style. Status 0 shows the follow prompt with 14dp left padding
        // and an add icon; any nonzero status shows the followed style with no padding or icon.
        if (mList.get(position).status == 0) {
            //显示关注
            holder1.binding.tvStatus.setBackgroundResource(R.drawable.bg_liao_ta);
            holder1.binding.tvStatus.setText("关注");
            holder1.binding.tvStatus.setTextColor(Color.parseColor("#FF5EC6"));
            holder1.binding.tvStatus.setGravity(Gravity.CENTER_VERTICAL);
            holder1.binding.tvStatus.setPadding(DensityUtils.dp2px(14), 0, 0, 0);
            ViewUtils.setDrawableRes(holder1.binding.tvStatus, R.mipmap.icon_fans_add);
        } else {
            holder1.binding.tvStatus.setBackgroundResource(R.drawable.bg_follow_yes);
            holder1.binding.tvStatus.setText("已关注");
            holder1.binding.tvStatus.setTextColor(Color.parseColor("#666666"));
            holder1.binding.tvStatus.setGravity(Gravity.CENTER);
            holder1.binding.tvStatus.setPadding(0, 0, 0, 0);
            ViewUtils.clearDrawables(holder1.binding.tvStatus);
        }
        // Handlers are reinstalled on each bind and look the item up in mList by the captured
        // position when tapped.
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
                // A positive roomId enters that room through RoomJoiner, passing liveType and
                // roomId in a new AppHomeHallDTO along with the adapter's context; zero or a
                // negative value opens the home page route with uid as anchor_id.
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
        holder1.binding.tvStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Forwards the bind-time position and its item; with no listener set, the tap does
                // nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemFansBinding binding = (ItemFansBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_fans, parent, false);
        return new FansHolder(binding);
    }

    public class FansHolder extends RecyclerView.ViewHolder {

        ItemFansBinding binding;

        public FansHolder(ItemFansBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
