/*
 * Shows a list of video comments as RecyclerView rows built from the item_trend_comment layout
 * through data binding. onCreateViewHolder inflates a row and wraps its binding in
 * CommentViewHolder. onBindViewHolder fills that row from the inherited mList at the given
 * position. A tap on the row goes to the inherited mOnItemClickListener, while a tap on the avatar
 * opens the commenter's home page through ARouter.
 */
package com.britevan.trend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseListAdapter;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.commonview.view.EmojiTextParser;
import com.britevan.trend.R;
import com.britevan.trend.databinding.ItemTrendCommentBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;

public class CommentAdapter extends BaseListAdapter<ApiUsersVideoComments> {
    public CommentAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToParent false because RecyclerView adds the view itself;
        // the root becomes the holder's itemView.
        ItemTrendCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_trend_comment
                , parent
                , false);

        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        // Flushes bindings still pending from the view's previous item before the new view model
        // is set on the next line.
        viewHolder.binding.executePendingBindings();
        viewHolder.binding.setViewModel(mList.get(position));

        String avatar = mList.get(position).avatar;
        ImageLoader.load(avatar, viewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);

        // commentType 1 shows the author's name alone. Any other value shows the author, then a
        // fixed reply word in #333333, then the target user. Both names are HTML-escaped before
        // fromHtml, so tags in a name show as text, and String.valueOf turns a null name into the
        // text null.
        if (mList.get(position).commentType == 1) {
            viewHolder.binding.tvName.setText(mList.get(position).userName);

        } else {
            viewHolder.binding.tvName.setText(ClipboardUtils.fromHtml(TextUtils.htmlEncode(String.valueOf(mList.get(position).userName)) + ClipboardUtils.colorText(" 回复  ", "#333333") + TextUtils.htmlEncode(String.valueOf(mList.get(position).toUserName))));
        }

        viewHolder.binding.tvComment.setText(EmojiTextParser.parse(mList.get(position).content));

        viewHolder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtils.isFastClick() flags as too quick return here before any
                // callback runs.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
        viewHolder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the commenter's home page, passing the comment's uid as anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).uid)
                        .navigation();
            }
        });
    }


    public class CommentViewHolder extends RecyclerView.ViewHolder {

        ItemTrendCommentBinding binding;

        public CommentViewHolder(ItemTrendCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }
}
