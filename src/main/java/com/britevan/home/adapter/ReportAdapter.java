/*
 * Lists report categories and shows a mark on the one selected row. selected starts at -1, so no
 * row is marked until the host calls setSelectedPosition. A row tap only reports its position to
 * the callback; the adapter never changes selected by itself, so the host decides whether to mark
 * the row. The host reads a row's category id through getItemId.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.buscommon.entity.AppUsersVideoReportClassify;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemUserReportBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The report categories; one is chosen at a time (setSelectedPosition). getItemId gives a row's
 * category id.
 */
public class ReportAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<AppUsersVideoReportClassify> mList = new ArrayList<>();
    /**
     * Index into mList of the marked row, or -1 for none. setData does not reset it, so a new list
     * keeps the same index marked.
     */
    private int selected = -1;
    private ReportItmeCallBack callBack;

    public ReportAdapter(Context context) {
        mContext = context;
    }

    public interface ReportItmeCallBack {
        void onClick(int position);
    }

    public void setReportItmeCallBack(ReportItmeCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Copies the caller's items into the adapter's own list, so later changes to the caller's list
     * don't appear. A null list makes addAll throw.
     */
    public void setData(List<AppUsersVideoReportClassify> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selected = position;
        // Redraws every row, because the previously marked row must also lose its mark.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Returns the category's id rather than the position itself.
        return mList.get(position).id;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemUserReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_user_report, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.tvReportName.setText(mList.get(position).name);
        // INVISIBLE rather than GONE keeps the mark's space, so the row text doesn't shift when
        // the selection moves.
        vh.binding.ivReportSelect.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        vh.binding.layoutReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a callback is set are ignored.
                if (callBack != null) {
                    callBack.onClick(position);
                }
            }
        });
    }

    class Vh extends RecyclerView.ViewHolder {
        ItemUserReportBinding binding;

        Vh(@NonNull ItemUserReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
