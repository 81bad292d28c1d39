/*
 * Shows one user's guard offer and lets the current user buy or extend a guard of them. onCreate
 * wires the pay-way list and the confirm button, then starts two loads: loadGuardInfo fetches the
 * guarded user's card and the coin balance, and loadPayWays fills the adapter's rows. The adapter
 * is the state these share: price, balance and list arrive from separate requests in any order,
 * and each reply pushes its own part and refreshes. Confirm sends openGuard with the selected way,
 * and a success reloads the info so the days left update.
 */
package com.britevan.money.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseActivity;
import com.britevan.commonview.badge.BadgeManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiRecharge;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.libuser.model.GuardInfoVO;
import com.britevan.libuser.model.UserCoinVO;
import com.britevan.money.R;
import com.britevan.money.adapter.GuardMethodAdapter;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.List;

/**
 * Guard a user (guardId): who it is, the price of one guard period, the days my guard of them has
 * left, and the pay ways (GuardMethodAdapter). Confirm guards them through the selected way; coins
 * that do not cover it (7101) bring the prompt to recharge. /KlcMoney/GuardTaActivity2 opens this
 * same screen.
 */
@Route(path = "/KlcMoney/GuardTaActivity")
public class GuardTaActivity extends BaseActivity {

    /**
     * Reply code that openGuard treats as a balance too low for the guard; any other code besides
     * 1 only shows the server's message.
     */
    private static final int NOT_ENOUGH_COINS = 7101;

    /**
     * Set from the navigation extra guardId; getGuardInfo and openGuard both send it, so every
     * request on this screen concerns the same guarded user.
     */
    @Autowired(name = "guardId")
    public long guardId;

    /**
     * Holds the pay ways plus the price and balance they show; it is created once in onCreate and
     * fed by three separate requests.
     */
    private GuardMethodAdapter methodAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_guard_ta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.money_guard_title));
        RecyclerView rvGuardMethod = findViewById(R.id.rvGuardMethod);
        rvGuardMethod.setLayoutManager(new LinearLayoutManager(this));
        methodAdapter = new GuardMethodAdapter(this);
        rvGuardMethod.setAdapter(methodAdapter);
        findViewById(R.id.tvGuardConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that follows the last one too quickly, so one press cannot send two
                // openGuard orders.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // A null item here, meaning no usable selection, leaves the tap without effect.
                CfgPayWayDTO way = methodAdapter.getItem(methodAdapter.getSelectedPosition());
                if (way != null) {
                    openGuard(way);
                }
            }
        });
        // Both loads run at once and may reply in any order; each callback only touches its own
        // part of the adapter.
        loadGuardInfo();
        loadPayWays();
    }

    private void loadGuardInfo() {
        HttpApiRecharge.getGuardInfo(guardId, new HttpCallback<GuardInfoVO>() {
            @Override
            public void onHttpRet(int code, String msg, GuardInfoVO info) {
                // Code 1 with a body counts as success; any other reply leaves the previous card
                // in place and shows the server message.
                if (code == 1 && info != null) {
                    ImageLoader.load(info.anchorAvatar, (ImageView) findViewById(R.id.ivAvatar));
                    ((TextView) findViewById(R.id.tvName)).setText(info.anchorName);
                    ((TextView) findViewById(R.id.tvGuardPrice)).setText(getString(R.string.money_guard_price,
                            NumberFormatUtil.format(info.price), info.days));
                    ((TextView) findViewById(R.id.tvGuardDays)).setText(info.guardDays > 0
                            ? getString(R.string.money_guard_days, info.guardDays) : getString(R.string.money_guard_none));
                    // The adapter needs the price to show what each way costs; the refresh redraws
                    // rows that loadPayWays may already have put on screen.
                    methodAdapter.setPrice(info.price);
                    methodAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
        // The balance comes from a separate request whose failure is silent, so the rows keep
        // whatever balance they had.
        HttpApiRecharge.getUserCoin(new HttpCallback<UserCoinVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserCoinVO info) {
                if (code == 1 && info != null) {
                    methodAdapter.setBalance(info.coin);
                    methodAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void loadPayWays() {
        // SvipActivity asks for the list with the same value 2, while MyCoinActivity asks with 1.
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

    private void openGuard(CfgPayWayDTO way) {
        // Sends the guarded user and the way's pay channel; the price shown in the rows is not
        // sent.
        HttpApiRecharge.openGuard(guardId, way.payChannel, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                // On success the whole of loadGuardInfo runs again, so days left, price and
                // balance all come back from the server rather than being adjusted here.
                if (code == 1) {
                    ToastUtils.show(msg);
                    loadGuardInfo();
                } else if (code == NOT_ENOUGH_COINS) {
                    // A too-low balance opens the shared not-enough-coins prompt on this activity
                    // instead of a toast.
                    BadgeManager.getInstance().show(GuardTaActivity.this, BadgeManager.NOT_ENOUGH_COINS);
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
