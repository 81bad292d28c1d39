/*
 * Binds AppSeekUserVO entries into user rows that show the avatar, name, online status, sex badge,
 * grade image, first skill, distance, hourly price, and either the skill description or a hashtag
 * line. Rows are reused, so each optional field is either set or cleared on every bind, and the
 * last row's values never carry over. A tap does not use mOnItemClickListener; it routes straight
 * to the home page route with the user's id as "anchor_id".
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekListBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import app.event.ConfigManager;

import java.util.Arrays;
import java.util.List;

public class SeekUserListAdapter extends BaseListAdapter<AppSeekUserVO> {

    public SeekUserListAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        SeekUserViewHolder holder = (SeekUserViewHolder) viewHolder;
        holder.binding.executePendingBindings();
        ImageLoader.load(mList.get(position).userAvatar, holder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        holder.binding.tvUserName.setText(mList.get(position).userName);
        // Only 0 shows offline; any other value shows online.
        holder.binding.onlineStatus.setText(mList.get(position).onlineStatus == 0 ? "离线" : "在线");
        holder.binding.ivSex.setImageResource(SexBadgeHelper.getInstance().getSexIcon(mList.get(position).sex));
        ImageLoader.load(mList.get(position).anchorGradeImg,holder.binding.ivGrade);

        // skillNameArr is comma-separated and only its first name is shown; for example
        // "Sing,Dance" displays "Sing".
        if (!TextUtils.isEmpty(mList.get(position).skillNameArr)) {
            List<String> skillName= Arrays.asList(mList.get(position).skillNameArr.split(","));
            holder.binding.tvSkillName.setText(skillName.get(0));
            holder.binding.tvSkillName.setVisibility(View.VISIBLE);
        }else{
            // The text is cleared as well as hidden, so a reused row keeps no earlier skill name.
            holder.binding.tvSkillName.setText("");
            holder.binding.tvSkillName.setVisibility(View.GONE);
        }


        // The distance is appended with "km" as it stands, with no rounding or formatting.
        holder.binding.tvDistance.setText(mList.get(position).distance + "km");
        // The price needs both a unitPrice above 0 and "androidCoinShow" equal to 1, which is its
        // default. A price of 0 or less hides the view whatever the config says.
        if (mList.get(position).unitPrice > 0) {
            holder.binding.tvPrice.setText(NumberFormatUtil.format(mList.get(position).unitPrice) + ConfigManager.getInstance().getCoinName() + "/小时");
            if ((int) ConfigManager.getInstance().get("androidCoinShow", 1) == 1) {
                holder.binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvPrice.setVisibility(View.GONE);
            }
        }else{
            holder.binding.tvPrice.setVisibility(View.GONE);
        }
        // A non-empty description wins. Otherwise tags such as "a,b" become "# a # b ", including
        // the trailing space.
        if (!TextUtils.isEmpty(mList.get(position).skillTextDescription)){
            holder.binding.tvSkillWord.setText(mList.get(position).skillTextDescription);
        }else{
            if (!TextUtils.isEmpty(mList.get(position).skillTagArr)) {
                List<String> skillTag = Arrays.asList(mList.get(position).skillTagArr.split(","));
                String tag="";
                for (String name : skillTag) {
                    tag+="# "+name+" ";
                }
                holder.binding.tvSkillWord.setText(tag);
            }else{
                // With neither a description nor tags, the text is cleared so a recycled row shows
                // nothing.
                holder.binding.tvSkillWord.setText("");
            }
        }

        holder.binding.layoutSeekList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                // The click builds the route directly and passes userId as a long extra, so no
                // item listener on this adapter is involved.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", mList.get(position).userId).navigation();
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated unattached; RecyclerView adds it to the list.
        ItemSeekListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_seek_list, parent, false);
        return new SeekUserViewHolder(binding);
    }

    class SeekUserViewHolder extends RecyclerView.ViewHolder {
        ItemSeekListBinding binding;

        public SeekUserViewHolder(ItemSeekListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }
}
