/*
 * Shows schedule entries as tappable text chips and keeps the chosen entry ids in an ordered list
 * that converts to and from a comma-separated string. setSelectIds seeds the list from such a
 * string. Each tap adds or removes that row's id and then redraws every row. getSelectIds and
 * getSelectNames read the choice back out. Selected rows get the selected state and white text,
 * and the others get grey text.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busseek.modelvo.AppScheduleVO;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSkillTimeBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SkillTimeAdapter extends BaseAdapter<AppScheduleVO> {

    /**
     * Kept in insertion order. setSelectIds appends without clearing, so calling it twice
     * accumulates ids and can hold the same id twice.
     */
    private List<Long> mSelectIds = new ArrayList<>();

    public SkillTimeAdapter(Context context) {
        super(context);
    }

    public void setSelectIds(String selectIds) {
        // A null or empty string leaves the list unchanged. Otherwise "3,7" adds 3 and 7. A piece
        // that is not a number, such as the empty middle piece of "3,,7", makes parseLong throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(selectIds) && selectIds.length() > 0) {
            String[] selectIdArray = selectIds.split(",");
            List<String> stringList = Arrays.asList(selectIdArray);
            for (String id : stringList){
                mSelectIds.add(Long.parseLong(id));
            }
        }
    }

    public String getSelectIds() {
        String selectIds = "";
        if(mSelectIds.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (Long id : mSelectIds){
                stringBuilder.append(id).append(",");
            }
            selectIds = stringBuilder.toString();
            // Drops the trailing comma, so ids [3, 7] give "3,7," and then "3,7". An empty list
            // returns "".
            selectIds = selectIds.substring(0, selectIds.length() - 1);
        }
        return selectIds;
    }

    public String getSelectNames() {
        String selectNames = "";
        if(mSelectIds.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            // Names come out in mList order, not in selection order. Selected ids that match no
            // row add nothing, so the builder can stay empty even when ids exist, which is why the
            // length is checked before trimming.
            for(AppScheduleVO appScheduleVO : mList) {
                for (long id : mSelectIds) {
                    if (appScheduleVO.id == id) {
                        stringBuilder.append(appScheduleVO.name).append(",");
                        break;
                    }
                }
            }

            selectNames = stringBuilder.toString();
            if (selectNames.length() > 0) {
                selectNames = selectNames.substring(0, selectNames.length() - 1);
            }
        }
        return selectNames;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSkillTimeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_skill_time, parent, false);

        return new Vh(binding);
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh mVh = (Vh) holder;
        // Flushes pending binding work before the views are set directly below.
        mVh.binding.executePendingBindings();

        mVh.binding.tvSkillTimeName.setText(mList.get(position).name);
        // The row's id is compared against the boxed Long values in the list by equals.
        if (mSelectIds.contains(mList.get(position).id)) {
            mVh.binding.tvSkillTimeName.setSelected(true);
            mVh.binding.tvSkillTimeName.setTextColor(Color.parseColor("#ffffff"));

        } else {
            mVh.binding.tvSkillTimeName.setSelected(false);
            mVh.binding.tvSkillTimeName.setTextColor(Color.parseColor("#999999"));

        }

        mVh.binding.tvSkillTimeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound. The tap reads mList at that position
                // when it happens.
                if(mSelectIds.contains(mList.get(position).id)) {
                    // Boxing to Long makes this call List.remove(Object), which removes the
                    // matching value rather than an element at an index.
                    mSelectIds.remove(Long.valueOf(mList.get(position).id));
                } else {
                    mSelectIds.add(mList.get(position).id);
                }

                // Rebinding every row refreshes each chip's colour and state, and gives each row a
                // listener with its current position.
                SkillTimeAdapter.this.notifyDataSetChanged();
            }
        });
    }

    /**
     * Holds the inflated binding so onBindViewHolder can reach the row's views through it.
     */
    class Vh extends RecyclerView.ViewHolder {

        ItemSkillTimeBinding binding;

        public Vh(ItemSkillTimeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
