/*
 * Shows the gift wall for the user passed in as user_id. On creation it builds a four-column grid
 * backed by GiftWallAdapter, then requests that user's gifts. On success it shows the sum of every
 * entry's totalNum and gives the list to the adapter.
 */
package com.britevan.home.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.home.R;
import com.britevan.home.adapter.GiftWallAdapter;
import com.britevan.util.utils.ToastUtils;
import com.britevan.util.view.SpaceItemDecoration;

import java.util.List;

import framework.network.api.http.HttpCallback2;

@Route(path = "/KlcHome/GiftActivity")
public class GiftActivity extends BaseActivity {

    @Autowired(name = "user_id")
    public long userId;    // 用户id

    private TextView tvGiftNum;
    private GiftWallAdapter adapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView must run first, because the response callback in initData writes to tvGiftNum
        // and adapter, which initView assigns.
        initView();
        initData();
    }

    private void initView() {

        setTitle("礼物墙");

        tvGiftNum = (TextView) findViewById(R.id.tvGiftNum);

        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView_gift);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        adapter = new GiftWallAdapter(this);
        mRecyclerView.setAdapter(adapter);
        SpaceItemDecoration decoration = new SpaceItemDecoration(this, 0, 0f, 16f);
        mRecyclerView.addItemDecoration(decoration);

    }

    private void initData() {
        HttpApiNobLiveGift.getUserGift(userId, new HttpCallback2<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> list) {
                // A code of 1 means success. Any other code, or a null list, shows the server
                // message and changes nothing.
                if (code != 1 || list == null) {
                    ToastUtils.show(msg);
                    return;
                }
                // An empty list leaves the count text and the grid as they were. For entries with
                // totalNum 2, 3 and 5, the label shows "10".
                if (!list.isEmpty()) {
                    int num = 0;
                    for (GiftWallDto wallDto : list) {
                        num += wallDto.totalNum;
                    }
                    tvGiftNum.setText(num + "");
                    adapter.setList(list);
                }

            }
        });
    }
}
