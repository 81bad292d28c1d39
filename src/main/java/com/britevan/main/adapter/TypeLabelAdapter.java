/*
 * Shows a row of channel labels in which one label at a time is marked as selected. The selection
 * is kept as a channel id in selectedId, not as a position. setData selects the first channel,
 * while the constructor leaves the selection unset. A tap stores the tapped channel's id, tells
 * the registered listener and redraws every label so that the highlight moves. The enabled flag is
 * applied to each label when it is bound.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppLiveChannel;
import com.britevan.main.R;
import com.britevan.main.databinding.TypeLableItemBinding;
import com.britevan.util.listener.ClickCallback;
import com.britevan.util.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class TypeLabelAdapter extends RecyclerView.Adapter<TypeLabelAdapter.TypeLabelViewHolder> {

    private List<AppLiveChannel> channels = new ArrayList<>();
    /**
     * Compared against each channel's id during binding. It stays at 0 until setData or a tap sets
     * it, because the constructor does not set it.
     */
    public long selectedId;
    private ClickCallback<AppLiveChannel> listener;
    /**
     * setEnabled does not notify, so the new value reaches labels only when they are next bound.
     */
    boolean enabled = true;

    /**
     * Copies the list without choosing a selection; with null the adapter starts empty.
     */
    public TypeLabelAdapter(List<AppLiveChannel> mlist) {
        channels.clear();
        if (mlist != null) {
            channels.addAll(mlist);
        }
    }

    public void clearData(){
        channels.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public void setData(List<AppLiveChannel> mlist) {
        channels.clear();
        if (mlist != null) {
            channels.addAll(mlist);
        }
        // An empty or null list leaves selectedId at its previous value.
        if(channels.size() > 0){
            selectedId = channels.get(0).id;
        }
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(ClickCallback<AppLiveChannel> listener) {
        this.listener = listener;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @NonNull
    @Override
    public TypeLabelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        TypeLableItemBinding mBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.type_lable_item, parent, false);
        return new TypeLabelViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull TypeLabelViewHolder holder, int position) {
        holder.binding.setBean(channels.get(position));
        holder.binding.executePendingBindings();
        holder.binding.typeLable.setEnabled(enabled);
        if (channels.get(position).id == selectedId) {//设置选中样式, 默认选中第一个
            holder.binding.typeLable.setSelected(true);
        } else {
            holder.binding.typeLable.setSelected(false);
        }
        // The click callback is attached only if a listener was set before this bind; a listener
        // set later takes effect as rows are rebound.
        if (listener != null) {//设置点击
            holder.binding.setCallback(new ClickCallback<AppLiveChannel>() {
                @Override
                public void onClick(AppLiveChannel t) {
                    // selectedId is updated before the listener runs, so the listener already sees
                    // the new selection, and the full refresh afterwards moves the highlight to
                    // the tapped label.
                    selectedId = t.id;
                    listener.onClick(t);
                    notifyDataSetChanged();
                }
            });
        }
        // Only titles that contain ":" or "," get their text replaced by the formatted title; all
        // other titles keep the text set by the binding.
        if (channels.get(position).title.contains(":") || channels.get(position).title.contains(",")) {
            holder.binding.typeLable.setText(NumberFormatUtil.formatTitle(channels.get(position).title));
        }
    }

    public class TypeLabelViewHolder extends RecyclerView.ViewHolder {

        TypeLableItemBinding binding;

        public TypeLabelViewHolder(@NonNull TypeLableItemBinding commonHeaderBinding) {
            super(commonHeaderBinding.getRoot());
            binding = commonHeaderBinding;
        }
    }
}
