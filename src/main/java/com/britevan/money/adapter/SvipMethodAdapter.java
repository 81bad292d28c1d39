/*
 * Lists payment methods for buying SVIP as selectable rows, one per CfgPayWayDTO in mList, keeping
 * one row marked. The price and balance are stored by their setters and only read when a row
 * binds, so set them before the list or refresh afterwards. setList selects the first entry. A tap
 * on another row moves the mark and redraws all rows, and getSelectedPosition hands the current
 * index to the caller.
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
import com.britevan.money.databinding.ItemOpenSvipMethodBinding;

import app.event.ConfigManager;

import java.util.List;

public class SvipMethodAdapter extends BaseListAdapter<CfgPayWayDTO> {
    /**
     * Index into mList of the marked row, or -1 while nothing is marked. It stays -1 until setList
     * gets a non-empty list.
     */
    private int selectedPosition = -1;
    private double price;//SVIP的需要价格
    /**
     * Coin balance, shown on every row whose channel is not 1, 2 or 6.
     */
    private double balance;
    public SvipMethodAdapter(Context context) {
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
        SvipMethodAdapter.SvipMethodViewHolder viewHolder = (SvipMethodViewHolder) holder;
        // Pending layout expressions are flushed before the values below are set by hand, so those
        // values come last.
        viewHolder.binding.executePendingBindings();

        if(selectedPosition == position){
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_svip_method_select);
        }else{
            viewHolder.binding.ivSelect.setImageResource(R.mipmap.icon_svip_method_unselect);
        }

        // Channels 1, 2 and 6 show a fixed icon, the entry's name and the cash price; for example,
        // 98 is shown as "¥98.0" because the double is concatenated. Every other channel is shown
        // as paying with the configured coin, with the balance followed by the coin name.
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

        // The listener is replaced on each bind and keeps the position of that bind. Only a tap on
        // a different row changes the selection, and notifyDataSetChanged then rebinds all rows so
        // just one shows the select icon.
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
        ItemOpenSvipMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_method, parent, false);
        return new SvipMethodAdapter.SvipMethodViewHolder(binding);
    }

    /**
     * list must not be null, as its size is read. Every call drops the earlier choice and marks
     * the first entry, or -1 for an empty list.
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
     * Keeps the item binding so bind code can reach the row's views.
     */
    public class SvipMethodViewHolder extends RecyclerView.ViewHolder {
        ItemOpenSvipMethodBinding binding;
        public SvipMethodViewHolder(ItemOpenSvipMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
