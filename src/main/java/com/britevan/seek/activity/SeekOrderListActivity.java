/*
 * Lists the caller's promise orders of one type, fetched from HttpApiSeekPromiseController twenty
 * to a page. initData sets the title, builds the adapter, wires the listeners and loads page 0.
 * Refresh, load more and a returning detail screen all move the single page field and call
 * loadOrders. loadOrders keeps the page it asked for, so its callback knows whether to replace or
 * append and how to step back on failure.
 */
package com.britevan.seek.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppShowPromiseOrderVO;
import com.britevan.seek.R;
import com.britevan.seek.adapter.OrderListAdapter;
import com.britevan.seek.databinding.ActivitySeekOrderListBinding;
import com.britevan.seek.viewModel.SeekOrderListViewModel;
import com.britevan.util.utils.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

/**
 * The caller's seek orders of one kind (MeFragment): TYPE 0 all, 1 in progress, 2 waiting for
 * review, 3 done. Pull to refresh, load more by pages; a row opens the order, and an order that
 * changed there reloads the list.
 */
@Route(path = "/KlcSeek/SeekOrderListActivity")
public class SeekOrderListActivity extends BaseMVVMActivity<ActivitySeekOrderListBinding, SeekOrderListViewModel> {

    private static final int PAGE_SIZE = 20;
    /**
     * Request code for the order detail screen; onActivityResult reloads only on this code with
     * RESULT_OK.
     */
    private static final int REQUEST_ORDER = 8001;
    /**
     * Titles in the order of the type codes.
     */
    private static final String[] TITLES = {"全部订单", "进行中", "待评价", "已完成"};

    /*0全部订单 1进行中 2待评价 3已完成*/
    @Autowired(name = "TYPE")
    public int type;

    private OrderListAdapter orderAdapter;
    /**
     * Page 0 replaces the list and higher pages append to it.
     */
    private int page = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_seek_order_list;
    }

    @Override
    public void initData() {
        // Out-of-range types fall back to the first title: type 3 gives 已完成, while type 7 or -1
        // gives 全部订单.
        setTitle(type >= 0 && type < TITLES.length ? TITLES[type] : TITLES[0]);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        orderAdapter = new OrderListAdapter(mContext);
        binding.recyclerView.setAdapter(orderAdapter);
        // initListeners needs orderAdapter already built, since it sets the item click listener on
        // it.
        initListeners();
        loadOrders();
    }

    private void initListeners() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                loadOrders();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page moves before the request is sent, so a failed or empty reply has to step it
                // back.
                page++;
                loadOrders();
            }
        });
        orderAdapter.setOnItemClickListener(new OnItemClickListener<AppShowPromiseOrderVO>() {
            @Override
            public void onItemClick(int position, AppShowPromiseOrderVO item) {
                // Starts the detail screen for a result under REQUEST_ORDER, passing the row's
                // order id as seekOrderId.
                ARouter.getInstance().build("/KlcSeek/SeekOrderDetailsActivity")
                        .withLong("seekOrderId", item.id)
                        .navigation(SeekOrderListActivity.this, REQUEST_ORDER);
            }
        });
    }

    private void loadOrders() {
        // The page is copied because page can change, through another refresh or load more, before
        // this reply arrives.
        final int requested = page;
        HttpApiSeekPromiseController.getAppShowPromiseOrderList(requested, PAGE_SIZE, type, new HttpCallback2<AppShowPromiseOrderVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppShowPromiseOrderVO> list) {
                // Both finish calls run because one callback serves refresh and load more alike,
                // whichever started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Only code 1 with a non-null list counts as success.
                if (code == 1 && list != null) {
                    if (requested == 0) {
                        orderAdapter.setList(list);
                    } else {
                        orderAdapter.insertList(list);
                    }
                    if (requested > 0 && list.isEmpty()) {
                        // Nothing was on that page: the next pull for more asks it again.
                        page = requested - 1;
                    }
                } else {
                    // On failure page steps back. If page 3 fails, page becomes 2, so the next
                    // load more asks for 3 again; page 0 stays 0. The message is shown as a toast.
                    page = requested > 0 ? requested - 1 : 0;
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ORDER && resultCode == RESULT_OK) {
            // Starting again at page 0 replaces every loaded row rather than appending.
            page = 0;
            loadOrders();
        }
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
