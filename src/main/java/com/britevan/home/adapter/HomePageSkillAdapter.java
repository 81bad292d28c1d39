/*
 * Binds each skill entry of a user's home page into a card. The card shows a picture, the skill
 * name, an hourly price in the configured coin name, a description and a grid of tag labels.
 * onCreateViewHolder inflates a data-bound item layout wrapped in Vh, and onBindViewHolder fills
 * it from mList. Tapping a card opens the skill overview route for that entry's user and skill
 * type. One item decoration instance is shared by every row's tag grid.
 */
package com.britevan.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.busseek.modelvo.AppSkillTagVO;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.commonview.adapter.TagAdapter;
import com.britevan.home.R;
import com.britevan.home.databinding.ItemHomePageSkillBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.view.SpaceItemDecoration;

import app.event.ConfigManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomePageSkillAdapter extends BaseAdapter<AppUserSkillVO> {

    public HomePageSkillAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomePageSkillBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_page_skill, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;

        vh.binding.executePendingBindings();

        // Prefers the first entry of the comma-separated featuredPicture, so "a.jpg,b.jpg" loads
        // "a.jpg"; when featuredPicture is empty it falls back to skillImage.
        if (!TextUtils.isEmpty(mList.get(position).featuredPicture)) {
            ImageLoader.load(Arrays.asList(mList.get(position).featuredPicture.split(",")).get(0),
                    vh.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        } else {
            ImageLoader.load(mList.get(position).skillImage, vh.binding.ivPicture, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        }

        vh.binding.tvSkillName.setText(mList.get(position).skillName);

        vh.binding.tvPrice.setText(NumberFormatUtil.format(mList.get(position).unitPrice) + ConfigManager.getInstance().getCoinName() + "/小时");

        // The price stays visible unless the config value androidCoinShow is set to something
        // other than 1; a missing value defaults to 1 and keeps it shown.
        int androidCoinShow = (int) ConfigManager.getInstance().get("androidCoinShow", 1);
        if (androidCoinShow == 1) {
            vh.binding.tvPrice.setVisibility(View.VISIBLE);
        } else {
            vh.binding.tvPrice.setVisibility(View.GONE);
        }

        vh.binding.tvWord.setText(mList.get(position).skillTextDescription);

        // Rebuilds the tag grid, five per row, on every bind; with a null or empty tag list the
        // grid is hidden.
        if (mList.get(position).appSkillTagVOList != null && mList.get(position).appSkillTagVOList.size() > 0) {
            vh.binding.rvLabel.setVisibility(View.VISIBLE);
            vh.binding.rvLabel.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));

            TagAdapter seekSkillLabelAdapter = new TagAdapter(mContext);
            vh.binding.rvLabel.setAdapter(seekSkillLabelAdapter);
            // Removing the shared decoration before adding it again keeps a recycled row from
            // stacking the same spacing twice.
            vh.binding.rvLabel.removeItemDecoration(itemDecoration);
            vh.binding.rvLabel.addItemDecoration(itemDecoration);

            List<String> label = new ArrayList<>();
            for (AppSkillTagVO appSkillTagVO : mList.get(position).appSkillTagVOList) {
                label.add(appSkillTagVO.skillTagName);
            }
            seekSkillLabelAdapter.setList(label);
        } else {
            vh.binding.rvLabel.setVisibility(View.GONE);
        }

        vh.binding.layoutItemHomePageSkill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The route gets TYPE 1 plus this entry's userId and skillTypeId, read through the
                // position captured at bind time.
                ARouter.getInstance().build("/KlcSeek/SkillOverviewActivity")
                        .withInt("TYPE", 1)
                        .withLong("userId", mList.get(position).userId)
                        .withLong("skillTypeId", mList.get(position).skillTypeId)
                        .navigation();
            }
        });
    }

    /**
     * A single spacing decoration reused by every row's tag grid rather than one per bind.
     */
    private SpaceItemDecoration itemDecoration = new SpaceItemDecoration(mContext, 0, 5, 5);

    /**
     * Wraps the data-bound item layout, so that onBindViewHolder reaches its views through
     * binding.
     */
    class Vh extends RecyclerView.ViewHolder {
        ItemHomePageSkillBinding binding;

        public Vh(@NonNull ItemHomePageSkillBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
