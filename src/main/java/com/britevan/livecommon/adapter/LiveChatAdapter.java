/*
 * Shows a live room's chat stream in a RecyclerView, binding each ApiSimpleMsgRoom message to one
 * row of the item_live_chat layout. insertItem appends a message, scrolls to it and, for most
 * types, passes it as JSON to MsgCacheUtil; setTranslation writes translated text back into a row.
 * Each bind picks a layout by message type: type 13 gets a plain styled line without avatar or
 * badges, other types get an avatar, badges and an HTML line built by render. Clicks and long
 * clicks go through two shared listeners that read the row's position and message from view tags
 * set during binding.
 */
package com.britevan.livecommon.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.adapter.BaseAdapter;
import com.britevan.buscommon.modeldo.ApiSimpleMsgRoom;
import com.britevan.livecommon.R;
import com.britevan.livecommon.databinding.ItemLiveChatBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.JsonUtil;
import com.britevan.util.utils.MImageGetter;
import com.britevan.util.utils.MsgCacheUtil;
import com.britevan.util.utils.StringShowUtil;
import com.britevan.util.utils.StringUtil;

public class LiveChatAdapter extends BaseAdapter<ApiSimpleMsgRoom> {

    /**
     * Seven colors cycled per character by setTextColour, index 0 to 6.
     */
    private final String[] colors = {"#FF3937", "#FFA837", "#FFFF37", "#6BFF37", "#37FFEB", "#37A2FF", "#F837FF"};
    /**
     * Taken from the RecyclerView in onAttachedToRecyclerView, so it stays null until the adapter
     * is attached. The RecyclerView must use a LinearLayoutManager or that cast throws.
     */
    private LinearLayoutManager mLayoutManager;

    public LiveChatAdapter(Context context) {
        super(context);
    }

    /**
     * Does nothing on an empty list, so it never asks for position -1.
     */
    public void scrollToBottom() {
        if (mList.size() > 0) {
            mRecyclerView.smoothScrollToPosition(mList.size() - 1);
        }
    }

    /**
     * Requires the adapter to be attached first, since it reads mLayoutManager and scrolls
     * mRecyclerView.
     */
    public void insertItem(ApiSimpleMsgRoom model) {
        // Null messages and type 1 messages are dropped, neither shown nor cached.
        if (model != null && model.type != 1) {
            int index = mList.size();
            mList.add(model);
            notifyItemInserted(index);
            notifyItemChanged(index);
            // Animates when the new row is not already the last fully visible one, and jumps
            // straight to it otherwise.
            if (mLayoutManager.findLastCompletelyVisibleItemPosition() != index) {
                mRecyclerView.smoothScrollToPosition(index);
            } else {
                mRecyclerView.scrollToPosition(index);
            }
            // Type 13 rows are displayed but not stored in the message cache.
            if (model.type != 13) {
                String data = JsonUtil.toJson(model);
                MsgCacheUtil.getInstance().putMsg(data);
            }
        }
    }

