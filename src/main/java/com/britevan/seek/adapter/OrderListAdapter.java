/*
 * Renders appointment orders as tappable rows with avatar, user name, topic, price, duration and a
 * status text. onBindViewHolder reads each AppShowPromiseOrderVO from mList and takes the coin
 * name and the androidCoinShow switch from ConfigManager. It derives the status text from
 * orderStatus combined with orderRole, isConfirm and isEvaluate. A tap passes the position and
 * item to the inherited item-click listener.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppShowPromiseOrderVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderListBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;

import app.event.ConfigManager;

public class OrderListAdapter extends BaseListAdapter<AppShowPromiseOrderVO> {

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        OrderListViewHolder viewHolder = (OrderListViewHolder)holder;
        viewHolder.binding.executePendingBindings();
        String imageUrl = mList.get(position).userAvatar;
        ImageLoader.load(imageUrl, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        viewHolder.binding.tvUserName.setText(mList.get(position).userName);
        // The prefix reads "Topic:" and goes directly before the skill name.
        viewHolder.binding.tvSkillName.setText("主题:" + mList.get(position).skillName);
        // Price text is the formatted totalPrice followed by the configured coin name with no
        // space between.
        viewHolder.binding.tvPrice.setText(NumberFormatUtil.format(mList.get(position).totalPrice) + ConfigManager.getInstance().getCoinName());
        // The setting defaults to 1, so the price shows unless androidCoinShow holds another
        // value; both branches set visibility so a recycled row never keeps the other state.
        Integer androidCoinShow = ConfigManager.getInstance().get("androidCoinShow", 1);
        if (androidCoinShow == 1) {
            viewHolder.binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvPrice.setVisibility(View.GONE);
        }
        // The duration is followed by the word for hours, so 2 becomes "2小时".
        viewHolder.binding.tvDuration.setText(mList.get(position).promiseDuration + "小时");
        // Statuses 1, 8 and 9 word the text from the viewer's side using orderRole: role 1 sees
        // "waiting for the other party's reply", "you cancelled" and "the other party refused",
        // and any other role sees the mirrored wording.
        switch (mList.get(position).orderStatus) {
            case 1:
                if (mList.get(position).orderRole == 1) {
                    viewHolder.binding.tvStatus.setText("等待对方回复");
                } else {
                    viewHolder.binding.tvStatus.setText("等待您回复");
                }
                break;
            case 2:
                viewHolder.binding.tvStatus.setText("待见面");
                break;
            case 3:
                viewHolder.binding.tvStatus.setText("待确认");
                break;
            // Statuses 4 to 6 share one check order: an unconfirmed order (isConfirm 0) asks the
            // viewer to confirm the end, a confirmed but unreviewed one (isEvaluate 0) shows "to
            // be reviewed", and otherwise it shows the same ended text as status 7.
            case 4:
            case 5:
            case 6:
                if (mList.get(position).isConfirm == 0) {
                    viewHolder.binding.tvStatus.setText("等待您确认结束");
                } else {
                    if (mList.get(position).isEvaluate == 0) {
                        viewHolder.binding.tvStatus.setText("待评价");
                    } else {
                        viewHolder.binding.tvStatus.setText("约会结束");
                    }
                }
                break;
            case 7:
                viewHolder.binding.tvStatus.setText("约会结束");
                break;
            case 8:
                if (mList.get(position).orderRole == 1) {
                    viewHolder.binding.tvStatus.setText("您已取消预约");
                } else {
                    viewHolder.binding.tvStatus.setText("对方已取消预约");
                }
                break;
            case 9:
                if (mList.get(position).orderRole == 1) {
                    viewHolder.binding.tvStatus.setText("对方拒绝");
                } else {
                    viewHolder.binding.tvStatus.setText("您已拒绝");
                }
                break;
            // Unknown statuses clear the text so a recycled row does not keep the previous order's
            // status.
            default:
                viewHolder.binding.tvStatus.setText("");
                break;
        }
        viewHolder.binding.layoutItemSeekOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while ClickUtils.isFastClick() returns true; the callback uses
                // the position captured at bind time.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.item_seek_order_list, parent, false);
        return new OrderListViewHolder(binding);
    }

    public class OrderListViewHolder extends RecyclerView.ViewHolder {

        ItemSeekOrderListBinding binding;

        public OrderListViewHolder(@NonNull ItemSeekOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
