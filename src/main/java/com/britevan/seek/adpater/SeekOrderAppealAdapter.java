/*
 * Lists appeal types as a single-choice list and reports the chosen one by id and name.
 * mSelectIndex is the position of the choice, or -1 for none. Each tap stores the position and
 * redraws every row, so only that row shows the selected background and check icon. getSelectId
 * and getSelectName read mList at that index and return -1 or an empty string when nothing is
 * chosen.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busseek.modelvo.AppPromiseOrderAppealTypeVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderAppealBinding;

public class SeekOrderAppealAdapter extends BaseAdapter<AppPromiseOrderAppealTypeVO> {

    /**
     * Holds a list position, not an item id, so it refers to whatever item is at that index in
     * mList.
     */
    private int mSelectIndex = -1;

    public SeekOrderAppealAdapter(Context context) {
        super(context);
    }

    /**
     * 获取申诉id
     */
    public long getSelectId() {
        if (mSelectIndex == -1) {
            return -1;
        } else {
            return mList.get(mSelectIndex).id;
        }
    }

    /**
     * 获取申诉名称
     */
    public String getSelectName() {
        if (mSelectIndex == -1) {
            return "";
        } else {
            return mList.get(mSelectIndex).appealTypeName;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderAppealBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_order_appeal, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        // Passing 0 to setImageResource clears the check icon on unselected rows; both branches
        // reset the background so a recycled row does not keep an old selection.
        if (position == mSelectIndex) {
            vh.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select);
            vh.binding.ivSelect.setImageResource(R.mipmap.icon_report_select);
        } else {
            vh.binding.ivSelect.setBackgroundResource(R.drawable.bg_report_select_un);
            vh.binding.ivSelect.setImageResource(0);
        }

        vh.binding.tvName.setText(mList.get(position).appealTypeName);

        vh.binding.layoutItemSeekRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the already selected row leaves it selected; there is no way to
                // deselect.
                mSelectIndex = position;
                notifyDataSetChanged();

            }
        });

    }

    class Vh extends RecyclerView.ViewHolder {

        ItemSeekOrderAppealBinding binding;

        public Vh(@NonNull ItemSeekOrderAppealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
