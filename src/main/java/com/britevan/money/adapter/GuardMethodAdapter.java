/*
 * Lists payment methods as selectable rows, one row per CfgPayWayDTO in mList, with one row marked
 * selected. setPrice and setBalance only store values that are read at bind time. Call them before
 * setting the list, or refresh afterwards, for visible rows to show them. setList resets the
 * selection to the first entry. A tap moves the selection and redraws every row, and
 * getSelectedPosition lets the caller read the current choice.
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
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemGuardOpenMethodBinding;

import app.event.ConfigManager;

import java.util.List;

public class GuardMethodAdapter extends BaseListAdapter<CfgPayWayDTO> {
    /**
     * Index into mList of the chosen row. -1 means nothing is chosen, and it stays -1 until
     * setList receives a non-empty list.
     */
    private int selectedPosition = -1;
    private double price;//守护的需要价格
    /**
     * Coin balance shown on every row whose payChannel is not 1, 2 or 6.
     */
    private double balance;
    public GuardMethodAdapter(Context context) {
        super(context);
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GuardMethodAdapter.GuardMethodViewHolder viewHolder = (GuardMethodViewHolder) holder;
        // Flushes pending layout expressions first, so the icons and texts set by hand below are
        // applied after them.
        viewHolder.binding.executePendingBindings();

        if(selectedPosition == position){
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_guard_method_select);
        }else{
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_guard_method_unselect);
        }

        // Channels 1, 2 and 6 each get a fixed icon, the entry's own name and the cash price.
        // Because a double is concatenated, a price of 30 shows as "¥30.0". Any other channel is
        // drawn as paying with the configured coin and shows the balance instead, e.g. 12.5
        // followed by the coin name.
        if(mList.get(position).payChannel == 1){
            //支付宝
            viewHolder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_ali);
            viewHolder.binding.tvMethod.setText(mList.get(position).name);
            viewHolder.binding.tvCoin.setText("¥"+price);
        }else if(mList.get(position).payChannel == 2){
            //微信
            viewHolder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_wx);
            viewHolder.binding.tvMethod.setText(mList.get(position).name);
            viewHolder.binding.tvCoin.setText("¥"+price);
        }else if(mList.get(position).payChannel == 6){
            //银行卡
            viewHolder.binding.ivMethod.setImageResource(R.mipmap.icon_cash_bank);
            viewHolder.binding.tvMethod.setText(mList.get(position).name);
            viewHolder.binding.tvCoin.setText("¥"+price);
        }else{
            UnitIconLoader.loadUnitIcon(viewHolder.binding.ivMethod);
            viewHolder.binding.tvMethod.setText(ConfigManager.getInstance().getCoinName()+ "支付");
            viewHolder.binding.tvCoin.setText(balance + ConfigManager.getInstance().getCoinName());
        }

        // A new listener is attached on every bind and keeps this bind's position. Tapping an
        // unselected row stores that position and calls notifyDataSetChanged, so the previously
        // selected row rebinds with the unselect icon. Tapping the selected row does nothing.
        viewHolder.binding.layoutSvipMethod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectedPosition != position){
                    selectedPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuardOpenMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_guard_open_method, parent, false);
        return new GuardMethodAdapter.GuardMethodViewHolder(binding);
    }

    /**
     * list must not be null, since its size is read here. The selection is reset on every call, so
     * any earlier choice is lost and the first entry becomes selected without a click.
     */
    @Override
    public void setList(List<CfgPayWayDTO> list) {
        super.setList(list);
        if(list.size() > 0){
            selectedPosition = 0;
        }else{
            selectedPosition = -1;
        }
    }

    /**
     * Keeps the item binding so onBindViewHolder reaches the row's views directly.
     */
    public class GuardMethodViewHolder extends RecyclerView.ViewHolder {
        ItemGuardOpenMethodBinding binding;
        public GuardMethodViewHolder(ItemGuardOpenMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
