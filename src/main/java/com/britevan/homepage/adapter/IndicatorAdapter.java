/*
 * Binds each label string in the list to a row and marks the row at selectIndex as chosen. The
 * chosen row's text view is selected and its indicator view shown; every other row's indicator is
 * INVISIBLE, which keeps its space, so rows do not change size. setSelectIndex redraws all rows,
 * since both the old and the new chosen row change. A tap hands the row's position and label to
 * the listener held by the base adapter.
 */
package com.britevan.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.homepage.R;
import com.britevan.homepage.databinding.ItemHomePageIndicatorBinding;

/**
 * The tab labels of the home page. The chosen label is marked; a tap reports the label's position.
 */
public class IndicatorAdapter extends BaseListAdapter<String> {

    /**
     * Starts at 0, so the first label is marked until setSelectIndex is called. A value outside
     * the list marks no row.
     */
    private int selectIndex;

    public IndicatorAdapter(Context context) {
        super(context);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        // A full refresh rebinds every row; the previously chosen row needs rebinding as well as
        // the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomePageIndicatorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_home_page_indicator, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.tvIndicator.setText(mList.get(position));
        vh.binding.tvIndicator.setSelected(position == selectIndex);
        vh.binding.viewIndicator.setVisibility(position == selectIndex ? View.VISIBLE : View.INVISIBLE);
        // The listener captures this bind's position and looks the label up again when the tap
        // happens.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    class Vh extends RecyclerView.ViewHolder {
        ItemHomePageIndicatorBinding binding;

        Vh(@NonNull ItemHomePageIndicatorBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
