/*
 * Lists comment messages page by page. loadReviews fetches page number page of PAGE_SIZE rows; it
 * either replaces the adapter's data (page 0) or appends to it. Pull to refresh resets page to 0
 * and load more advances it. A failed request rolls page back, so the same page is asked for
 * again. Row actions come through the adapter's listener: a tap opens the poster's home page,
 * delete removes the row only after the backend agrees, and reply sends the typed text as a
 * comment.
 */
package com.britevan.message.activity;

import android.os.Bundle;
import android.text.InputType;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.model.ApiCommentsMsg;
import com.britevan.message.R;
import com.britevan.message.adapter.ReviewsAdapter;
import com.britevan.util.dialog.InputDialog;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

/**
 * The comments and likes others made on my posts (a push click opens it), newest first; pull to
 * refresh, load more by pages. A row opens the other user's home page; a comment can be answered
 * (the answer goes under the same post) or removed from the list.
 */
@Route(path = "/KlcMessage/ReviewsListActivity")
public class ReviewsListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    private static final int PAGE_SIZE = 20;

    SmartRefreshLayout smartRefresh;
    ReviewsAdapter adapter;
    /**
     * Zero-based index of the last page asked for; onRefresh sets it to 0, and onLoadMore adds 1
     * before loading.
     */
    int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reviews_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhite(false);
        setTitle(getString(R.string.message_reviews));
        smartRefresh = findViewById(R.id.smartRefresh);
        // smartRefresh is assigned before the first loadReviews, whose callback stops its
        // indicators.
        smartRefresh.setOnRefreshListener(this);
        smartRefresh.setOnLoadMoreListener(this);
        adapter = new ReviewsAdapter();
        adapter.setListener(new ReviewsAdapter.ReviewActionListener() {
            @Override
            public void onClick(ApiCommentsMsg review) {
                // The row's uid is passed to the home page under the key anchor_id.
                ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", review.uid).navigation();
            }

            @Override
            public void onDelete(ApiCommentsMsg review, int pos) {
                // pos is the row's index at the time of the tap. The row is removed only on code
                // 1; otherwise it stays and msg is toasted.
                HttpApiMessage.delCommentsMsg(review.id, new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 1) {
                            adapter.removeItem(pos);
                        } else {
                            ToastUtils.show(msg);
                        }
                    }
                });
            }

            @Override
            public void onReply(ApiCommentsMsg review) {
                // Confirming the dialog passes the typed text to reply; cancelling does nothing.
                InputDialog.show(mContext, getString(R.string.message_reply), "", "@" + review.userName,
                        InputType.TYPE_CLASS_TEXT, 100, false, new InputDialog.InputCallback() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm(String input) {
                                reply(review, input);
                            }
                        });
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        loadReviews();
    }

    private void reply(ApiCommentsMsg review, String text) {
        // The reply is posted against review.commentId, not against the message's own id.
        HttpApiVideoController.addComment(2, text, review.commentId, new HttpCallback<ApiUsersVideoComments>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUsersVideoComments data) {
                ToastUtils.show(code == 1 ? getString(R.string.message_replied) : msg);
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Advances page before the request; loadReviews rolls it back if the request fails.
        page++;
        loadReviews();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        loadReviews();
    }

    private void loadReviews() {
        // Captured so the callback judges the page it actually asked for, even if a refresh or
        // load more changes page in between.
        final int requested = page;
        HttpApiMessage.getCommentsMsgList(requested, PAGE_SIZE, new HttpCallback2<ApiCommentsMsg>() {
            @Override
            public void onHttpRet(int code, String msg, List<ApiCommentsMsg> list) {
                // Both indicators are stopped on every answer, whichever gesture started the load.
                smartRefresh.finishRefresh();
                smartRefresh.finishLoadMore();
                if (code == 1 && list != null) {
                    // Page 0 replaces the list, so a refresh drops old rows, and an empty answer
                    // empties the adapter. Later pages are appended.
                    if (requested == 0) {
                        adapter.replaceData(list);
                    } else {
                        adapter.loadData(list);
                    }
                } else {
                    // Rolls page back to the last page that loaded. For example, if page 3 fails,
                    // page becomes 2 and the next load more asks for 3 again; a failed page 0
                    // stays at 0.
                    page = requested > 0 ? requested - 1 : 0;
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
