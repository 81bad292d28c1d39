/*
 * Shows official news items in a vertical list, with pull-to-refresh. initView must run before
 * initData, because initData wires the refresh listener and starts the first load, and both use
 * the views and adapter that initView creates. Each load and each refresh sends the same request
 * and hands the result to the adapter. Separately, each time the fragment becomes shown, it sends
 * a request to clear notice messages and ignores the reply.
 */
package com.britevan.message.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseFragment;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.libuser.httpApi.HttpApiOfficialNews;
import com.britevan.libuser.model.AppOfficialNewsDTO;
import com.britevan.message.R;
import com.britevan.message.adapter.OfficialNewsAdapter;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.List;

public class OfficialNewsFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_official_news;
    }

    private SmartRefreshLayout smartRefresh;
    private RecyclerView OfficialNews_List;
    private OfficialNewsAdapter adapter;

    @Override
    protected void initView() {
        smartRefresh = mParentView.findViewById(R.id.smartRefresh);
        OfficialNews_List = mParentView.findViewById(R.id.OfficialNews_List);
        OfficialNews_List.setHasFixedSize(true);
        OfficialNews_List.addItemDecoration(new SpaceItemDecoration(getContext(), 0, 0f, 10f));
        OfficialNews_List.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        adapter = new OfficialNewsAdapter(getContext());
        OfficialNews_List.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        initListener();
        getOfficialNewsList();
    }

    private void initListener() {
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getOfficialNewsList();
            }
        });
    }

    private void getOfficialNewsList() {
        // The arguments are always (0, 30), so a pull-to-refresh fetches the same range as the
        // first load.
        HttpApiOfficialNews.getOfficialNewsList(0, 30, new HttpCallback2<AppOfficialNewsDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppOfficialNewsDTO> infos) {
                // This runs before the result check, so the refresh indicator stops on success and
                // on failure. On the first load, no refresh is active.
                smartRefresh.finishRefresh();
                // Only code 1 with a non-null list counts as success. Code 1 with a null list
                // falls through to the toast, and the list keeps its old contents.
                if (code == 1 && infos != null) {
                    adapter.setData(infos);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    public void setShowed(boolean showed) {
        super.setShowed(showed);
        // Hiding the fragment sends nothing. Every show sends a new clear request, even when
        // nothing changed.
        if (showed) {
            clearNoticeMsg();
        }
    }

    /**
     * 清空通知消息
     */
    private void clearNoticeMsg() {
        // The callback body is empty, so a failed request is silent and is not retried.
        HttpApiMessage.clearNoticeMsg(-1L, 5, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {

            }
        });
    }
}
