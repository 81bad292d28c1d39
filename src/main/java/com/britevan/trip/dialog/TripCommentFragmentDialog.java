/*
 * Shows a bottom-anchored comment sheet for one user video passed in the arguments, loading its
 * comments page by page into a list and keeping a running comment count. The pull-to-refresh and
 * load-more callbacks set pageIndex and loadMode, and the shared getComment callback reads
 * loadMode to choose between replacing and appending the list, so those two fields must be set
 * before each request. New comments posted through the input popup are prepended locally and bump
 * the count, and the final count is handed to an optional listener on dismiss.
 */
package com.britevan.trip.dialog;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.libbas.model.HttpNone;
import com.britevan.shortvideo.modelvo.ApiShortVideoComments;
import com.britevan.trip.R;
import com.britevan.trip.adapter.TripCommentAdapter;
import com.britevan.util.utils.ToastUtils;
import com.britevan.videocommon.fragment.CommentInputPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.ListHttpCallback;
import com.britevan.base.http.PageInfo;
import lib.base.core.listener.OnItemClickListener;

import java.util.List;

public class TripCommentFragmentDialog extends BaseDialogFragment implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private TripCommentAdapter commentAdapter;
    private RecyclerView commentRecyclerView;
    private SmartRefreshLayout commentRefreshLayout;
    private TextView commentNumText;
    /**
     * Starts from the count carried by the video, then is replaced by the server count and
     * incremented for each comment posted here.
     */
    private int commentCount;
    private OnCommentNumChangeListener commentNumChangeListener;
    private ApiUserVideo userVideo;
    /**
     * pageIndex is the zero-based page requested next; loadMode 1 replaces the list on success, 2
     * appends to it.
     */
    private int pageIndex = 0, loadMode = 1;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        userVideo = getArguments().getParcelable("ActivityBean");
        // Without a video in the arguments no views are wired and nothing is loaded, so the sheet
        // stays inert.
        if (userVideo == null) {
            return;
        }
        getInitView();
        loadCommentCount();
        getComment();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_trip_comment;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances to the next page before requesting it; getComment rolls this back if the
        // request fails.
        pageIndex++;
        loadMode = 2;
        getComment();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh restarts at page 0 and also re-fetches the total count, since it may have
        // changed.
        pageIndex = 0;
        loadMode = 1;
        getComment();
        loadCommentCount();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.input) {
            CommentInputPopup commentInputPopup = new CommentInputPopup(mContext);
            // Opens the popup for a top-level comment: mode 1 with the video id and no reply
            // target name.
            commentInputPopup.show(false, mRootView.findViewById(R.id.input), 1, userVideo.id, false, "");
            commentInputPopup.setListener(new CommentInputPopup.CommentSuccessListener() {
                @Override
                public void onTrendSuccess(ApiUsersVideoComments comments) {
                    addComment(comments);
                }

                @Override
                public void onVideoSuccess(ApiShortVideoComments comments) {

                }
            });
        } else if (id == R.id.btn_face) {
            CommentInputPopup commentInputPopup1 = new CommentInputPopup(mContext);
            // Same as the input case except the fifth argument is true; the result is handled
            // identically.
            commentInputPopup1.show(false, mRootView.findViewById(R.id.input), 1, userVideo.id, true, "");
            commentInputPopup1.setListener(new CommentInputPopup.CommentSuccessListener() {
                @Override
                public void onTrendSuccess(ApiUsersVideoComments comments) {
                    addComment(comments);
                }

                @Override
                public void onVideoSuccess(ApiShortVideoComments comments) {

                }
            });
        } else if (id == R.id.btn_close) {
            dismiss();
        }
    }

    @SuppressLint("WrongConstant")
    public void getInitView() {
        commentRecyclerView = mRootView.findViewById(R.id.refreshView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentRecyclerView.setLayoutManager(linearLayoutManager);
        commentAdapter = new TripCommentAdapter(mContext);
        commentRecyclerView.setAdapter(commentAdapter);
        commentAdapter.setOnItemClickListener(new OnItemClickListener<ApiUsersVideoComments>() {
            @Override
            public void onItemClick(int position, ApiUsersVideoComments item) {

                CommentInputPopup commentInputPopup = new CommentInputPopup(mContext);
                // Tapping a comment opens the popup in mode 2, targeting that comment's id and
                // showing its author's name.
                commentInputPopup.show(false, mRootView.findViewById(R.id.input), 2, item.commentid, false, item.userName);
                commentInputPopup.setListener(new CommentInputPopup.CommentSuccessListener() {
                    @Override
                    public void onTrendSuccess(ApiUsersVideoComments comments) {
                        addComment(comments);
                    }

                    @Override
                    public void onVideoSuccess(ApiShortVideoComments comments) {

                    }
                });
            }
        });
        mRootView.findViewById(R.id.input).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_face).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_close).setOnClickListener(this);
        commentNumText = mRootView.findViewById(R.id.comment_num);
        // Shows the count carried in the arguments right away, before the server count arrives.
        commentNumText.setText(userVideo.comments + "评论");
        commentCount = userVideo.comments;
        commentRefreshLayout = (SmartRefreshLayout) mRootView.findViewById(R.id.Smart_commentList);
        commentRefreshLayout.setOnRefreshListener(this);
        commentRefreshLayout.setOnLoadMoreListener(this);

    }

    private void loadCommentCount() {
        HttpApiVideoController.getCommentCount(userVideo.id, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone data) {
                // Only a status of 1 with a body updates the count; the number arrives as text in
                // no_use and is parsed.
                if (code == 1) {
                    if (data != null) {
                        commentCount = Integer.parseInt(data.no_use);
                        commentNumText.setText(data.no_use + "评论");
                    }
                }
            }
        });
    }

    private void getComment() {
        // Requests 30 comments per page for the current pageIndex.
        HttpApiVideoController.getCommentBasicInfo(pageIndex, 30, userVideo.id, new ListHttpCallback<ApiUsersVideoComments>() {
            @Override
            public void onHttpRet(int code, String msg, PageInfo pageInfo, List<ApiUsersVideoComments> data) {
                if (code == 1) {
                    // Both refresh and load-more share this callback, so loadMode decides whether
                    // the page replaces or extends the list; a null body leaves the list unchanged
                    // but still stops the spinner.
                    if (loadMode == 1) {
                        if (data != null) {
                            commentAdapter.setList(data);
                        }
                        commentRefreshLayout.finishRefresh();
                    } else {
                        if (data != null) {
                            commentAdapter.insertList(data);
                        }
                        commentRefreshLayout.finishLoadMore();
                    }
                } else {
                    if (loadMode == 2) {
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page again, e.g. 0 -> 1 fails -> back to 0.
                        pageIndex--;
                    }
                    // Both spinners are stopped because the failed request could have come from
                    // either gesture.
                    commentRefreshLayout.finishRefresh();
                    commentRefreshLayout.finishLoadMore();
                    ToastUtils.show(msg);
                }
            }
        });
    }

    public void setOnCommentNumChangeListener(OnCommentNumChangeListener commentNumChangeListener) {
        this.commentNumChangeListener = commentNumChangeListener;
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        // A count of 0 is never reported, so listeners keep their own value in that case.
        if (null != commentNumChangeListener && commentCount != 0) {
            commentNumChangeListener.onChange(commentCount);
        }
        super.onDismiss(dialog);
    }


    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);

        // Keeps the window from resizing when the keyboard opens; text entry happens in the
        // separate popup.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    }

    private void addComment(ApiUsersVideoComments comments) {
        // The new comment gets a fixed relative-time label because no server timestamp text is
        // available for it.
        comments.addtimeStr = "刚刚";
        // Prepends at index 0 and scrolls there so the poster sees their own comment at the top.
        commentAdapter.insertList(0, comments);
        commentRecyclerView.smoothScrollToPosition(0);
        commentCount++;
        commentNumText.setText(commentCount + "评论");
    }

    public interface OnCommentNumChangeListener {
        void onChange(int num);
    }

}
