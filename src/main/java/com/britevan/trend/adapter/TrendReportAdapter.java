/*
 * Shows a list of report reasons, from BaseListAdapter's mList, and lets the user pick exactly
 * one. selectedPosition holds the picked row, or -1 when none is picked. A tap on a new row moves
 * the mark, redraws the whole list and passes the row's index and item to BaseListAdapter's
 * mOnItemClickListener.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busdynamiccircle.modelvo.DynamicAppealTypeVO;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendReportBinding;

public class TrendReportAdapter extends BaseListAdapter<DynamicAppealTypeVO> {

    /**
     * -1 matches no row, so nothing shows as picked until the first tap.
     */
    private int selectedPosition = -1;

    public TrendReportAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        TrendReportViewHolder viewHolder = (TrendReportViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        // Only the row at selectedPosition gets the selected background and tick; image resource 0
        // clears the tick on every other row.
        if(selectedPosition == position){
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        }else {
            viewHolder.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            viewHolder.binding.ivSelect.setImageResource(0);
        }

        viewHolder.binding.tvName.setText(mList.get(position).appealTypeName);

        viewHolder.binding.layoutTrendReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on the row already picked is ignored, so the listener is not called twice
                // for the same pick.
                if(selectedPosition!=position) {
                    selectedPosition = position;
                    // Redraws every row so the old pick loses its tick.
                    notifyDataSetChanged();

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTrendReportBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_trend_report, parent, false);
        return new TrendReportViewHolder(binding);
    }

    class TrendReportViewHolder extends RecyclerView.ViewHolder {

        ItemTrendReportBinding binding;

        public TrendReportViewHolder(ItemTrendReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
