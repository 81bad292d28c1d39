/*
 * Lists schedule options as toggleable chips and keeps the chosen ones as a list of ids. Binding
 * styles each row by whether its id is in selectedTimeIds, and a tap adds or removes that id and
 * then redraws every row. restoreSelectedTimes seeds the selection from a comma-separated id
 * string. getSelectedTimeIds turns the selection back into such a string, and getSelectedTimeNames
 * maps the ids to names through the items currently in mList.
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
import com.britevan.busseek.modelvo.AppScheduleVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSkillTimeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择时间
 */

public class ScheduleAdapter extends BaseListAdapter<AppScheduleVO> {
    /**
     * Selected ids, kept apart from mList, so a selection is matched by id rather than by row and
     * can hold ids that no row shows.
     */
    private List<Long> selectedTimeIds;

    public ScheduleAdapter(Context context) {
        super(context);
        selectedTimeIds = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        TimeViewHolder viewHolder = (TimeViewHolder) holder;
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.tvSkillTimeName.setText(mList.get(position).name);
        // Selected rows get the selected state and white text, and the rest get gray text. Both
        // branches set both values because a recycled holder keeps whatever the previous row left
        // on it.
        if (selectedTimeIds.contains(mList.get(position).id)) {
            viewHolder.binding.tvSkillTimeName.setSelected(true);
            viewHolder.binding.tvSkillTimeName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.binding.tvSkillTimeName.setSelected(false);
            viewHolder.binding.tvSkillTimeName.setTextColor(Color.parseColor("#999999"));
        }

        viewHolder.binding.tvSkillTimeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTimeIds.contains(mList.get(position).id)) {
                    // Long.valueOf makes this call the remove(Object) overload, so the id is
                    // removed by value instead of being used as an index.
                    selectedTimeIds.remove(Long.valueOf(mList.get(position).id));
                } else {
                    selectedTimeIds.add(mList.get(position).id);
                }
                // A full refresh rebinds every visible row so each one's style matches the new
                // selection.
                ScheduleAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSkillTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_skill_time, parent, false);
        return new TimeViewHolder(binding);
    }

    /**
     * 获取原有选择的时间
     */
    public void restoreSelectedTimes(String selectedStr) {
        // Adds to the current selection without clearing it, so for "3,7" the ids 3 and 7 are
        // appended. A piece that is not a number makes Long.parseLong throw NumberFormatException.
        if (!TextUtils.isEmpty(selectedStr) && selectedStr.length() > 0) {
            // 选择过
            List<String> list = Arrays.asList(selectedStr.split(","));
            for (String str : list) {
                selectedTimeIds.add(Long.parseLong(str));
            }
        }
    }


    /**
     * 获取选择的时间
     */
    public String getSelectedTimeIds() {
        if (selectedTimeIds.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (long id : selectedTimeIds) {
                buffer.append(id);
                buffer.append(",");
            }
            String selectedIdStr = buffer.toString();
            // Drops the trailing comma: ids 3 and 7 build "3,7," and return "3,7", in the order
            // they were selected.
            return selectedIdStr.substring(0, selectedIdStr.length() - 1);
        } else {
            return "";
        }
    }

    /**
     * 获取选择的时间名称
     */
    public String getSelectedTimeNames() {
        if (selectedTimeIds.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            // Walks mList rather than the selection, so names come out in list order and selected
            // ids with no matching row are skipped.
            for (AppScheduleVO vo : mList) {
                for (long id : selectedTimeIds) {
                    if (vo.id == id) {
                        buffer.append(vo.name);
                        buffer.append(",");
                        break;
                    }
                }
            }
            String selectedIdStr = buffer.toString();
            // The selection can be non-empty while no row matches, which leaves the buffer empty;
            // this check keeps substring from being given an end index of -1.
            return selectedIdStr.isEmpty() ? "" : selectedIdStr.substring(0, selectedIdStr.length() - 1);
        } else {
            return "";
        }
    }

    class TimeViewHolder extends RecyclerView.ViewHolder {
        ItemSkillTimeBinding binding;

        public TimeViewHolder(ItemSkillTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
