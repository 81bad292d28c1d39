/*
 * Binds comment records into data-bound RecyclerView rows that show an avatar, a name line and the
 * rendered comment text. Rows with commentType 1 show only the author's name. Other rows show the
 * author, a grey reply marker and the target user's name, built as HTML. Tapping the comment body
 * forwards the position and item to the listener inherited from BaseAdapter. Tapping the avatar
 * routes to a home page for the commenter's uid. Both taps are dropped when ClickUtils reports a
 * fast click.
 */
package com.britevan.videocommon.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.adapter.BaseAdapter;
import com.britevan.commonview.view.TextRender;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ClipboardUtils;
import com.britevan.videocommon.R;
import com.britevan.videocommon.databinding.ItemDialogTrendCommentBinding;

public class TrendCommentAdapter extends BaseAdapter<ApiUsersVideoComments> {
    public TrendCommentAdapter(Context _ct){super(_ct);}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The attach flag is false because RecyclerView attaches the row to the parent itself.
        ItemDialogTrendCommentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_dialog_trend_comment, parent, false);
        return new Vh(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Vh vh = (Vh) holder;
        vh.binding.executePendingBindings();
        vh.binding.setViewModel(mList.get(position));
        ImageLoader.load(mList.get(position).avatar,vh.binding.ivAvatar, R.mipmap.ic_launcher,R.mipmap.ic_launcher);
        if(mList.get(position).commentType == 1){
            vh.binding.tvName.setText(mList.get(position).userName);
        }else{
            vh.binding.tvName.setText(ClipboardUtils.fromHtml(mList.get(position).userName+ClipboardUtils.colorText(" 回复  ","#333333")+mList.get(position).toUserName));
        }
        vh.binding.tvComment.setText(TextRender.renderChatMessage(mList.get(position).content));
        // A new listener is set on each bind, replacing the one left from the row's previous item,
        // and it captures the position passed to this bind.
        vh.binding.layoutComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, mList.get(position));
                }
            }
        });
        vh.binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The commenter's uid is sent under the key anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity")
                        .withLong("anchor_id", mList.get(position).uid)
                        .navigation();
            }
        });
    }

    public class Vh extends RecyclerView.ViewHolder {
        /**
         * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
         */
        ItemDialogTrendCommentBinding binding;
        public Vh(ItemDialogTrendCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
