/*
 * Runs the SVIP purchase screen: packages in a grid, pay ways in a list, and a confirm button.
 * onCreate builds both adapters and starts three independent loads: packages, pay ways and the
 * user's coins. The two adapters are linked by hand, since the price of the package the user taps,
 * or of the first package once loaded, is pushed into methodAdapter so each way row can show it.
 * Confirm buys the selected package with the selected way, and a success reloads the coins and the
 * days left.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.commonview.badge.BadgeManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiRecharge;
import com.britevan.libuser.model.AppSvipPackageVO;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.libuser.model.UserCoinVO;
import com.britevan.money.R;
import com.britevan.money.adapter.SvipMethodAdapter;
import com.britevan.money.adapter.SvipMoneyAdapter;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;
import lib.base.core.listener.OnItemClickListener;

import java.util.List;

/**
 * Open SVIP: the days left, the packages (SvipMoneyAdapter; the first is selected) and the pay
 * ways (SvipMethodAdapter, which shows the selected package's price, or the coin balance for the
 * coin way). Confirm buys the selected package through the selected way; coins that do not cover
 * it (7101) bring the prompt to recharge.
 */
@Route(path = "/KlcMoney/SvipActivity")
public class SvipActivity extends BaseActivity {

    /**
     * Reply code for a balance below the package price; it opens the not-enough-coins prompt
     * instead of a toast.
     */
    private static final int NOT_ENOUGH_COINS = 7101;

    /**
     * Package grid; its selection is the package confirm buys.
     */
    private SvipMoneyAdapter moneyAdapter;
    /**
     * Pay-way rows, fed separately with the list, the current package price and the coin balance.
     */
    private SvipMethodAdapter methodAdapter;
    /**
     * Kept in a field because loadCoin rewrites it after every balance read, including the one
     * after a purchase.
     */
    private TextView tvSvipDays;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_svip;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.money_svip_title));
        tvSvipDays = findViewById(R.id.tvSvipDays);
        RecyclerView rvSvipMoney = findViewById(R.id.rvSvipMoney);
        rvSvipMoney.setLayoutManager(new GridLayoutManager(this, 3));
        moneyAdapter = new SvipMoneyAdapter(this);
        moneyAdapter.setOnItemClickListener(new OnItemClickListener<AppSvipPackageVO>() {
            @Override
            public void onItemClick(int position, AppSvipPackageVO item) {
                // Only the price changes on a tap; the adapter needs a full refresh so every way
                // row redraws with the new amount.
                methodAdapter.setPrice(item.androidPrice);
                methodAdapter.notifyDataSetChanged();
            }
        });
        rvSvipMoney.setAdapter(moneyAdapter);
        RecyclerView rvSvipMethod = findViewById(R.id.rvSvipMethod);
        rvSvipMethod.setLayoutManager(new LinearLayoutManager(this));
        methodAdapter = new SvipMethodAdapter(this);
        rvSvipMethod.setAdapter(methodAdapter);
        findViewById(R.id.tvSvipConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks a quick second tap, so one press sends buySvip at most once.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Both the package and the way must resolve; if either is missing, the tap does
                // nothing and shows no message.
                AppSvipPackageVO svipPackage = moneyAdapter.getItem(moneyAdapter.getSelectedPosition());
                CfgPayWayDTO way = methodAdapter.getItem(methodAdapter.getSelectedPosition());
                if (svipPackage != null && way != null) {
                    buySvip(svipPackage, way);
                }
            }
        });
        // The three requests do not depend on each other and may reply in any order.
        loadPackages();
        loadPayWays();
        loadCoin();
    }

    private void loadPackages() {
        HttpApiRecharge.getSvipPackageList(new HttpCallback2<AppSvipPackageVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<AppSvipPackageVO> list) {
                if (code == 1 && list != null) {
                    moneyAdapter.setList(list);
                    if (!list.isEmpty()) {
                        // Matches the first package in the list, so the ways show its price before
                        // any tap; for an empty list the price is left unset.
                        methodAdapter.setPrice(list.get(0).androidPrice);
                        methodAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void loadPayWays() {
        // Uses the same list value 2 as the guard page.
        HttpApiRecharge.getPayWayList(2, new HttpCallback2<CfgPayWayDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgPayWayDTO> list) {
                if (code == 1 && list != null) {
                    methodAdapter.setList(list);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void loadCoin() {
        HttpApiRecharge.getUserCoin(new HttpCallback<UserCoinVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserCoinVO info) {
                if (code == 1 && info != null) {
                    // The balance feeds the coin way's row.
                    methodAdapter.setBalance(info.coin);
                    methodAdapter.notifyDataSetChanged();
                    // Days above zero show the count; zero or less shows the no-SVIP text.
                    tvSvipDays.setText(info.svipDays > 0
                            ? getString(R.string.money_svip_days, info.svipDays) : getString(R.string.money_svip_none));
                }
            }
        });
    }

    private void buySvip(AppSvipPackageVO svipPackage, CfgPayWayDTO way) {
        // Sends the package id and the way's pay channel; the price shown in the rows is not sent.
        HttpApiRecharge.buySvip(svipPackage.id, way.payChannel, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    ToastUtils.show(msg);
                    // One coin read refreshes both the balance in the rows and the SVIP days.
                    loadCoin();
                } else if (code == NOT_ENOUGH_COINS) {
                    BadgeManager.getInstance().show(SvipActivity.this, BadgeManager.NOT_ENOUGH_COINS);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }
}
