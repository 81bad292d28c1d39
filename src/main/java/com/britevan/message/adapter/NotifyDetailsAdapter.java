/*
 * Holds notice rows for a RecyclerView and binds each row's time, title and content into the item
 * layout. The list screen calls replaceData for the first page and loadData for later ones, and
 * both redraw the whole list. RecyclerView always calls the payload overload of onBindViewHolder,
 * and all binding lives there, so the two-argument overload is left empty.
 */
package com.britevan.message.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britevan.busmsgcenter.model.AppSystemNoticeUser;
import com.britevan.message.R;
import com.britevan.util.utils.DateParts;

import java.util.ArrayList;
import java.util.List;

public class NotifyDetailsAdapter extends RecyclerView.Adapter<NotifyDetailsAdapter.NotifyViewHolder> {
    List<AppSystemNoticeUser> notices = new ArrayList<>();

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    public void replaceData(List<AppSystemNoticeUser> data) {
        notices.clear();
        notices.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    public void loadData(List<AppSystemNoticeUser> data) {
        notices.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public NotifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notify_details, parent, false);
        return new NotifyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(NotifyViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload is checked. Any non-null payload skips the rebind and leaves the
        // row's views as they were.
        Object state = payloads.size() > 0 ? payloads.get(0) : null;
        AppSystemNoticeUser notify = notices.get(position);

        // Full bind only when no partial-update payload is given
        if (state == null) {
            // addtime is wrapped in DateParts and shown as relative time, not as a fixed date.
            holder.timeText.setText(DateParts.formatRelativeTime(new DateParts(notify.addtime)));
            holder.titleText.setText(notify.title);
            holder.contentText.setText(notify.content);
        }
    }

    @Override
    public void onBindViewHolder(NotifyViewHolder holder, int position) {
    }

    static class NotifyViewHolder extends RecyclerView.ViewHolder {
        TextView timeText;
        TextView titleText;
        TextView contentText;

        @SuppressLint("CutPasteId")
        NotifyViewHolder(View view) {
            super(view);
            timeText = view.findViewById(R.id.timeTv);
            titleText = view.findViewById(R.id.titleTv);
            contentText = view.findViewById(R.id.contentTv);
        }
    }
}
