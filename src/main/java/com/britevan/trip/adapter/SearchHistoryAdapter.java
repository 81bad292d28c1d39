/*
 * Shows search history strings in a RecyclerView, one row per string. onCreateViewHolder inflates
 * the row layout through data binding and wraps the binding in a holder. onBindViewHolder writes
 * the string at that position into the row's text view. It also hands taps to the base adapter's
 * item click listener, with the position and the string, unless ClickUtils reports the tap as a
 * fast click.
 */
package com.britevan.trip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ItemTripSearchHistoryBinding;
import com.britevan.util.utils.ClickUtils;

public class SearchHistoryAdapter extends BaseListAdapter<String> {
    public SearchHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        SearchHistoryViewHolder searchHistoryViewHolder = (SearchHistoryViewHolder) holder;
        // Runs any queued binding expressions now, before the text is set by hand below, so a
        // queued update does not run after it.
        searchHistoryViewHolder.binding.executePendingBindings();

        searchHistoryViewHolder.binding.tvSearchName.setText(mList.get(position));
        searchHistoryViewHolder.binding.tvSearchName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A click listener is optional; with none set, a tap on the row text does nothing.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchHistoryViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trip_search_history, parent, false));
    }


    /**
     * Keeps the generated binding so the bind step can reach the row's views directly.
     */
    class SearchHistoryViewHolder extends RecyclerView.ViewHolder {
        ItemTripSearchHistoryBinding binding;

        public SearchHistoryViewHolder(ItemTripSearchHistoryBinding searchHistoryBinding) {
            super(searchHistoryBinding.getRoot());
            this.binding = searchHistoryBinding;
        }
    }
}
