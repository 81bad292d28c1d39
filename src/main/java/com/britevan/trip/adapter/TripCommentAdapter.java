/*
 * Renders comment rows, one per ApiUsersVideoComments entry. Each row binds the entry to the
 * layout's view model, loads the avatar, builds the name line and parses the content through
 * EmojiTextParser. Comments with commentType 1 show only the author's name. Any other type shows
 * the author, the word 回复 in a fixed colour, and the target user, built as HTML. Tapping the
 * comment body goes to the base adapter's item click listener, and tapping the avatar opens a home
 * page route for the author.
 */
package com.britevan.trip.adapter;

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
import com.britevan.trip.R;
import com.britevan.trip.databinding.ItemTripCommentBinding;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;

public class TripCommentAdapter extends BaseListAdapter<ApiUsersVideoComments> {
    public TripCommentAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        TripCommentViewHolder tripCommentViewHolder = (TripCommentViewHolder) holder;
        tripCommentViewHolder.binding.executePendingBindings();

        tripCommentViewHolder.binding.setViewModel(mList.get(position));
        ImageLoader.load(mList.get(position).avatar, tripCommentViewHolder.binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
        // In the reply branch, both names are escaped with TextUtils.htmlEncode before being
        // joined with the coloured markup. A name such as "A<b" therefore becomes "A&lt;b" and
        // shows as typed instead of being read as a tag. String.valueOf turns a null name into the
        // text "null".
        if (mList.get(position).commentType == 1) {
            tripCommentViewHolder.binding.tvName.setText(mList.get(position).userName);
        } else {
            // 回复
            tripCommentViewHolder.binding.tvName.setText(ClipboardUtils.fromHtml(
                    TextUtils.htmlEncode(String.valueOf(mList.get(position).userName)) + ClipboardUtils.colorText(" 回复  ", "#333333") + TextUtils.htmlEncode(String.valueOf(mList.get(position).toUserName))));
        }

        // The content is not set as plain text; it goes through EmojiTextParser.parse first and
        // the parsed result is displayed.
        tripCommentViewHolder.binding.tvComment.setText(EmojiTextParser.parse(mList.get(position).content));
        tripCommentViewHolder.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // With no listener set, a tap on the comment body is ignored.
                if (mOnItemClickListener != null) {
                   mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });

        tripCommentViewHolder.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // An avatar tap does not use the item click listener; it navigates by route path
                // through ARouter and passes the comment author's uid under the key anchor_id.
                ARouter.getInstance()
                        .build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).uid)
                        .navigation();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TripCommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_trip_comment, parent, false));
    }

    /**
     * Holds the comment row binding for use in onBindViewHolder.
     */
    public class TripCommentViewHolder extends RecyclerView.ViewHolder {
        ItemTripCommentBinding binding;

        public TripCommentViewHolder(ItemTripCommentBinding commentBinding) {
            super(commentBinding.getRoot());
            this.binding = commentBinding;
        }
    }
}
