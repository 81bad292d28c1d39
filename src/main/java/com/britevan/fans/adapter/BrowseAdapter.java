/*
 * Shows the inherited list mList of ApiUserBrowse records as item_browse rows. Each bind applies
 * the view model, then sets the sex icon, the grade image and the visit time by hand. It also
 * wires two click handlers, both ignored when ClickUtils.isFastClick reports a repeat tap.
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
import com.britevan.buscommon.modelvo.ApiUserBrowse;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemBrowseBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateParts;

public class BrowseAdapter extends BaseListAdapter<ApiUserBrowse> {

    public BrowseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BrowseHolder holder1 = (BrowseHolder) holder;
        holder1.binding.setViewModel(mList.get(position));
        // Applies the view model at once instead of on a later frame, so a recycled row does not
        // briefly show the previous item.
        holder1.binding.executePendingBindings();
        holder1.binding.ivSex.setImageResource(SexBadgeHelper.getInstance().getSexIcon(mList.get(position).sex));
        // Role 1 loads anchorGradeImg; any other role, including 0, loads userGradeImg.
        if (mList.get(position).role == 1/*主播*/) {
            ImageLoader.load(mList.get(position).anchorGradeImg, holder1.binding.ivGrade);
        } else {
            ImageLoader.load(mList.get(position).userGradeImg, holder1.binding.ivGrade);
        }
        // addTime is wrapped in DateParts and formatted as year-month-day hour:minute, then a
        // fixed suffix is appended.
        holder1.binding.tvTime.setText(new DateParts(mList.get(position).addTime).format("yyyy-MM-dd HH:mm") + " 看过你");
        // Listeners are replaced on every bind and, when tapped, read mList at the position
        // captured here.
        holder1.binding.layoutBrowse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the home page route with the record's uid passed as anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).uid).navigation();
            }
        });
        holder1.binding.tvLiaoTa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Starts a chat using the row's uid and username.
                ChatHelper.startChat(mList.get(position).uid,mList.get(position).username,true,false);
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBrowseBinding binding = (ItemBrowseBinding)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_browse, parent, false);
        return new BrowseHolder(binding);
    }

    public class BrowseHolder extends RecyclerView.ViewHolder {

        ItemBrowseBinding binding;

        public BrowseHolder(ItemBrowseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
