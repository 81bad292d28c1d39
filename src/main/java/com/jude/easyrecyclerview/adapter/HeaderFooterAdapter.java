/*
 * Abstract RecyclerView adapter that lays out a list of data items between a list of header items
 * and a list of footer items. Positions run headers first, then data items, then footers.
 * getItemViewType, onCreateViewHolder and onBindViewHolder all split a position on that same
 * boundary arithmetic. Headers and footers create and bind their own views, while subclasses
 * supply view holders for data items through createItemViewHolder. Click listeners registered
 * before holders are created receive positions counted from the first data item, not from the top
 * of the list.
 */
package com.jude.easyrecyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HeaderFooterAdapter<T>
        extends RecyclerView.Adapter<EasyViewHolder> {

    /**
     * items, headers and footers are dereferenced without null checks, so a subclass must set all
     * three before the adapter is attached or counted.
     */
    protected List<T> items;
    protected ArrayList<ExtraItem> headers;
    protected ArrayList<ExtraItem> footers;
    /**
     * Only consulted by hasLoadMore; it is not counted in getItemCount and has no position of its
     * own here.
     */
    protected LoadMoreView moreView;
    protected RecyclerView recyclerView;
    /**
     * Kept so the detach callback can unregister the same observer instance it registered on
     * attach.
     */
    protected AdapterDataObserver dataObserver;
    protected OnItemClickListener itemClickListener;
    protected OnItemLongClickListener itemLongClickListener;

    public interface ExtraItem {

        void bindView(View view);

        View createView(ViewGroup parent);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(int position);
    }

    public void bindItem(EasyViewHolder holder, int position) {
        // position here is already relative to the data list, since onBindViewHolder subtracts the
        // header count before calling.
        holder.setData(getItem(position));
    }

    // Headers and footers use their hashCode as view type; their views span the full width.
    private View createExtraView(ViewGroup parent, int viewType) {
        // Headers are searched before footers, so if two extra items share a hashCode the first
        // header, or else the first footer, creates the view.
        Iterator<ExtraItem> it = headers.iterator();

        while (it.hasNext()) {
            ExtraItem header = it.next();
            if (header.hashCode() == viewType) {
                View view = header.createView(parent);
                StaggeredGridLayoutManager.LayoutParams layoutParams;
                if (view.getLayoutParams() != null) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                } else {
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so an extra view without its
                    // own params fills the width and wraps its content.
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                }

                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                return view;
            }
        }

        it = footers.iterator();

        while (it.hasNext()) {
            ExtraItem footer = it.next();
            if (footer.hashCode() == viewType) {
                View view = footer.createView(parent);
                StaggeredGridLayoutManager.LayoutParams layoutParams;
                if (view.getLayoutParams() != null) {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(view.getLayoutParams());
                } else {
                    layoutParams = new StaggeredGridLayoutManager.LayoutParams(-1, -2);
                }

                layoutParams.setFullSpan(true);
                view.setLayoutParams(layoutParams);
                return view;
            }
        }

        // A null result tells onCreateViewHolder that viewType belongs to a data item.
        return null;
    }

    public abstract EasyViewHolder createItemViewHolder(ViewGroup parent, int viewType);

    public int getDataCount() {
        return this.items.size();
    }

    public int getFooterCount() {
        return this.footers.size();
    }

    public int getHeaderCount() {
        return this.headers.size();
    }

    public T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so an item's id changes whenever rows are inserted or
        // removed before it.
        return position;
    }

    @Override
    @Deprecated
    public final int getItemCount() {
        // Example: 2 headers, 5 items and 1 footer give a count of 8.
        return this.items.size() + this.headers.size() + this.footers.size();
    }

    @Override
    @Deprecated
    public final int getItemViewType(int position) {
        // With 2 headers and 5 items, positions 0 and 1 are headers, position 7 gives footer index
        // 7 - 2 - 5 = 0, and position 3 asks for the real type of data index 1.
        if (this.headers.size() != 0 && position < this.headers.size()) {
            return this.headers.get(position).hashCode();
        } else if (this.footers.size() != 0 && position - this.headers.size() - this.items.size() >= 0) {
            return this.footers.get(position - this.headers.size() - this.items.size()).hashCode();
        } else {
            // Data item view types share one int space with the extra items' hashCodes, so a real
            // type equal to a header or footer hashCode would have its view built by that extra
            // item.
            return this.getRealItemViewType(position - this.headers.size());
        }
    }

    public boolean hasLoadMore() {
        return this.moreView != null;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        this.recyclerView = recyclerView;

        // A new observer is built for each attach, around the RecyclerView being attached.
        this.dataObserver = new AdapterDataObserver(recyclerView);
        this.registerAdapterDataObserver(this.dataObserver);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.unregisterAdapterDataObserver(this.dataObserver);
    }

    @Override
    public final void onBindViewHolder(EasyViewHolder holder, int position) {
        // The view id is overwritten with the current position on every bind.
        holder.itemView.setId(position);
        if (this.headers.size() != 0 && position < this.headers.size()) {
            this.headers.get(position).bindView(holder.itemView);
        } else {
            int footerPosition = position - this.headers.size() - this.items.size();
            // footerPosition is negative for data rows, which sends them to bindItem with their
            // data-relative index.
            if (this.footers.size() != 0 && footerPosition >= 0) {
                this.footers.get(footerPosition).bindView(holder.itemView);
            } else {
                this.bindItem(holder, position - this.headers.size());
            }
        }
    }

    @Override
    public final EasyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = createExtraView(parent, viewType);

        if (view != null) {
            return new SimpleViewHolder(view);
        } else {
            // Listeners are attached only when a holder is created, so setting a listener later
            // leaves holders that already exist without it.
            final EasyViewHolder holder = createItemViewHolder(parent, viewType);
            if (itemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time and shifted past the headers, so the
                        // listener gets the index into items even after rows move.
                        itemClickListener.onItemClick(holder.getAdapterPosition() - headers.size());
                    }
                });
            }
            if (itemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return itemLongClickListener.onItemLongClick(holder.getAdapterPosition() - headers.size());
                    }
                });
            }
            return holder;
        }
    }

    public int getRealItemViewType(int position) {
        // Defaults every data item to type 0; subclasses override it to use several item layouts.
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    /**
     * Plain holder for header and footer views, which bind through their own ExtraItem instead of
     * setData.
     */
    private class SimpleViewHolder extends EasyViewHolder {
        public SimpleViewHolder(View view) {
            super(view);
        }
    }
}
