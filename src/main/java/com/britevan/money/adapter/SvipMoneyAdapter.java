/*
 * Shows SVIP packages as selectable tiles, each with its duration and Android price, and
 * highlights one tile through its background. setList selects the first package without notifying
 * anyone. A tap on another tile moves the highlight, redraws all tiles and passes the position and
 * package to mOnItemClickListener. getSelectedPosition exposes the current index.
 */
package com.britevan.money.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.libuser.model.AppSvipPackageVO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemOpenSvipMoneyBinding;

import java.util.List;

public class SvipMoneyAdapter extends BaseListAdapter<AppSvipPackageVO> {
    /**
     * Index into mList of the highlighted package; it stays -1 until setList receives a non-empty
     * list.
     */
    private int selectedPosition = -1;
    public SvipMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SvipMoneyViewHolder viewHolder = (SvipMoneyViewHolder) holder;
        viewHolder.binding.executePendingBindings();

        if(selectedPosition == position){
            viewHolder.binding.layoutSvipMoney.setBackgroundResource(R.drawable.bg_opensvip_money_select);
        }else{
            viewHolder.binding.layoutSvipMoney.setBackgroundResource(R.drawable.bg_opensvip_money);
        }
        viewHolder.binding.tvSvipDay.setText(mList.get(position).time + mList.get(position).timeUnits);
        // The concatenation hands setText the price as text rather than as a number.
        viewHolder.binding.tvSvipMoney.setText(""+mList.get(position).androidPrice);

        viewHolder.binding.layoutSvipMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener fires only when the selection actually changes, so tapping the
                // highlighted tile again gives no callback. It is checked for null because none
                // may be registered.
                if(selectedPosition != position){
                    selectedPosition = position;
                    notifyDataSetChanged();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mList.get(position));
                    }
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenSvipMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_money, parent, false);
        return new SvipMoneyViewHolder(binding);
    }

    /**
     * list must not be null, since its size is read. The first package is selected automatically,
     * and mOnItemClickListener is not told about this choice.
     */
    @Override
    public void setList(List<AppSvipPackageVO> list) {
        super.setList(list);
        if(list.size() > 0){
            selectedPosition = 0;
        }else{
            selectedPosition = -1;
        }
    }

    /**
     * -1 while the list is empty.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Keeps the item binding so onBindViewHolder can set the tile's views.
     */
    public class SvipMoneyViewHolder extends RecyclerView.ViewHolder {
        ItemOpenSvipMoneyBinding binding;
        public SvipMoneyViewHolder(ItemOpenSvipMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
