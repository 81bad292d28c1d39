/*
 * Turns the base adapter's list of receive records into RecyclerView rows. onCreateViewHolder
 * inflates a row and wraps it in a RecordViewHolder, which finds the row's two text views once.
 * onBindViewHolder takes the record at the row's position, writes its user name into the first
 * view and writes its received value, passed through NumberFormatUtil.format, into the second.
 */
package com.britevan.commonview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busliveplugin.modelvo.RedPacketReceiveRecordVO;
import com.britevan.commonview.R;
import com.britevan.util.utils.NumberFormatUtil;

/**
 * A red packet's records (item_red_packet_receive_record): who took a share and how much.
 */
public class RedPacketRecordAdapter extends BaseListAdapter<RedPacketReceiveRecordVO> {

    public RedPacketRecordAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves adding the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_packet_receive_record, parent, false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns a RecordViewHolder for every view
        // type.
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        RedPacketReceiveRecordVO record = mList.get(position);
        holder.nameText.setText(record.userName);
        holder.valueText.setText(NumberFormatUtil.format(record.receivedValue));
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        final TextView nameText;
        final TextView valueText;

        RecordViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, so binding a recycled row does not search
            // its view tree again.
            nameText = itemView.findViewById(R.id.tvRecordName);
            valueText = itemView.findViewById(R.id.tvRecordValue);
        }
    }
}
