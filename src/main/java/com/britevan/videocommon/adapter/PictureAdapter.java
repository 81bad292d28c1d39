/*
 * A RecyclerView adapter that binds a picture grid straight from the caller's list, with no copy.
 * Each bind picks the add icon or loads the picture, decides whether the delete button shows, and
 * sets fresh click, long-press and delete listeners. Positions are read when the tap happens, not
 * when the cell is bound, so they follow later inserts and removals that the caller notifies.
 */
package com.britevan.videocommon.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.util.glide.ImageLoader;
import com.britevan.videocommon.R;
import com.britevan.videocommon.bean.PictureChooseBean;
import com.britevan.videocommon.listener.OnItemClickListener;

import java.util.List;

/**
 * The pictures of a post in a grid. A bean with an empty path is the "add" cell. Unless the grid is
 * editable, each picture shows a delete button; taps, deletes and long presses go to the listener
 * with the cell's bean and position. The list is the caller's own: it changes it and notifies.
 */
public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureHolder> {

    private final Context context;
    private final List<PictureChooseBean> list;
    private boolean editable;
    private OnItemClickListener<PictureChooseBean> listener;

    public PictureAdapter(Context context, List<PictureChooseBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Delete visibility is decided in onBindViewHolder, so every row has to be bound again for
        // a change to show.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<PictureChooseBean> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public PictureHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PictureHolder(LayoutInflater.from(context).inflate(R.layout.item_picture_choose, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureHolder holder, int position) {
        PictureChooseBean bean = list.get(position);
        // TextUtils.isEmpty treats both a null path and "" as the add cell.
        boolean add = TextUtils.isEmpty(bean.getPath());
        if (add) {
            holder.ivPicture.setImageResource(R.mipmap.icon_picture_add);
        } else {
            ImageLoader.load(bean.getPath(), holder.ivPicture);
        }
        // The button shows only for a real picture in a grid that is not editable. For example,
        // with editable true no cell shows it, and the add cell never does.
        holder.ivDelete.setVisibility(add || editable ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The bean is the one captured at bind time. The position is RecyclerView's
                // NO_POSITION (-1) while the cell is being removed, so a listener that uses it as
                // an index must check for that.
                listener.onItemClick(bean, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onItemLongClick(bean, holder.getAdapterPosition());
            }
            // Returning true consumes the long press, so no ordinary click follows it.
            return true;
        });
        holder.ivDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemDelete(bean, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as an empty grid.
        return list == null ? 0 : list.size();
    }

    static class PictureHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final ImageView ivDelete;

        PictureHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.ivPicture);
            ivDelete = itemView.findViewById(R.id.ivDelete);
        }
    }
}
