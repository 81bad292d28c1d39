/*
 * Renders a menu list of BottomMenuItem rows in a RecyclerView, choosing each row's extra widgets
 * by comparing its icon resource against known icons. Callers push rows through setData and push
 * state (order and shop counts, do-not-disturb flag, anchor-center state, SVIP days) through
 * setters that trigger a full rebind. Row taps go to the OnItemClickListener and taps on the
 * do-not-disturb switch go to NoDisturbListener. The adapter never flips its own flag on a switch
 * tap, so the owner must call setNoDisturbOn to show the new switch state.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.me.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import lib.common.base.model.BottomMenuItem;
import lib.base.core.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class MeMenuAdapter extends RecyclerView.Adapter<MeMenuAdapter.MenuViewHolder> {
    private int orderCount = 0;
    private int shopCount = 0;
    private boolean noDisturbOn = false;
    /**
     * Defaults to 1, so the anchor-center row reads as enabled until setAnchorState supplies
     * another value.
     */
    private int anchorState = 1;
    private Context context;

    public void setSvipDays(int svipDays) {
        this.svipDays = svipDays;
        notifyDataSetChanged();
    }

    /**
     * Zero or less hides the state text on the SVIP row.
     */
    private int svipDays;
    public void setAnchorState(int state){
        anchorState = state;
        notifyDataSetChanged();
    }
    /**
     * The adapter owns this list; setData copies the caller's elements into it rather than keeping
     * the caller's list.
     */
    private List<BottomMenuItem> items = new ArrayList<>();
    private OnItemClickListener<BottomMenuItem> itemClickListener;
    private NoDisturbListener noDisturbListener;

    /**
     * Only reports the tap; the listener must call setNoDisturbOn for the switch image to change.
     */
    public interface NoDisturbListener {
        void onNoDisturbToggled();
    }

    public MeMenuAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab_me_bottom, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        // Rows are told apart by iconRes, not position, so any two items sharing an icon get the
        // same extra widgets.
        BottomMenuItem item = items.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.nameText.setText(item.title);

        // 免打扰开关
        if (item.iconRes == R.mipmap.icon_no_disturb) {
            // The do-not-disturb row shows the switch in place of the arrow.
            holder.noDisturbSwitch.setVisibility(View.VISIBLE);
            holder.arrowIcon.setVisibility(View.GONE);
            if (noDisturbOn) {
                holder.noDisturbSwitch.setImageResource(R.mipmap.icon_switch_open);
            } else {
                holder.noDisturbSwitch.setImageResource(R.mipmap.icon_switch_close);
            }
        } else {
            // Both branches set both views because a recycled holder keeps whatever visibility the
            // previous row left.
            holder.noDisturbSwitch.setVisibility(View.GONE);
            holder.arrowIcon.setVisibility(View.VISIBLE);
        }

        //  订单、官方商城数量
        if (item.iconRes == R.mipmap.icon_me_order && orderCount > 0) {
            holder.numText.setText(orderCount + "");
            holder.numText.setVisibility(View.VISIBLE);
        } else if (item.iconRes == R.mipmap.icon_me_official_shop && shopCount > 0) {
            holder.numText.setText(shopCount + "");
            holder.numText.setVisibility(View.VISIBLE);
        } else {
            holder.numText.setVisibility(View.GONE);
        }

        //  主播中心开启状态
        if(item.iconRes == R.mipmap.icon_me_anchor_center) {
            // Any value other than 1 is shown as not enabled.
            if(anchorState == 1){
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("已开启");
            } else {
                holder.stateText.setVisibility(View.VISIBLE);
                holder.stateText.setText("未开启");
            }
        }
        //  开通svip有效期多少天
        else if(item.iconRes == R.mipmap.icon_me_svip){
            if(svipDays > 0){
                holder.stateText.setVisibility(View.VISIBLE);
                // The label is built as HTML colour spans; for example, svipDays 15 gives a grey
                // prefix, "15" plus the day unit in red, then a grey suffix.
                CharSequence str = ClipboardUtils.fromHtml(ClipboardUtils.colorText("剩余", "#999999")
                        + ClipboardUtils.colorText(svipDays+"天", "#EE462B")
                        + ClipboardUtils.colorText("到期", "#999999"));
                holder.stateText.setText(str);
            }else {
                holder.stateText.setVisibility(View.GONE);
                holder.stateText.setText("");
            }
        }
        else {
            // Other rows clear the text so a recycled view does not keep an anchor or SVIP label.
            holder.stateText.setVisibility(View.GONE);
            holder.stateText.setText("");
        }


        holder.itemLayout.setOnClickListener(v -> {
            // Repeated taps inside the fast-click window are dropped; the reported position is the
            // one captured at bind time.
            if (ClickUtils.isFastClick()) return;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, item);
            }
        });

        holder.noDisturbSwitch.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) return;
            if (noDisturbListener != null) {
                noDisturbListener.onNoDisturbToggled();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<BottomMenuItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<BottomMenuItem> listener) {
        this.itemClickListener = listener;
    }

    public void setOnNoDisturbListener(NoDisturbListener listener) {
        this.noDisturbListener = listener;
    }

    public void setOrderCount(int count) {
        // Redraws only when the value changes, unlike setNoDisturbOn, setSvipDays and
        // setAnchorState, which always rebind.
        if (this.orderCount != count) {

            this.orderCount = count;
            notifyDataSetChanged();
        }
    }

    public void setShopCount(int count) {
        if (this.shopCount != count) {
            this.shopCount = count;
            notifyDataSetChanged();
        }
    }


    public void setNoDisturbOn(boolean on) {
        this.noDisturbOn = on;
        notifyDataSetChanged();
    }

    /**
     * Caches the row's child views by id once, when the holder is created.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView icon;
        TextView nameText;
        ImageView noDisturbSwitch;
        TextView numText;
        ImageView arrowIcon;
        TextView stateText;

        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layoutItem);
            icon = itemView.findViewById(R.id.ivIcon);
            nameText = itemView.findViewById(R.id.tvName);
            noDisturbSwitch = itemView.findViewById(R.id.ivNoDisturb);
            numText = itemView.findViewById(R.id.tvNum);
            arrowIcon = itemView.findViewById(R.id.ivRight);
            stateText = itemView.findViewById(R.id.state);
        }
    }
}
