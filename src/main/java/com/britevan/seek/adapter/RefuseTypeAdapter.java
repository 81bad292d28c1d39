/*
 * Lists refusal types as a single-choice list and reports the chosen one. Tapping a row stores its
 * index in selectedPosition and refreshes every row, so only that row draws the selected
 * background and check icon. getSelectedId and getSelectedName then look up mList at that index.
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
import com.britevan.busseek.modelvo.AppPromiseOrderRefuseTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderRefuseBinding;

public class RefuseTypeAdapter extends BaseListAdapter<AppPromiseOrderRefuseTypeVO> {

    /**
     * -1 marks no selection; any other value is an index into mList, not an id, so it follows
     * whatever item occupies that index.
     */
    private int selectedPosition = -1;

    public RefuseTypeAdapter(Context context) {
        super(context);
    }

    /**
     * Yields -1 with nothing selected, else the id of the item at the stored index.
     */
    public long getSelectedId() {
        if (selectedPosition == -1) {
            return -1;
        } else {
            return mList.get(selectedPosition).id;
        }
    }

    /**
     * Yields an empty string with nothing selected, else that item's refuseTypeName.
     */
    public String getSelectedName() {
        if (selectedPosition == -1) {
            return "";
        } else {
            return mList.get(selectedPosition).refuseTypeName;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RefuseTypeViewHolder viewHolder = (RefuseTypeViewHolder)holder;
        viewHolder.binding.executePendingBindings();
        if (position == selectedPosition) {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        } else {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            // Clearing with resource 0 keeps a recycled, formerly selected row from showing the
            // check.
            viewHolder.binding.ivSelect.setImageResource(0);
        }
        viewHolder.binding.tvName.setText(mList.get(position).refuseTypeName);
        viewHolder.binding.layoutItemSeekRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                // Rebinding every row is what clears the mark on the old selection; e.g. moving
                // from row 1 to row 3 redraws row 1 unselected and row 3 selected.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderRefuseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seek_order_refuse, parent, false);
        return new RefuseTypeViewHolder(binding);
    }

    class RefuseTypeViewHolder extends RecyclerView.ViewHolder {

        ItemSeekOrderRefuseBinding binding;

        public RefuseTypeViewHolder(@NonNull ItemSeekOrderRefuseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
