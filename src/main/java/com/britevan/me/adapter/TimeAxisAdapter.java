/*
 * Shows a timeline of AppTrendsRecord entries, binding each row through data binding and then
 * adding a year header, a month/day date, and an avatar, tag and chat prompt chosen by the
 * record's type. The year header appears only on the row whose id was first stored for its year in
 * yearFirstIds, a map that fills as rows are bound and that setList clears so a new list starts
 * fresh. For a handful of types, avatar taps open a home page route, and taps on the chat prompt
 * start a chat with the record's fkId.
 */
package com.britevan.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.libuser.model.AppTrendsRecord;
import com.britevan.me.R;
import com.britevan.me.databinding.ItemMyTimeAxisBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DateParts;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimeAxisAdapter extends BaseListAdapter<AppTrendsRecord> {

    // 年份 -> 该年份第一条记录的 id，用于只在每年第一条显示年份
    private Map<String, Long> yearFirstIds = new HashMap<String, Long>();
    private Context context;
    public TimeAxisAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyTimeAxisBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_my_time_axis, parent, false);
        return new TimeAxisViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final TimeAxisViewHolder holder1 = (TimeAxisViewHolder) holder;
        // Executing pending bindings applies the bound values now, before the manual view updates
        // below, rather than on a later frame.
        holder1.binding.setBean(mList.get(position));
        holder1.binding.executePendingBindings();

        DateParts datePartTa = new DateParts(mList.get(position).createTime);
        // The four-digit year string is the key into yearFirstIds.
        String thisYear = datePartTa.format("yyyy");

        // Example: records A (2023, id 5) and B (2023, id 7) bound in that order: A is not in the
        // map, so 5 is stored and A shows the header; B finds 5 ≠ 7 and hides it; rebinding A
        // later matches 5 and shows it again.
        if (yearFirstIds.containsKey(thisYear)) {
            if (yearFirstIds.get(thisYear).longValue() == mList.get(position).id) {
                holder1.binding.tvYear.setVisibility(View.VISIBLE);
                holder1.binding.tvYear.setText(thisYear + context.getResources().getString(R.string.common_unit_year));
            } else {
                holder1.binding.tvYear.setVisibility(View.GONE);
            }
        } else {
            // The first record of a year to be bound claims the header, so which row gets it
            // follows the bind order.
            yearFirstIds.put(thisYear, mList.get(position).id);
            holder1.binding.tvYear.setVisibility(View.VISIBLE);
            holder1.binding.tvYear.setText(thisYear + context.getResources().getString(R.string.common_unit_year));
        }


            holder1.binding.tvTime.setText(new DateParts(mList.get(position).createTime).format("MM/dd"));

            // Types 1, 2, 6, 21, 9 and 10 load the avatar and hide tag and prompt; 7 and 8 show
            // the tag; 3, 4, 5 and 22 show a type-specific chat prompt; 20 and 23 use local icons.
            // Any other type leaves the recycled views as they were.
            switch (mList.get(position).type) {
                case 1:
                case 2:
                case 6:
                case 21:
                    ImageLoader.load(mList.get(position).source, holder1.binding.ivAvatar);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.GONE);
                    break;
                case 9:
                case 10:
                    ImageLoader.load(mList.get(position).source, holder1.binding.ivAvatar);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.GONE);
                    break;
                case 7:
                case 8:
                    ImageLoader.load(mList.get(position).source, holder1.binding.ivAvatar);
                    holder1.binding.ivTag.setVisibility(View.VISIBLE);
                    holder1.binding.tvChat.setVisibility(View.GONE);
                    break;
                case 5:
                case 22:
                    ImageLoader.load(mList.get(position).source, holder1.binding.ivAvatar);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.VISIBLE);
                    holder1.binding.tvChat.setText("远离默默守护的好人卡");
                    break;
                case 3:
                    ImageLoader.load(mList.get(position).source, holder1.binding.ivAvatar);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.VISIBLE);
                    holder1.binding.tvChat.setText("聊聊共同兴趣");
                    break;
                case 4:
                    ImageLoader.load(mList.get(position).source, holder1.binding.ivAvatar);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.VISIBLE);
                    holder1.binding.tvChat.setText("问问Ta的近况");
                    break;

                case 20:
                    // A bundled drawable replaces the remote source for this type.
                    holder1.binding.ivAvatar.setImageResource(R.mipmap.icon__my_time_axis_anchor);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.GONE);
                    break;

                case 23:
                    holder1.binding.ivAvatar.setImageResource(R.mipmap.icon__my_time_axis_withdrawal);
                    holder1.binding.ivTag.setVisibility(View.GONE);
                    holder1.binding.tvChat.setVisibility(View.GONE);
                    break;

                default:
                    break;

            }


        holder1.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;

                // The type is read at click time from mList at the position captured when the row
                // was bound.
                switch (mList.get(position).type) {
                    case 3:
                    case 4:
                    case 5:
                    case 9:
                    case 10:
                    case 22:

                        // An fkId of 0 skips navigation; otherwise fkId is passed as anchor_id.
                        if(mList.get(position).fkId != 0) {
                            ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                                    .withLong("anchor_id", mList.get(position).fkId).navigation();
                        }
                        break;
                }
            }
        });

        holder1.binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                    // The prompt is visible only for types 3, 4, 5 and 22, so only those rows can
                    // start a chat here.
                    ChatHelper.startChat(mList.get(position).fkId, "", true, false);
            }
        });
    }


    @Override
    public void setList(List<AppTrendsRecord> list){
        // Clearing the map before the base class takes the new list lets year headers be worked
        // out again for the new records.
        if(yearFirstIds != null) {
            yearFirstIds.clear();
        }
        super.setList(list);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views without lookups.
     */
    public class TimeAxisViewHolder extends RecyclerView.ViewHolder {
        ItemMyTimeAxisBinding binding;

        public TimeAxisViewHolder(@NonNull ItemMyTimeAxisBinding itemMyTimeAxisBinding) {
            super(itemMyTimeAxisBinding.getRoot());
            binding = itemMyTimeAxisBinding;
        }
    }
}