    /**
     * A position at or past the end of the list is ignored. The whole list is redrawn, not just
     * the changed row.
     */
    public void setTranslation(int position, String translation) {
        if (mList != null && mList.size() > position) {
            mList.get(position).translation = translation;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemLiveChatBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_live_chat, viewGroup, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
        Vh viewHolder = (Vh) vh;
        viewHolder.binding.executePendingBindings();
        viewHolder.setData(position, mList.get(position));
    }

    /**
     * Holds the generated binding so setData can reach every view in the row without lookups.
     */
    public class Vh extends RecyclerView.ViewHolder {

        ItemLiveChatBinding binding;

        public Vh(ItemLiveChatBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Rows are recycled, so every branch sets the visibility, margins, background and text
         * color it relies on, undoing whatever an earlier message left on the reused views.
         */
        void setData(int position, ApiSimpleMsgRoom emojiModel) {
            // Position and message are stored as tags under resource-id keys, so the single shared
            // click and long-click listeners can tell which message was touched.
            itemView.setTag(R.string.live_chat_tag_0, position);
            itemView.setTag(R.string.live_chat_tag_1, emojiModel);
            itemView.setOnClickListener(mOnClickListener);
            binding.layoutChatContent.setTag(R.string.live_chat_tag_0, position);
            binding.layoutChatContent.setTag(R.string.live_chat_tag_1, emojiModel);
            binding.layoutChatContent.setOnClickListener(mOnClickListener);
            // Long press for translation is only wired when the translation config value is 1.
            // Otherwise no long-click listener is set here.
            if (ConfigUtils.getInt(R.integer.containTranslationFunction) == 1) {
                binding.layoutChatContent.setOnLongClickListener(mOnLongClickListener);
            }

            if (!TextUtils.isEmpty(emojiModel.translation)) {
                binding.tvTranslate.setVisibility(View.VISIBLE);
                binding.tvTranslate.setText(emojiModel.translation);
            } else {
                binding.tvTranslate.setVisibility(View.GONE);
            }

            // Type 13: no avatar, no left margin, gold text and every badge and dice view hidden.
            // render is not called, so content is set as plain text.
            if (emojiModel.type == 13) {
                binding.layoutChatImage.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)
                        binding.layoutChatContent.getLayoutParams();
                linearParams.setMargins(0, 0, 0, 0);
                binding.layoutChatContent.setLayoutParams(linearParams);
                binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg);//背景

                binding.tvChatContent.setTextColor(Color.parseColor("#FFD176"));//文字颜色
                binding.tvChatContent.setText(emojiModel.content);

                binding.layoutRandom.setVisibility(View.GONE);
                binding.ivGuard.setVisibility(View.GONE);
                binding.tvGuard.setVisibility(View.GONE);
                binding.ivNobleGrade.setVisibility(View.GONE);
                binding.tvNobleGrade.setVisibility(View.GONE);
                binding.ivWealthGrade.setVisibility(View.GONE);
                binding.ivChatFans.setVisibility(View.GONE);
            } else {
                // Every other type: the avatar is shown and the bubble is shifted 26dp right to
                // make room for it.
                binding.layoutChatImage.setVisibility(View.VISIBLE);
                ImageLoader.load(emojiModel.avatar, binding.ivChatAvatar,R.mipmap.ic_launcher,R.mipmap.ic_launcher);
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams)
                        binding.layoutChatContent.getLayoutParams();
                linearParams.setMargins(DensityUtils.dp2px(26), 0, 0, 0);
                binding.layoutChatContent.setLayoutParams(linearParams);

                binding.tvChatContent.setTextColor(Color.WHITE); //文字颜色

                render(binding.tvChatContent, binding.ivGuard, binding.tvGuard,
                        binding.ivNobleGrade, binding.tvNobleGrade, binding.ivWealthGrade, emojiModel);

                // Type 17 shows three dice faces from a three-character content. For example,
                // "305" gives faces 3, 0 and 5. Any other length shows three 0 faces.
                if (emojiModel.type == 17) {
                    binding.layoutRandom.setVisibility(View.VISIBLE);
                    binding.ivRandom.setVisibility(View.GONE);
                    binding.layoutTiger.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(emojiModel.content) && emojiModel.content.length() == 3) {
                        binding.ivTiger0.setImageResource(getRandomImage(Integer.parseInt(emojiModel.content.substring(0, 1))));
                        binding.ivTiger1.setImageResource(getRandomImage(Integer.parseInt(emojiModel.content.substring(1, 2))));
                        binding.ivTiger2.setImageResource(getRandomImage(Integer.parseInt(emojiModel.content.substring(2, 3))));
                    } else {
                        binding.ivTiger0.setImageResource(getRandomImage(0));
                        binding.ivTiger1.setImageResource(getRandomImage(0));
                        binding.ivTiger2.setImageResource(getRandomImage(0));
                    }
                } else if (emojiModel.type == 18) {
                    // Type 18 shows one face whose number is the whole content parsed as an
                    // integer. Empty content shows face 0.
                    binding.layoutRandom.setVisibility(View.VISIBLE);
                    binding.ivRandom.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(emojiModel.content)) {
                        binding.ivRandom.setImageResource(getRandomImage(Integer.parseInt(emojiModel.content)));
                    } else {
                        binding.ivRandom.setImageResource(getRandomImage(0));
                    }
                    binding.layoutTiger.setVisibility(View.GONE);
                } else {
                    binding.layoutRandom.setVisibility(View.GONE);
                }

