package com.britevan.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lib.base.core.listener.OnItemClickListener;

/**
 * RecyclerView adapter over a list of T. Subclasses create and bind the rows from {@link #mList}
 * and report clicks through {@link #mOnItemClickListener}.
 */
public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    /**
     * The adapter's own list: setList and insertList copy into it, getList hands it out.
     */
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mOnItemClickListener;

    public BaseListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * The item at this position, or null outside the list.
     */
    public T getItem(int position) {
        if (position < 0 || position >= mList.size()) {
            return null;
        }
        return mList.get(position);
    }

    /**
     * The adapter's list itself; a caller that changes it calls notifyDataSetChanged.
     */
    public List<T> getList() {
        return mList;
    }

    /**
     * Replaces the items with those of the list (none for null).
     */
    public void setList(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the items of the list at the end.
     */
    public void insertList(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    /** Puts the item at position (0 = first). */
    public void insertList(int position, T item) {
        mList.add(position, item);
        notifyItemInserted(position);
    }

    public void clearList() {
        mList.clear();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
