/*
 * Lists skill tags as toggleable labels and keeps up to five chosen tag ids. Each bind styles a
 * label by whether its id is selected. A tap removes a selected id, or adds a new one unless five
 * are already chosen, and then redraws all rows. restoreSelectedTags, getSelectedTagIds and
 * getSelectedTagNames convert the selection to and from comma-separated strings of ids and names.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppSkillTagVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSkillLabelBinding;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择标签
 */

public class SkillTagAdapter extends BaseListAdapter<AppSkillTagVO> {
    /**
     * Selected tag ids, matched against rows by id rather than by position.
     */
    private List<Long> selectedTagIds;

    public SkillTagAdapter(Context context) {
        super(context);
        selectedTagIds = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TagViewHolder viewHolder = (TagViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.tvSkillTagName.setText(mList.get(position).skillTagName);
        // Both branches set the state and the colour because a recycled holder keeps the previous
        // row's look.
        if (selectedTagIds.contains(mList.get(position).id)) {
            viewHolder.binding.tvSkillTagName.setSelected(true);
            viewHolder.binding.tvSkillTagName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.binding.tvSkillTagName.setSelected(false);
            viewHolder.binding.tvSkillTagName.setTextColor(Color.parseColor("#333333"));
        }

        viewHolder.binding.tvSkillTagName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTagIds.contains(mList.get(position).id)) {
                    // Long.valueOf selects the remove(Object) overload, so the id is removed by
                    // value and not used as an index.
                    selectedTagIds.remove(Long.valueOf(mList.get(position).id));
                    SkillTagAdapter.this.notifyDataSetChanged();
                } else {
                    // A size above 4 means five tags are already chosen, so a sixth is refused
                    // with a toast and nothing is redrawn.
                    if (selectedTagIds.size() > 4) {
                        ToastUtils.show("最多选择5个标签");
                        return;
                    }
                    selectedTagIds.add(mList.get(position).id);
                    SkillTagAdapter.this.notifyDataSetChanged();
                }

            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSkillLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skill_label, parent, false);
        return new TagViewHolder(binding);
    }

    /**
     * 获取原有选择的标签
     */
    public void restoreSelectedTags(String selectedStr) {
        // Appends to the current selection. The five-tag limit is only checked on taps, so a
        // restored string with more ids is kept whole. Pieces that are not numbers make
        // Long.parseLong throw.
        if (!TextUtils.isEmpty(selectedStr) && selectedStr.length() > 0) {
            // 选择过
            List<String> list = Arrays.asList(selectedStr.split(","));
            for (String str : list) {
                selectedTagIds.add(Long.parseLong(str));
            }
        }
    }


    /**
     * 获取选择的标签Id
     */
    public String getSelectedTagIds() {
        if (selectedTagIds.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (long id : selectedTagIds) {
                buffer.append(id);
                buffer.append(",");
            }
            String selectedIdStr = buffer.toString();
            // Ids 2 and 9 build "2,9," and return "2,9".
            return selectedIdStr.substring(0, selectedIdStr.length() - 1);
        } else {
            return "";
        }
    }


    /**
     * 获取选择的标签名称
     */
    public String getSelectedTagNames() {
        if (selectedTagIds.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Names follow mList order, and selected ids with no row in mList contribute nothing.
            for (AppSkillTagVO vo : mList) {
                for (long id : selectedTagIds) {
                    if (vo.id == id) {
                        buffer.append(vo.skillTagName);
                        buffer.append(",");
                        break;
                    }
                }
            }
            String selectedIdStr = buffer.toString();
            // Covers the case where no selected id matches a row, which leaves the buffer empty.
            return selectedIdStr.isEmpty() ? "" : selectedIdStr.substring(0, selectedIdStr.length() - 1);
        } else {
            return "";
        }
    }

    class TagViewHolder extends RecyclerView.ViewHolder {
        ItemSkillLabelBinding binding;

        public TagViewHolder(ItemSkillLabelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
