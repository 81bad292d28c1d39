package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.main.BrIds;
import com.britevan.main.R;

import java.util.List;

/**
 * The grid of rooms (live rooms as item_recommend_live, voice rooms as item_recommend_voice); a tap
 * enters the room through RoomJoiner.
 */
public class AnchorGridAdapter extends BaseListAdapter<AppHomeHallDTO> {

    public AnchorGridAdapter(Context context) {
        super(context);
    }

    public void setData(List<AppHomeHallDTO> list) {
        setList(list);
    }

    public void loadData(List<AppHomeHallDTO> list) {
        insertList(list);
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).liveType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == 2 ? R.layout.item_recommend_voice : R.layout.item_recommend_live, parent, false);
        return new AnchorViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final AppHomeHallDTO room = mList.get(position);
        ViewDataBinding binding = ((AnchorViewHolder) holder).binding;
        binding.setVariable(BrIds.viewModel, room);
        binding.executePendingBindings();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RoomJoiner.getInstance().enterLiveRoom(room, mContext);
            }
        });
    }

    static class AnchorViewHolder extends RecyclerView.ViewHolder {

        final ViewDataBinding binding;

        AnchorViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
