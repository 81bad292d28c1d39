/*
 * Binds AppSeekUserVO users to item_seek_list rows showing avatar, name, sex icon, grade badge,
 * first skill, distance, hourly price and a description line. The displayed text is derived from
 * comma-separated strings in the VO and from the androidCoinShow preference. A row tap does not
 * use the inherited item listener. Instead it opens the user's home page through ARouter, keyed by
 * userId.
 */
package com.britevan.seek.adpater;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.base.utils.SpUtil;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.commonview.utils.SexUtil;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekListBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;

import java.util.Arrays;
import java.util.List;

/**
 * @description 用户列表adapter
 */

public class SeekListAdapter extends BaseAdapter<AppSeekUserVO> {

    public SeekListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeekListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_list, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();

        ImageLoader.load(mList.get(position).userAvatar
                , vh.binding.ivAvatar
                , R.mipmap.ic_launcher
                , R.mipmap.ic_launcher);
        vh.binding.tvUserName.setText(mList.get(position).userName);
        // SexUtil maps the sex value to a drawable resource id for the icon.
        vh.binding.ivSex.setImageResource(SexUtil.getInstance().getSexResource(mList.get(position).sex));
        ImageLoader.load(mList.get(position).anchorGradeImg, vh.binding.ivGrade);

        // Only the first entry of the comma-separated skillNameArr is shown, so "a,b" reads "a".
        // An empty or null value hides the label and clears its text so a recycled row shows
        // nothing stale.
        if (!TextUtils.isEmpty(mList.get(position).skillNameArr)) {
            List<String> list = Arrays.asList(mList.get(position).skillNameArr.split(","));
            vh.binding.tvSkillName.setText(list.get(0));
            vh.binding.tvSkillName.setVisibility(View.VISIBLE);
        } else {
            vh.binding.tvSkillName.setText("");
            vh.binding.tvSkillName.setVisibility(View.GONE);
        }

        // The distance value is shown as given with "km" appended; no rounding is done here.
        vh.binding.tvDistance.setText(mList.get(position).distance + "km");
        // The price needs both unitPrice above zero and androidCoinShow equal to 1 (default 1).
        // For example, a unitPrice of 0 hides the price whatever the preference says.
        if (mList.get(position).unitPrice > 0) {
            vh.binding.tvPrice.setText(NumberFormatUtil.format(mList.get(position).unitPrice) + SpUtil.getInstance().getCoinUnit() + "/小时");
            int coinShow = (int) SpUtil.getInstance().getSharedPreference("androidCoinShow", 1);
            if (coinShow == 1) {
                vh.binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                vh.binding.tvPrice.setVisibility(View.GONE);
            }

        } else {
            vh.binding.tvPrice.setVisibility(View.GONE);
        }

        // 如果自定义描述不为空，那么就显示自定义描述
        if (!TextUtils.isEmpty(mList.get(position).skillTextDescription)) {
            vh.binding.tvSkillWord.setText(mList.get(position).skillTextDescription);
        } else if (!TextUtils.isEmpty(mList.get(position).skillTagArr)) { // 如果标签不为空，那么就显示标签列表

            // Tags become a hashtag string: skillTagArr "sing,dance" yields "# sing # dance " with
            // a trailing space.
            String tag = "";
            List<String> list = Arrays.asList(mList.get(position).skillTagArr.split(","));
            for (String name : list) {
                tag = tag + "# " + name + " ";
            }

            vh.binding.tvSkillWord.setText(tag);

        } else {
            // Clearing is needed because a recycled row would otherwise keep the previous user's
            // description.
            vh.binding.tvSkillWord.setText("");
        }

        vh.binding.layoutSeekList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Navigates to the /KlcHomePage/HomePageActivity route and passes userId under the
                // anchor_id key.
                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).userId)
                        .navigation();
            }
        });

    }

    class Vh extends RecyclerView.ViewHolder {

        ItemSeekListBinding binding;

        public Vh(@NonNull ItemSeekListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
