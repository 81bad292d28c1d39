/*
 * Shows order evaluation tags as selectable chips and tracks which tag ids are chosen, up to four.
 * mSelectIds is the only selection state: onBindViewHolder derives each chip's selected look from
 * it, and each tap edits it and calls notifyDataSetChanged so all chips redraw. Callers read the
 * result through getSelectIds as a comma-joined string.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busseek.modelvo.AppPromiseOrderTagVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekOrderEvaluateTagBinding;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SeekOderEvaluateTagAdapter extends BaseAdapter<AppPromiseOrderTagVO> {

    /**
     * Holds the selected tag ids in tap order; add only runs after contains returns false, so the
     * same id never appears twice.
     */
    private List<Long> mSelectIds = new ArrayList<>();

    public SeekOderEvaluateTagAdapter(Context context) {
        super(context);
    }

    /**
     * 已选标签id
     */
    public String getSelectIds() {
        // Joins the ids with commas and cuts the final comma: ids 3 and 7 give "3,7,", trimmed to
        // "3,7". With no selection it returns an empty string.
        if (mSelectIds.size() > 0) {
            StringBuilder id = new StringBuilder();
            for (Long vlaue : mSelectIds) {
                id.append(vlaue).append(",");
            }
            String str = id.toString();
            return str.substring(0, str.length() - 1);
        } else {
            return "";
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekOrderEvaluateTagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_order_evaluate_tag, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        vh.binding.tvName.setText(mList.get(position).promiseTagName);
        // The chip's selected state is recomputed from mSelectIds on every bind, so the layout can
        // style it without relying on view state that recycling would lose.
        vh.binding.tvName.setSelected(mSelectIds.contains(mList.get(position).id));
        vh.binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // 判断选择的标签是否已经选择，如果选择过那么就反选，否则就把id加到已选id
                if (mSelectIds.contains(mList.get(position).id)) {
                    mSelectIds.remove(mList.get(position).id);
                    notifyDataSetChanged();
                } else {

                    // 最多4个
                    if (mSelectIds.size() > 3) {
                        ToastUtils.show("不能再添加了");
                    } else {
                        mSelectIds.add(mList.get(position).id);
                        notifyDataSetChanged();
                    }

                }


            }
        });

    }

    public class Vh extends RecyclerView.ViewHolder {

        ItemSeekOrderEvaluateTagBinding binding;

        public Vh(@NonNull ItemSeekOrderEvaluateTagBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
