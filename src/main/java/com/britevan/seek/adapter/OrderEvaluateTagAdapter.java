/*
 * Shows order evaluation tags as chips that the user selects or deselects by tapping, and tracks
 * the selection by tag id rather than by position. The selection survives rebinds because each
 * bind reads the selected state back from selectedIds. After every change the whole list is
 * redrawn. getSelectedIds turns the selection into a comma-separated string for the caller to
 * send.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppPromiseOrderTagVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderEvaluateTagBinding;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 场单 评价标签
 */
public class OrderEvaluateTagAdapter extends BaseListAdapter<AppPromiseOrderTagVO> {
    /**
     * Ids of the selected tags in the order they were tapped; getSelectedIds emits them in this
     * order.
     */
    private List<Long> selectedIds = new ArrayList<>();

    public OrderEvaluateTagAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EvaluateTagViewHolder holder = (EvaluateTagViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        holder.binding.tvName.setText(mList.get(position).promiseTagName);
        // The selected look comes only from membership in selectedIds, so a recycled row never
        // keeps a stale state.
        holder.binding.tvName.setSelected(selectedIds.contains(mList.get(position).id));
        holder.binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedIds.contains(mList.get(position).id)) {
                    // Boxing to Long makes this call the remove(Object) overload, which removes
                    // the id by value rather than treating it as an index.
                    selectedIds.remove(Long.valueOf(mList.get(position).id));
                    // The whole list is refreshed so that every chip re-reads its selected state.
                    notifyDataSetChanged();
                } else {
                    // A tag is added only while size is 3 or less. With 3 held, 3 > 3 is false and
                    // a fourth is added; with 4 held, the toast is shown, so at most four tags can
                    // be selected.
                    if (selectedIds.size() > 3) {
                        ToastUtils.show("不能再添加了");
                    } else {
                        selectedIds.add(mList.get(position).id);
                        notifyDataSetChanged();
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSeekOrderEvaluateTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_order_evaluate_tag, parent, false);
        return new EvaluateTagViewHolder(binding);
    }

    public String getSelectedIds() {
        // For example, ids 5 and 9 build "5,9,", and the trailing comma is cut to give "5,9". With
        // nothing selected the method returns an empty string.
        if (selectedIds.size() > 0) {
            StringBuilder ids = new StringBuilder();
            for (Long id : selectedIds) {
                ids.append(id).append(",");
            }
            String idsStr = ids.toString();
            return idsStr.substring(0, idsStr.length() - 1);
        }
        return "";
    }

    public class EvaluateTagViewHolder extends RecyclerView.ViewHolder {
        ItemSeekOrderEvaluateTagBinding binding;

        public EvaluateTagViewHolder(ItemSeekOrderEvaluateTagBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
