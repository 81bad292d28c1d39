/*
 * Lists appeal types as a single-choice list and exposes the chosen type's id and name.
 * selectedPosition is the only state. A row tap stores its index and rebinds all rows so only the
 * tapped row shows the selected mark. getSelectedId and getSelectedName read the item at that
 * index from mList when they are called.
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
import com.britevan.busseek.modelvo.AppPromiseOrderAppealTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderAppealBinding;

public class AppealTypeAdapter extends BaseListAdapter<AppPromiseOrderAppealTypeVO> {

    /**
     * Index into mList of the chosen row; -1 means nothing is chosen yet.
     */
    private int selectedPosition = -1;

    public AppealTypeAdapter(Context context) {
        super(context);
    }

    /**
     * Returns -1 when nothing is chosen, otherwise the id of whatever item sits at the stored
     * index at call time.
     */
    public long getSelectedId() {
        if (selectedPosition == -1) {
            return -1;
        } else {
            return mList.get(selectedPosition).id;
        }
    }

    /**
     * Returns an empty string when nothing is chosen.
     */
    public String getSelectedName() {
        if (selectedPosition == -1) {
            return "";
        } else {
            return mList.get(selectedPosition).appealTypeName;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppealTypeViewHolder viewHolder = (AppealTypeViewHolder)holder;
        viewHolder.binding.executePendingBindings();
        if (position == selectedPosition) {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        } else {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            // Resource 0 clears the check icon so a recycled row that was selected before does not
            // keep it.
            viewHolder.binding.ivSelect.setImageResource(0);
        }
        viewHolder.binding.tvName.setText(mList.get(position).appealTypeName);
        viewHolder.binding.layoutItemSeekRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = position;
                // A full refresh makes the previously selected row rebind and lose its mark
                // wherever it is; e.g. choosing row 2 then row 0 redraws row 2 as unselected.
                notifyDataSetChanged();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderAppealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_seek_order_appeal, parent, false);
        return new AppealTypeViewHolder(binding);
    }

    class AppealTypeViewHolder extends RecyclerView.ViewHolder {

        ItemSeekOrderAppealBinding binding;

        public AppealTypeViewHolder(@NonNull ItemSeekOrderAppealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
