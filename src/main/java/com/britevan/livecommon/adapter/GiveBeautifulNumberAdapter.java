/*
 * Adapter for the pretty numbers on sale. It holds its own copy of the AppLiang entries, which
 * setData fills, and binds each row's number and formatted coin price. Taps report only the row's
 * current adapter position; the listener has to map that position back to its own data, since the
 * adapter exposes no getter for its list.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.libuser.model.AppLiang;
import com.britevan.livecommon.R;
import com.britevan.util.utils.NumberFormatUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The pretty numbers on sale (item_beautiful_number): the number and its price; a tap reports the
 * position.
 */
public class GiveBeautifulNumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Filled only by setData, which clears it and copies the new entries in.
     */
    private final List<AppLiang> list = new ArrayList<>();
    private OnNumberClickListener listener;

    public interface OnNumberClickListener {
        void onNumberClick(int position);
    }

    public GiveBeautifulNumberAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<AppLiang> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    public void setOnNumberClickListener(OnNumberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_beautiful_number, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough when the
        // holder caches no views.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder caches no views, so each bind looks up the two TextViews with findViewById.
        AppLiang liang = list.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tvLiangNum)).setText(liang.liangNum);
        ((TextView) holder.itemView.findViewById(R.id.tvLiangCoin)).setText(NumberFormatUtil.format(liang.coin));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not at bind time. It can be
                // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                listener.onNumberClick(holder.getAdapterPosition());
            }
        });
    }
}
