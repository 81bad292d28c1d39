/*
 * Shows coin packages in a grid and tracks one selected position. Each bind draws the cell's
 * background from selectedPosition and installs a click listener that moves the selection and
 * redraws the whole list. setList resets the selection, and getSelected reads the current item
 * back for MyCoinActivity.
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
import com.britevan.libuser.model.CfgRechargeDTO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemOpenSvipMoneyBinding;
import com.britevan.util.utils.NumberFormatUtil;

import app.event.ConfigManager;

import java.util.List;

/**
 * The coin page's recharge packages, in the package cell of SvipMoneyAdapter: the coins and the
 * price, with one package selected (the first one once a list is set; none for an empty list).
 */
public class RechargeMoneyAdapter extends BaseListAdapter<CfgRechargeDTO> {
    /**
     * -1 means nothing is selected; setList moves it to 0, or back to -1 for an empty list.
     */
    private int selectedPosition = -1;

    public RechargeMoneyAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemOpenSvipMoneyBinding binding = ((RechargeMoneyViewHolder) holder).binding;
        binding.layoutSvipMoney.setBackgroundResource(selectedPosition == position
                ? R.drawable.bg_opensvip_money_select : R.drawable.bg_opensvip_money);
        // The coins label is the formatted amount followed by the configured coin name.
        binding.tvSvipDay.setText(NumberFormatUtil.format(mList.get(position).coin) + ConfigManager.getInstance().getCoinName());
        binding.tvSvipMoney.setText("¥" + NumberFormatUtil.format(mList.get(position).money));
        binding.layoutSvipMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the selected cell again does nothing, so a tap can never clear the
                // selection.
                if (selectedPosition != position) {
                    selectedPosition = position;
                    // A full refresh, so that both the old and the new selected cell redraw their
                    // background.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOpenSvipMoneyBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_open_svip_money, parent, false);
        return new RechargeMoneyViewHolder(binding);
    }

    @Override
    public void setList(List<CfgRechargeDTO> list) {
        super.setList(list);
        // Runs after super.setList, so mList already holds the new items; a new list always
        // restarts at the first package and drops the old selection.
        selectedPosition = mList.isEmpty() ? -1 : 0;
    }

    /** The selected package, or null while there is none. */
    public CfgRechargeDTO getSelected() {
        return getItem(selectedPosition);
    }

    /**
     * Keeps the data binding of the package cell layout, so each bind reaches its views without
     * lookups.
     */
    static class RechargeMoneyViewHolder extends RecyclerView.ViewHolder {
        ItemOpenSvipMoneyBinding binding;

        RechargeMoneyViewHolder(ItemOpenSvipMoneyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
