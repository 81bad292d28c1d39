/*
 * Lists the reward entries of a grade, one row per ApiGradeReList, choosing icon and label by the
 * entry's type. Type 4 shows a fixed video icon with a count of times, type 2 a loaded image with
 * a count of days, type 3 a loaded image with a plain count, and every other type the currency
 * icon with the coin name.
 */
package com.britevan.anchorcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.anchorcenter.R;
import com.britevan.anchorcenter.databinding.ItemGradeRelistBinding;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modeldo.ApiGradeReList;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.util.glide.ImageLoader;
import app.event.ConfigManager;

public class  GradeRelistAdapter extends BaseListAdapter<ApiGradeReList> {

    public GradeRelistAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GradeRelistViewHolder myViewHolder = (GradeRelistViewHolder) holder;
        myViewHolder.binding.executePendingBindings();
        // For example type 2 with number 7 shows the title, then "x7", then a day suffix, while
        // type 3 with the same values shows only the title and "x7".
        if(mList.get(position).type == 4){
            myViewHolder.binding.ivGifIcon.setImageResource(R.mipmap.icon_first_recharge_video);
            myViewHolder.binding.tvGiftName.setText("免费短视频x" + mList.get(position).number + "次");
        }else if(mList.get(position).type == 2){
            ImageLoader.load(mList.get(position).img, myViewHolder.binding.ivGifIcon);
            myViewHolder.binding.tvGiftName.setText(mList.get(position).title + "x" + mList.get(position).number + "天");
        }else if(mList.get(position).type == 3){
            ImageLoader.load(mList.get(position).img, myViewHolder.binding.ivGifIcon);
            myViewHolder.binding.tvGiftName.setText(mList.get(position).title + "x" + mList.get(position).number);
        }else{
            // Any type other than 2, 3 or 4 lands here, so a number of 100 shows the coin name
            // followed by "x100".
            UnitIconLoader.loadUnitIcon(myViewHolder.binding.ivGifIcon);
            myViewHolder.binding.tvGiftName.setText(ConfigManager.getInstance().getCoinName() + "x" + mList.get(position).number);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGradeRelistBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_grade_relist, parent, false);
        return new GradeRelistViewHolder(binding);
    }

    /**
     * Keeps the inflated binding so onBindViewHolder can set the icon and label views directly.
     */
    public class GradeRelistViewHolder extends RecyclerView.ViewHolder {

        ItemGradeRelistBinding binding;

        public GradeRelistViewHolder(ItemGradeRelistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
