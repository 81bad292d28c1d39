/*
 * Shows LiveBean search results in item_search rows, keeping its own list instead of using
 * BaseListAdapter. setItems swaps the list and redraws every row. Each bind sets the view model, a
 * sex and age badge, and a click handler that joins the item's room or opens its home page.
 */
package com.britevan.fans.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.LiveBean;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.fans.R;
import com.britevan.fans.databinding.ItemSearchBinding;
import com.britevan.util.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchHolder> {

    /**
     * Starts empty so getItemCount returns 0 before setItems is called; the list must never be
     * null, since getItemCount calls size on it.
     */
    private List<LiveBean> liveBeans = new ArrayList<>();
    private Context context;

    public SearchAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return liveBeans.size();
    }

    /**
     * The given list is kept, not copied.
     */
    public void setItems(List<LiveBean> list) {
        this.liveBeans = list;
        // Redraws every row, because no per-item change set is computed.
        notifyDataSetChanged();
    }

    @Override
    public SearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        ItemSearchBinding binding = (ItemSearchBinding)
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search, parent, false);
        return new SearchHolder(binding);
    }

    @Override
    public void onBindViewHolder(SearchHolder holder, int position) {
        holder.bind(liveBeans.get(position));
        SexBadgeHelper.getInstance().bindSexBadge(context, holder.binding.layoutSex, liveBeans.get(position).sex, liveBeans.get(position).age);
    }

    public class SearchHolder extends RecyclerView.ViewHolder {
        ItemSearchBinding binding;

        public SearchHolder(ItemSearchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The listener captures the item itself, not its position, so a tap always acts on the
         * bean this holder was last bound to.
         */
        public void bind(LiveBean item) {
            binding.setViewModel(item);
            binding.executePendingBindings();
            binding.layoutSearchItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    // A roomId above 0 joins the room with liveType and roomId; 0 or less opens
                    // the home page route with uid as anchor_id.
                    if (item.roomId > 0) {
                        AppHomeHallDTO din = new AppHomeHallDTO();
                        din.liveType = item.liveType;
                        din.roomId = item.roomId;
                        RoomJoiner.getInstance().enterLiveRoom(din, context);
                    } else {
                        ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", item.uid)
                            .navigation();
                    }
                }
            });
        }
    }

}
