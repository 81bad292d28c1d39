/*
 * Shows a fixed list of payment methods and reports a tapped one through a ClickCallback. The
 * constructor copies the given entries once. Each row gets its data through the layout's bean
 * variable and an icon chosen here by payChannel. A click travels from the layout's callback
 * variable to a wrapper made in onCreateViewHolder, then on to whichever callback setCallback last
 * stored.
 */
package com.britevan.money.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.R;
import com.britevan.money.databinding.ItemPayMethodBinding;
import com.britevan.util.listener.ClickCallback;

import java.util.ArrayList;
import java.util.List;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayMethodViewHolder> {

    /**
     * The adapter's own copy of the entries. No method replaces it, so later changes to the
     * constructor's list are not shown.
     */
    private List<CfgPayWayDTO> payMethods = new ArrayList<>();

    private ClickCallback<CfgPayWayDTO> callback;

    /**
     * list must not be null. Its entries are copied into payMethods rather than the list being
     * kept.
     */
    public PayMethodAdapter(List<CfgPayWayDTO> list) {
        payMethods.clear();
        payMethods.addAll(list);
    }

    @Override
    public int getItemCount() {
        return payMethods == null ? 0 : payMethods.size();
    }

    public void setCallback(ClickCallback<CfgPayWayDTO> callback) {
        this.callback = callback;
    }

    @Override
    public PayMethodViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPayMethodBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_method, parent, false);
        // The wrapper reads the callback field at click time, so setCallback works even after rows
        // exist. A click made while no callback is set is dropped.
        binding.setCallback(new ClickCallback<CfgPayWayDTO>() {
            @Override
            public void onClick(CfgPayWayDTO obj) {
                if (callback != null) {
                    callback.onClick(obj);
                }
            }
        });
        return new PayMethodViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final PayMethodViewHolder holder, final int position) {
        holder.binding.setBean(payMethods.get(position));
        // Applies the new bean to the layout immediately rather than on the next frame, before the
        // icon is set by hand below.
        holder.binding.executePendingBindings();
        if(payMethods.get(position).payChannel == 1){
            //支付宝
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_ali);
        }else if(payMethods.get(position).payChannel == 2){
            //微信
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_wx);
        }else if(payMethods.get(position).payChannel == 6){
            //银行卡
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_bank);
        }else{
            // Channels other than 1, 2 and 6 reuse the channel 1 icon.
            holder.binding.icon.setImageResource(R.mipmap.icon_cash_ali);
        }
    }

    static class PayMethodViewHolder extends RecyclerView.ViewHolder {
        ItemPayMethodBinding binding;

        public PayMethodViewHolder(ItemPayMethodBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
