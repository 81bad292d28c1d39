/*
 * Shows users offering a skill, optionally under a header row that carries the skill name and
 * classify description. The header exists only while skillName is non-empty. getItemCount,
 * getItemViewType and toDataPosition all test that same condition, so the extra row and the index
 * shift stay in step. onCreateViewHolder picks the holder by view type 0 or 1, and
 * onBindViewHolder feeds it either the header text or the user at the shifted index. Each user row
 * loads images, price and a nested tag grid, and routes taps either to a home page or to the item
 * click listener.
 */
package com.britevan.seek.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.busseek.modelvo.AppSeekUserVO;
import com.britevan.commonview.adapter.TagAdapter;
import com.britevan.commonview.badge.SexBadgeHelper;
import com.britevan.seek.R;
import com.britevan.seek.databinding.ItemSeekSkillHeadBinding;
import com.britevan.seek.databinding.ItemSeekSkillListBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.view.SpaceItemDecoration;

import java.util.Arrays;
import java.util.List;

import app.event.ConfigManager;

/**
 * 技能列表
 */

public class SeekSkillAdapter extends BaseListAdapter<AppSeekUserVO> {
    /**
     * A single decoration instance shared by the tag grids of every row.
     */
    private SpaceItemDecoration gridDecoration;
    private String skillName;
    private String classifyDescription;


    public SeekSkillAdapter(Context context) {
        super(context);
        gridDecoration = new SpaceItemDecoration(mContext, 0, 5.0F, 5.0F);
    }
    
    /**
     * With three users and a header the count is four; with no header it is three.
     */
    @Override
    public int getItemCount() {
        // 如果没有header信息，直接返回原始数据大小
        if (TextUtils.isEmpty(skillName)) {
            return mList.size();
        }
        // 有header时总数+1（位置0留给header）
        return mList.size() + 1;
    }
    
