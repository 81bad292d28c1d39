package com.britevan.base.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link BaseListAdapter} that also knows the RecyclerView it is attached to, in
 * {@link #mRecyclerView} (null while detached), e.g. to scroll it.
 */
public abstract class BaseAdapter<T> extends BaseListAdapter<T> {

    protected RecyclerView mRecyclerView;

    public BaseAdapter(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mRecyclerView == recyclerView) {
            mRecyclerView = null;
        }
    }
}
