/*
 * Shows a list of users, each with a photo, a name and a call icon. addData replaces the whole
 * list and reports the change as a range removal followed by a range insertion. All binding
 * happens in the payload form of onBindViewHolder, and a row is filled in only when no payload is
 * given. The photo is the first comma-separated thumb URL with a fixed query suffix appended.
 * Tapping the call icon places a call, and tapping the photo opens the user's home page.
 */
package com.britevan.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.main.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RobChatAdapter extends RecyclerView.Adapter<RobChatAdapter.RobChatViewHolder> {

    private Context context;
    List<ApiUsersLine> users = new ArrayList<>();

    public RobChatAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the whole list: removal of the old rows is announced first, then the new rows are
     * reported as inserted. Null leaves the list empty.
     */
    public void addData(List<ApiUsersLine> _users) {
        // The old size is read before clearing, so the removed range covers exactly the rows that
        // were shown.
        int len = users.size();
        users.clear();
        if(len != 0) {
            notifyItemRangeRemoved(0, len);
        } else {
            // With no old rows there is nothing to remove, so a full refresh is sent instead.
            notifyDataSetChanged();
        }

        if (_users != null) {
            users.addAll(_users);
            // The inserted range starts at 0 and spans the new list's size, since the list was
            // cleared above.
            notifyItemRangeInserted(0, users.size());
        }
    }

    @NonNull
    @Override
    public RobChatViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RobChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_love_manrob_chat, parent, false));
    }

    /**
     * Left empty: the payload overload below replaces the default one that would call this method,
     * so RecyclerView's binding goes there instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RobChatViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull RobChatViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is looked at. Any non-null payload skips the whole bind, so the
        // row keeps its current content.
        Object type = null;
        if (payloads.size() > 0) {
            type = payloads.get(0);
        }

        final ApiUsersLine user = users.get(position);
        if (type == null) {
            if (!TextUtils.isEmpty(user.thumb)) {
                // split drops trailing empty strings, so a thumb such as "," yields no entries and
                // falls back to the launcher icon. For "a.jpg,b.jpg" the photo URL becomes "a.jpg"
                // with the fixed query suffix appended.
                List<String> strings = Arrays.asList(user.thumb.split(","));
                if (strings.size() > 0) {
                    //imageView2/5/w/360/h/360/q/90
                    final String finalUrl = strings.get(0) + "?imageView2/5/w/360/h/360/q/90";
                    ImageLoader.load(finalUrl, holder.avatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                } else {
                    holder.avatar.setImageResource(R.mipmap.ic_launcher);
                }

            } else {
                holder.avatar.setImageResource(R.mipmap.ic_launcher);
            }

            holder.name.setText(users.get(position).userName);
            // Both listeners are set on each full bind, and each one captures the user for this
            // position.
            holder.robChatIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    CallLauncher.getInstance().call(context, user.uid, user.role, 1);
                }
            });

            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickUtils.isFastClick()) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/KlcHomePage/HomePageActivity")
                            .withLong("anchor_id", user.uid)
                            .navigation();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; clicks reach the context through the
     * listeners set in the bind step.
     */
    static class RobChatViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView avatar;
        ImageView robChatIcon;
        TextView name;

        public RobChatViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatarIv);
            robChatIcon = itemView.findViewById(R.id.robCahtTv);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