                // Noble grade takes priority over guard for the bubble background. It also sets
                // the avatar frame, clearing it with resource 0 when no frame URL is given.
                if (emojiModel.nobleGrade > 0) {//贵族
                    if (!TextUtils.isEmpty(emojiModel.nobleAvatarFrame)) {
                        ImageLoader.load(emojiModel.nobleAvatarFrame, binding.ivNobleAvatarFrame);
                    } else {
                        binding.ivNobleAvatarFrame.setImageResource(0);
                    }
                    switch (emojiModel.nobleGrade) {
                        case 1:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_1);
                            break;
                        case 2:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_2);
                            break;
                        case 3:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_3);
                            break;
                        case 4:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_4);
                            break;
                        case 5:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_5);
                            break;
                        // Grades above 5 reuse the grade 5 background.
                        default:
                            binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_vip_5);
                            break;
                    }
                } else {
                    // Non-noble rows clear any frame left by a recycled noble row. Guard holders
                    // get the guard background and everyone else the plain one.
                    binding.ivNobleAvatarFrame.setImageResource(0);
                    if (emojiModel.guardType > 0) {//守护
                        binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg_guard);
                    } else {
                        binding.layoutChatContent.setBackgroundResource(R.drawable.icon_live_chat_bg);
                    }
                }
                // The fans badge shows only when isFans is exactly 1.
                if (emojiModel.isFans == 1) {
                    binding.ivChatFans.setVisibility(View.VISIBLE);
                    ImageLoader.load(R.mipmap.followed_icon, binding.ivChatFans);
                } else {
                    binding.ivChatFans.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Messages of type 0 or 13 are not passed on. Others go to mOnItemClickListener with a fixed
     * first argument of 0, not the row position.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object o = v.getTag(R.string.live_chat_tag_1);
            if (o != null) {
                ApiSimpleMsgRoom emojiModel = (ApiSimpleMsgRoom) o;
                if (emojiModel.type != 0 && emojiModel.type != 13) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(0, emojiModel);
                    }
                }
            }
        }
    };

    /**
     * A translation is asked for only for type 11 messages that have none yet. The result is
     * expected back through setTranslation with the same position.
     */
    private View.OnLongClickListener mOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            Object o = v.getTag(R.string.live_chat_tag_0);
            Object o1 = v.getTag(R.string.live_chat_tag_1);
            if (o != null && o1 != null) {
                int position = (int) o;
                ApiSimpleMsgRoom emojiModel = (ApiSimpleMsgRoom) o1;
                if (emojiModel.type == 11 && TextUtils.isEmpty(emojiModel.translation)
                        && onLiveChatTranslationListener != null) {
                    onLiveChatTranslationListener.onTranslate(position, emojiModel);
                }
            }
            // Always consumes the long press, even when nothing is requested, so a normal click
            // does not follow it.
            return true;
        }
    };

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Captured here because insertItem needs it to check visibility before scrolling.
        mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    }


    /**
     * Returns without changing anything when textView is null. Otherwise it first sets the
     * visibility of the guard, noble and wealth badge views, then builds one HTML string for the
     * message line.
     */
    private void render(TextView textView, ImageView ivGuard, TextView tvGuard,ImageView ivNobleGrade, TextView tvNobleGrade,ImageView ivWealthGrade, ApiSimpleMsgRoom msgRoomModel) {
        if (textView != null) {
            if (msgRoomModel.guardType > 0) {//守护
                ivGuard.setVisibility(View.VISIBLE);
                tvGuard.setVisibility(View.VISIBLE);
            } else {
                ivGuard.setVisibility(View.GONE);
                tvGuard.setVisibility(View.GONE);
            }
            // The noble badge and its label are shown or hidden together, based only on whether a
            // badge image URL is present.
            if(TextUtils.isEmpty(msgRoomModel.nobleGradeImg)){
                ivNobleGrade.setVisibility(View.GONE);
                tvNobleGrade.setVisibility(View.GONE);
            }else {
                ivNobleGrade.setVisibility(View.VISIBLE);
                tvNobleGrade.setVisibility(View.VISIBLE);
                ImageLoader.load(msgRoomModel.nobleGradeImg, ivNobleGrade);
            }
            if(TextUtils.isEmpty(msgRoomModel.wealthGradeImg)){
                ivWealthGrade.setVisibility(View.GONE);
            }else {
                ivWealthGrade.setVisibility(View.VISIBLE);
                ImageLoader.load(msgRoomModel.wealthGradeImg, ivWealthGrade);
            }
            String text = "";
            // Inline images use the src value as the key that MImageGetter resolves. It is the
            // literal 'guardDefault' for guards and the encoded image URL for noble and wealth
            // badges.
            String guardStr = msgRoomModel.guardType > 0 ? "<img src='guardDefault'/>&nbsp;" : "";
            String levelStr = TextUtils.isEmpty(msgRoomModel.nobleGradeImg) ? "" : "<img src='" + TextUtils.htmlEncode(msgRoomModel.nobleGradeImg) + "'/>&nbsp;";
            String wealthStr = TextUtils.isEmpty(msgRoomModel.wealthGradeImg) ? "" : "<img src='" + TextUtils.htmlEncode(msgRoomModel.wealthGradeImg) + "'/>&nbsp;";
            // The text is built as prefix icons, then the user name in gold followed by a colon.
            // For example, a guard with no badges named Bob gives the guard image, a non-breaking
            // space, then "Bob:".
            text = guardStr + levelStr + wealthStr +"<font color='#FFD176' size='12'>" + encodeText(StringShowUtil.showNameAll(msgRoomModel.userName)) + ":</font>";
            int chatType = msgRoomModel.type;
            // Type 3 appends a gift line and type 15 appends an image on a new line from the
            // content URL. Types 17 and 18 append nothing, since their result is shown by the dice
            // views.
            switch (chatType) {
                case 3://打赏礼物type为3
                    text += setSendGiftTextType(msgRoomModel);
                    break;
                case 15://内容为图片地址
                    text += "<br/><img src='" + encodeText(msgRoomModel.content) + "'/>";
                    break;
                case 17:
                case 18:
                    break;
                default:
                    // Colored text applies only when fontDiscoloration is 1 and the content is not
                    // an emoji. Emoji content keeps the plain white style.
                    if (msgRoomModel.fontDiscoloration == 1) {
                        if (StringUtil.isEmoji(msgRoomModel.content)) {
                            String str = "<font color='#ffffff' size='12'>" + encodeText(msgRoomModel.content) + "</font>";
                            text += str;
                        } else {
                            text = text + setTextColour(msgRoomModel.content);
                        }
                    } else {
                        String str = "<font color='#ffffff' size='12'>" + encodeText(msgRoomModel.content) + "</font>";
                        text += str;
                    }
                    break;
            }
            // User-supplied parts are HTML-encoded before this point, so angle brackets or quotes
            // in names and messages show as text rather than becoming markup.
            textView.setText(Html.fromHtml(text, new MImageGetter(textView, mContext), null));
        }
    }

    /**
     * 打赏礼物type为3的消息设置
     */
    private String setSendGiftTextType(ApiSimpleMsgRoom msgRoomModel) {
        // Builds "赠送", the anchor name in gold, then the count, "个" and the gift name. The count
        // is inserted unencoded and the names are encoded.
        return "<font color='#ffffff' size='12'>赠送</font><font color='#FFD176' size='12'>" + encodeText(StringShowUtil.showNameAll(msgRoomModel.anchorName)) + "</font><font color='#ffffff' size='12'>" + msgRoomModel.giftNumber + "个" + encodeText(msgRoomModel.giftName) + "</font>";
    }

    /**
     * Maps null to an empty string, so missing fields leave a gap instead of printing "null".
     */
    private String encodeText(String s) {
        return s == null ? "" : TextUtils.htmlEncode(s);
    }

    /**
     * 设置文字颜色和大小
     */
    private String setTextColour(String text) {

        // Each character gets its own font tag with the next color. Any exception is printed and
        // whatever was built so far is returned.
        String newText = "";
        int i, j = 0;

        try {
            for (i = 0; i < text.length(); i++) {
                if (i < text.length()) {
                    String word = text.substring(i, i + 1);
                    newText += "<font color='" + colors[j] + "' size='1'>" + TextUtils.htmlEncode(word) + "</font>";
                }
                // Wraps after index 6, so the eighth character reuses the first color. For
                // example, "abcdefgh" colors h the same as a.
                j++;
                if (j > 6)
                    j = 0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return newText;

    }

    /**
     * 随机结果对应的图片
     */
    private int getRandomImage(int ran) {
        // Values 0 to 8 map to their own image. Any other value, including 9, negatives and larger
        // numbers, falls to icon_random_9.
        switch (ran) {
            case 0:
                return R.mipmap.icon_random_0;
            case 1:
                return R.mipmap.icon_random_1;
            case 2:
                return R.mipmap.icon_random_2;
            case 3:
                return R.mipmap.icon_random_3;
            case 4:
                return R.mipmap.icon_random_4;
            case 5:
                return R.mipmap.icon_random_5;
            case 6:
                return R.mipmap.icon_random_6;
            case 7:
                return R.mipmap.icon_random_7;
            case 8:
                return R.mipmap.icon_random_8;
            default:
                return R.mipmap.icon_random_9;
        }
    }

    /**
     * Optional listener; while it is null, long presses request nothing.
     */
    private OnLiveChatTranslationListener onLiveChatTranslationListener;

    /**
     * Called with the row position and message, so the implementer can return the text through
     * setTranslation.
     */
    public interface OnLiveChatTranslationListener {
        void onTranslate(int position, ApiSimpleMsgRoom msgRoom);
    }

    public void setOnLiveChatTranslationListener(OnLiveChatTranslationListener onLiveChatTranslationListener) {
        this.onLiveChatTranslationListener = onLiveChatTranslationListener;
    }

}