    /**
     * Type 0 is the header and type 1 a user row; onCreateViewHolder and onBindViewHolder branch
     * on these same values.
     */
    @Override
    public int getItemViewType(int position) {
        // 如果没有header信息，所有位置都是普通item
        if (TextUtils.isEmpty(skillName)) {
            return 1; // 普通item
        }
        // 有header时：第0个位置显示header，其他显示普通item
        if (position == 0) {
            return 0; // header
        }
        return 1; // 普通item
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The type is recomputed from the position so the cast below matches the holder that
        // onCreateViewHolder built for this type.
        int viewType = getItemViewType(position);
        if (viewType == 0) {
            // Header
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            headerHolder.bindHeader(skillName, classifyDescription);
        } else {
            // User item - position需要减去header占用的1个位置
            UserViewHolder userHolder = (UserViewHolder) holder;
            // With a header, position 2 reads mList index 1; without a header, the position is
            // used unchanged.
            userHolder.bind(mList.get(toDataPosition(position)));
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            // 创建头部视图
            ItemSeekSkillHeadBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 
                    R.layout.item_seek_skill_head, parent, false);
            return new HeaderViewHolder(headerBinding);
        } else {
            // 创建用户项视图
            ItemSeekSkillListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 
                    R.layout.item_seek_skill_list, parent, false);
            return new UserViewHolder(binding);
        }
    }

    
    /**
     * Appends the users. With a header every row sits one below its list index, so the rows are
     * bound again instead of notifying an inserted range that ignores the header.
     */
    @Override
    public void insertList(List<AppSeekUserVO> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 设置头部信息
     */
    public void setHeader(String skillName, String classifyDescription) {
        this.skillName = skillName;
        this.classifyDescription = classifyDescription;
        // A full refresh is needed because adding or removing the header changes the item count
        // and shifts every user row by one.
        notifyDataSetChanged();
    }
    
    /**
     * 将UI位置转换为数据列表位置
     */
    private int toDataPosition(int uiPosition) {
        // Uses the same emptiness test as getItemCount, so both agree on whether position 0 is
        // taken.
        if (TextUtils.isEmpty(skillName)) {
            return uiPosition;
        }
        return uiPosition - 1;
    }

    class UserViewHolder extends RecyclerView.ViewHolder {
        ItemSeekSkillListBinding binding;

        public UserViewHolder(ItemSeekSkillListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(AppSeekUserVO user) {
            binding.executePendingBindings();
            String avatar = user.userAvatar;
            int defaultImageId = R.mipmap.ic_launcher;
            ImageLoader.load(avatar, binding.ivAvatar, defaultImageId, defaultImageId);
            binding.tvUserName.setText(user.userName);
            binding.ivSex.setImageResource(SexBadgeHelper.getInstance().getSexIcon(user.sex));
            ImageLoader.load(user.anchorGradeImg, binding.ivGrade);
            binding.tvDistance.setText(user.distance + "km");
            binding.tvSign.setText(user.signature);
            if (!TextUtils.isEmpty(user.featuredPicture)) {
                // Only the first comma-separated picture is shown, and featuredPicture takes
                // priority over skillImage when both are set.
                String pic = Arrays.asList(user.featuredPicture.split(",")).get(0);
                int defaultPicture = R.mipmap.ic_launcher;
                ImageLoader.load(pic, binding.ivPicture, defaultPicture, defaultPicture);
            } else if (!TextUtils.isEmpty(user.skillImage)) {
                String pic = Arrays.asList(user.skillImage.split(",")).get(0);
                int defaultPicture = R.mipmap.ic_launcher;
                ImageLoader.load(pic, binding.ivPicture, defaultPicture, defaultPicture);
            }else{
                // Clears the picture when neither field has one, so a recycled row does not keep
                // another user's image.
                binding.ivPicture.setImageResource(0);
            }
            binding.tvWord.setText(user.skillTextDescription);
            binding.tvSkillName.setText(user.skillNameArr);
            // The price text is the formatted unit price, then the configured coin name, then a
            // per-hour suffix.
            binding.tvPrice.setText(NumberFormatUtil.format(user.unitPrice) + ConfigManager.getInstance().getCoinName() + "/小时");

            // The config value androidCoinShow defaults to 1, which shows the price; any other
            // value hides it.
            int androidCoinShow = (int) ConfigManager.getInstance().get("androidCoinShow", 1);
            if (androidCoinShow == 1) {
                binding.tvPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(user.skillTagArr)) {
                binding.rvLabel.setVisibility(View.VISIBLE);
                // Each bind gives the nested list a fresh five-column grid and a new TagAdapter
                // filled from the comma-separated tags.
                binding.rvLabel.setLayoutManager(new GridLayoutManager(mContext, 5, RecyclerView.VERTICAL, false));
                BaseListAdapter adapter = new TagAdapter(mContext);
                binding.rvLabel.setAdapter(adapter);
                // Removing the decoration first keeps a recycled row from adding the shared
                // decoration a second time.
                binding.rvLabel.removeItemDecoration(gridDecoration);
                binding.rvLabel.addItemDecoration(gridDecoration);
                adapter.setList(Arrays.asList(user.skillTagArr.split(",")));

            }else{
                binding.rvLabel.setVisibility(View.GONE);
            }

            binding.layoutUserInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Taps that ClickUtils.isFastClick() flags are ignored, here and in the skill
                    // area below.
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    // Opens the home page route with the user's id passed as anchor_id.
                    ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", user.userId).navigation();
                }
            });

            binding.layoutUserSkill.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }

                    if (mOnItemClickListener != null) {
                        // The position argument is always 0, not the row's index, so listeners
                        // must take the user from the second argument.
                        mOnItemClickListener.onItemClick(0, user);

                    }
                }
            });
        }
    }

    /**
     * 头部ViewHolder
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        ItemSeekSkillHeadBinding binding;

        public HeaderViewHolder(ItemSeekSkillHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        /**
         * Fills the header from the values stored by setHeader.
         */
        public void bindHeader(String skillName, String classifyDescription) {
            binding.tvSkillName.setText(skillName);
            binding.tvClassifyDescription.setText(classifyDescription);
        }
    }
}
