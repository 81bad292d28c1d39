/*
 * show puts the video and callback straight onto a new instance and also stores the video as JSON
 * in the arguments. onCreateDialog builds the sheet from them, wires an adapter to the comments
 * field, starts one fetch and hooks up the input bar. The video object is shared state: a sent
 * comment increments its comments count in place. When the sheet is opened through show, the
 * caller's own object carries the new count; after a restore, only the copy parsed from the
 * arguments does. showCount reads tvCommentNum, so it can run only after onCreateDialog has
 * inflated the layout.
 */
package com.britevan.shortvideo.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.britevan.base.http.PageInfo;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.shortvideo.R;
import com.britevan.shortvideo.databinding.ItemVideoCommentBinding;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.fragment.CommentInputPopup;

import framework.network.api.http.ListHttpCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments on one short video, newest first, as a bottom sheet; its bar opens the comment input
 * (CommentInputPopup's short-video branch), and a sent comment goes to the top of the list and
 * into the video's count, which onChanged shows on the row.
 */
public class VideoCommentDialog extends DialogFragment {

    /**
     * Either the caller's object, set by show, or a copy parsed from the arguments in
     * onCreateDialog; its id keys the fetch and the input, and its comments count feeds showCount.
     */
    private ApiShortVideoDto video;
    /**
     * May be null; its one call, in onVideoSuccess, is guarded.
     */
    private Runnable onChanged;
    /**
     * Backs the adapter: list order is row order, so index 0 is the top row.
     */
    private final List<ApiShortVideoComments> comments = new ArrayList<>();
    private TextView tvCommentNum;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    /**
     * Attached through the host's child fragment manager, so the sheet lives and is restored with
     * the host fragment.
     */
    public static void show(Fragment host, ApiShortVideoDto video, Runnable onChanged) {
        VideoCommentDialog dialog = new VideoCommentDialog();
        dialog.video = video;
        dialog.onChanged = onChanged;
        Bundle args = new Bundle();
        args.putString("video", JSON.toJSONString(video));
        dialog.setArguments(args);
        dialog.show(host.getChildFragmentManager(), "VideoCommentDialog");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A sheet that the system restores has only its arguments: the video, and no onChanged.
        if (video == null) {
            video = JSON.parseObject(getArguments().getString("video"), ApiShortVideoDto.class);
        }
        Dialog dialog = new Dialog(requireContext(), R.style.dialog2);
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_video_comment, null, false);
        tvCommentNum = root.findViewById(R.id.tvCommentNum);
        RecyclerView recyclerView = root.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemVideoCommentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_video_comment, parent, false);
                return new RecyclerView.ViewHolder(binding.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // getBinding returns the binding that onCreateViewHolder attached when it inflated
                // through DataBindingUtil, so the views are reached without a holder class.
                ItemVideoCommentBinding binding = DataBindingUtil.getBinding(holder.itemView);
                ApiShortVideoComments comment = comments.get(position);
                ImageLoader.load(comment.avatar, binding.ivAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher);
                // A commentType of 2 shows both names joined by the arrow, for example userName u1
                // and toUserName u2 give u1 ▸ u2; any other type shows only userName.
                binding.tvName.setText(comment.commentType == 2 ? comment.userName + " ▸ " + comment.toUserName : comment.userName);
                binding.tvContent.setText(comment.content);
                binding.tvTime.setText(comment.addtimeStr);
            }

            @Override
            public int getItemCount() {
                return comments.size();
            }
        };
        recyclerView.setAdapter(adapter);
        root.findViewById(R.id.tvInput).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentInputPopup popup = new CommentInputPopup(requireContext());
                popup.setListener(new CommentInputPopup.CommentSuccessListener() {
                    @Override
                    public void onTrendSuccess(ApiUsersVideoComments apiUsersVideoComments) {
                    }

                    @Override
                    public void onVideoSuccess(ApiShortVideoComments comment) {
                        // Inserts at 0 and then notifies that position, so the new comment appears
                        // as the top row without rebinding the rest.
                        comments.add(0, comment);
                        adapter.notifyItemInserted(0);
                        // The count goes up first, then showCount and onChanged run, so both read
                        // the incremented value; 5 becomes 6.
                        video.comments++;
                        showCount();
                        if (onChanged != null) {
                            onChanged.run();
                        }
                    }
                });
                popup.show(true, v, 1, video.id, false, "");
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottomToTopAnim);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.gravity = Gravity.BOTTOM;
            window.setAttributes(attributes);
        }
        // Shows the count the video already carries, before the list arrives.
        showCount();
        // One request, page index 0 with page size 100; comments beyond that page are not fetched
        // here.
        HttpApiAppShortVideo.getShortVideoCommentList(video.id, 0, 100, new ListHttpCallback<ApiShortVideoComments>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiShortVideoComments> list) {
                // Any code other than 1 only shows msg; a null list on success leaves the list as
                // it was.
                if (code != 1) {
                    ToastUtils.show(msg);
                } else if (list != null) {
                    comments.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        return dialog;
    }

    private void showCount() {
        tvCommentNum.setText(getString(R.string.short_video_comment_num, video.comments));
    }
}
