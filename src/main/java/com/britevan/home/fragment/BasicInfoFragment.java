/*
 * Shows a user's profile text and received gifts. initView reads the user id back from the
 * arguments and sets up the views; initData then starts two independent requests whose callbacks
 * fill those views, so initData must run after initView. Each callback writes only when the code
 * is 1, the data is non-null and the fragment is still added, so a reply that arrives after the
 * fragment is removed is dropped.
 */
package com.britevan.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseFragment;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buscommon.model.GiftWallDto;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.home.R;
import com.britevan.home.adapter.GiftWallAdapter;

import java.util.List;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

/**
 * The 资料 tab of a user's home page: the user's id, nickname, age, city and signature, and the
 * gifts the user has received (a tap on that block opens the whole gift wall).
 */
public class BasicInfoFragment extends BaseFragment {

    /**
     * Set by the one-argument constructor and again from the arguments in initView. The value read
     * from the arguments is the one that survives the fragment being recreated.
     */
    private Long userId;
    private TextView tvInfo;
    private TextView tvGiftTotal;
    private GiftWallAdapter giftAdapter;

    /** The system's, when it restores the tab; the user's id is then read from the arguments. */
    public BasicInfoFragment() {
    }

    public BasicInfoFragment(Long userId) {
        this.userId = userId;
        Bundle args = new Bundle();
        // Stored in the arguments under "userId", because a recreated fragment is built with the
        // empty constructor and initView reads the id back under the same key.
        args.putLong("userId", userId);
        setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_info;
    }

    @Override
    protected void initView() {
        userId = getArguments().getLong("userId");
        tvInfo = mParentView.findViewById(R.id.tvBasicInfo);
        tvGiftTotal = mParentView.findViewById(R.id.tvGiftTotal);
        RecyclerView rvGift = mParentView.findViewById(R.id.rvBasicGift);
        // Four gifts per row.
        rvGift.setLayoutManager(new GridLayoutManager(getContext(), 4));
        giftAdapter = new GiftWallAdapter(getContext());
        rvGift.setAdapter(giftAdapter);
        mParentView.findViewById(R.id.layoutGiftWall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route's extra key is user_id, not the userId key this fragment uses for its
                // arguments.
                ARouter.getInstance().build("/KlcHome/GiftActivity").withLong("user_id", userId).navigation();
            }
        });
    }

    @Override
    protected void initData() {
        HttpApiAppUser.getUserInfo(userId, new HttpCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo info) {
                // isAdded guards getString, which throws on a fragment that has no context, and it
                // keeps a late reply away from the views of a removed fragment.
                if (code == 1 && info != null && isAdded()) {
                    // A null city or signature becomes an empty string, so the formatted text
                    // never shows the word null.
                    tvInfo.setText(getString(R.string.home_basic_info, info.userId, info.username, info.age,
                            info.city == null ? "" : info.city, info.signature == null ? "" : info.signature));
                }
            }
        });
        HttpApiNobLiveGift.getUserGift(userId, new HttpCallback2<GiftWallDto>() {
            @Override
            public void onHttpRet(int code, String msg, List<GiftWallDto> list) {
                if (code == 1 && list != null && isAdded()) {
                    // Sums totalNum over all entries; for example, entries of 3 and 5 show 8, and
                    // an empty list shows 0.
                    int total = 0;
                    for (GiftWallDto gift : list) {
                        total += gift.totalNum;
                    }
                    tvGiftTotal.setText(String.valueOf(total));
                    giftAdapter.setList(list);
                }
            }
        });
    }
}
