/*
 * Runs the coin recharge screen: it shows the balance, lets the user pick a package and a pay way,
 * and places the order. initData labels the views with the configured coin name, sets up the
 * package grid and the two reward strips, then loads the packages and the first-recharge reward;
 * onResume reloads the balance every time. Confirm needs a selected package, then fetches the pay
 * ways and shows them in a bottom dialog. Tapping a way closes the dialog and sends recharge with
 * the package selected in rechargeAdapter at that moment, and a successful order reloads the
 * balance.
 */
package com.britevan.money.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.busnobility.httpApi.HttpApiRechargeGift;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiRecharge;
import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.libuser.model.CfgRechargeDTO;
import com.britevan.libuser.model.UserCoinVO;
import com.britevan.money.R;
import com.britevan.money.adapter.PayMethodAdapter;
import com.britevan.money.adapter.RechargeGiftAdapter;
import com.britevan.money.adapter.RechargeMoneyAdapter;
import com.britevan.money.databinding.ActivityCoinBinding;
import com.britevan.money.viewmodel.MyCoinViewModel;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.listener.ClickCallback;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.NumberFormatUtil;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * My coins: the balance, the recharge packages, the SVIP row (opens SvipActivity), the recharge
 * note and, while the user has not recharged yet, the first-recharge gift. Confirm offers the pay
 * ways (PayMethodAdapter); the one tapped orders the selected package. The balance is read again
 * each time the screen comes back.
 */
@Route(path = "/KlcMoney/MyCoinActivity")
public class MyCoinActivity extends BaseMVVMActivity<ActivityCoinBinding, MyCoinViewModel> {

    /**
     * Package grid; its current selection is the package every order uses, read when a pay way is
     * tapped rather than when confirm is pressed.
     */
    private RechargeMoneyAdapter rechargeAdapter;
    /**
     * Holds the type-1 first-recharge rewards, shown in the horizontal gift strip.
     */
    private RechargeGiftAdapter giftAdapter;
    /**
     * Same adapter class as giftAdapter, here holding the type-2 rewards in the mount strip.
     */
    private RechargeGiftAdapter mountAdapter;
    /**
     * The dialog last built by showPayWays; it is kept in a field so the way-tap callback can
     * dismiss it.
     */
    private Dialog payDialog;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_coin;
    }

    @Override
    public void initData() {
        setTitle(getString(R.string.money_coin_title));
        // The coin name comes from app config, so the unit labels and the prompt text follow
        // whatever name the config gives the currency.
        String coinName = ConfigManager.getInstance().getCoinName();
        binding.tvCoinUnit.setText(getString(R.string.money_balance, coinName));
        binding.tvPromptContent.setText(getString(R.string.money_prompt_content, coinName));
        binding.tvGiveCoinUnit.setText(coinName);
        binding.tvVipMoney.setText(getString(R.string.money_svip_title));
        UnitIconLoader.loadUnitIcon(binding.ivCoin);
        UnitIconLoader.loadUnitIcon(binding.ivCoinGive);

        // Packages sit three to a row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        rechargeAdapter = new RechargeMoneyAdapter(this);
        binding.recyclerView.setAdapter(rechargeAdapter);
        binding.rvGiveGift.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        giftAdapter = new RechargeGiftAdapter(this);
        binding.rvGiveGift.setAdapter(giftAdapter);
        binding.rvGiveMount.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mountAdapter = new RechargeGiftAdapter(this);
        binding.rvGiveMount.setAdapter(mountAdapter);

        binding.layoutVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by route path only; no extras are passed.
                ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation();
            }
        });
        binding.tvCoinConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a too-quick second tap so that one press fetches the pay ways only once.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // rechargeAdapter selects the first package whenever a non-empty list arrives, so
                // this message only shows before the packages load or after an empty list.
                if (rechargeAdapter.getSelected() == null) {
                    ToastUtils.show(getString(R.string.money_choose_package));
                } else {
                    showPayWays();
                }
            }
        });
        // The balance is not loaded here but in onResume, so it is also fresh after coming back
        // from SvipActivity.
        loadRechargeList();
        loadFirstRechargeGift();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each return to the screen, so a balance changed elsewhere, such as by an SVIP
        // purchase, shows without reopening the page.
        loadCoin();
    }

    private void loadCoin() {
        HttpApiRecharge.getUserCoin(new HttpCallback<UserCoinVO>() {
            @Override
            public void onHttpRet(int code, String msg, UserCoinVO info) {
                // Success means code 1 with a body; the coin text and the SVIP line both come from
                // this one reply.
                if (code == 1 && info != null) {
                    binding.tvCoin.setText(NumberFormatUtil.format(info.coin));
                    // Days above zero show the count; zero or less shows the no-SVIP text.
                    binding.tvVipInfo.setText(info.svipDays > 0
                            ? getString(R.string.money_svip_days, info.svipDays) : getString(R.string.money_svip_none));
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void loadRechargeList() {
        HttpApiRecharge.getRechargeList(new HttpCallback2<CfgRechargeDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgRechargeDTO> list) {
                // Setting the list also resets the selection to the first package.
                if (code == 1 && list != null) {
                    rechargeAdapter.setList(list);
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * Shows the first-recharge block with each kind of reward in its place; a kind the gift lacks
     * stays hidden, and the whole block while there is no gift.
     */
    private void loadFirstRechargeGift() {
        HttpApiRechargeGift.firstRechargeGift(new HttpCallback2<RechargeGiftVO>() {
            @Override
            public void onHttpRet(int code, String msg, List<RechargeGiftVO> list) {
                // On a failed or empty reply nothing is touched, and layoutBalanceFirst is not
                // made visible.
                if (code != 1 || list == null || list.isEmpty()) {
                    return;
                }
                List<RechargeGiftVO> gifts = new ArrayList<>();
                List<RechargeGiftVO> mounts = new ArrayList<>();
                // Hides the three single-item rows first; a reward of a row's type turns it back
                // on, so a row appears only when the list holds that type.
                binding.layoutShortVideo.setVisibility(View.GONE);
                binding.layoutCoin.setVisibility(View.GONE);
                binding.layoutNoble.setVisibility(View.GONE);
                // Types 1 and 2 collect into lists, while 3, 4 and 5 each fill one row, so a later
                // item of the same type overwrites an earlier one; other types are skipped.
                // Example: types [1, 1, 4] give two gifts and the coin row, and leave short video,
                // noble and mounts hidden.
                for (RechargeGiftVO gift : list) {
                    if (gift.type == 1) {
                        gifts.add(gift);
                    } else if (gift.type == 2) {
                        mounts.add(gift);
                    } else if (gift.type == 3) {
                        binding.layoutShortVideo.setVisibility(View.VISIBLE);
                        binding.tvShortVideo.setText(gift.name + " x" + gift.number);
                    } else if (gift.type == 4) {
                        binding.layoutCoin.setVisibility(View.VISIBLE);
                        binding.tvGiveCoinMoney.setText(String.valueOf(gift.number));
                    } else if (gift.type == 5) {
                        binding.layoutNoble.setVisibility(View.VISIBLE);
                        ImageLoader.load(gift.icon, binding.ivNoble);
                        binding.tvNoble.setText(gift.name);
                    }
                }
                // The lists are set even when empty, so a reload clears any earlier items.
                giftAdapter.setList(gifts);
                mountAdapter.setList(mounts);
                // A strip with no items is hidden, yet the outer block below shows for any
                // successful non-empty reply, even if every item had a type outside 1 to 5.
                binding.layoutGift.setVisibility(gifts.isEmpty() ? View.GONE : View.VISIBLE);
                binding.layoutMount.setVisibility(mounts.isEmpty() ? View.GONE : View.VISIBLE);
                binding.layoutBalanceFirst.setVisibility(View.VISIBLE);
            }
        });
    }

    private void showPayWays() {
        // The list value 1 differs from the 2 used by the guard and SVIP pages.
        HttpApiRecharge.getPayWayList(1, new HttpCallback2<CfgPayWayDTO>() {
            @Override
            public void onHttpRet(int code, String msg, List<CfgPayWayDTO> list) {
                if (code != 1 || list == null) {
                    ToastUtils.show(msg);
                    return;
                }
                // A new dialog is built on each confirm, and the pay ways are fetched again each
                // time.
                payDialog = new Dialog(MyCoinActivity.this, R.style.dialog);
                payDialog.setContentView(R.layout.dialog_pay_method);
                RecyclerView ways = payDialog.findViewById(R.id.rvPayMethod);
                ways.setLayoutManager(new LinearLayoutManager(MyCoinActivity.this));
                PayMethodAdapter adapter = new PayMethodAdapter(list);
                adapter.setCallback(new ClickCallback<CfgPayWayDTO>() {
                    @Override
                    public void onClick(CfgPayWayDTO way) {
                        // The dialog is dismissed before ordering, so it is gone while the request
                        // runs.
                        payDialog.dismiss();
                        // Reads the package that is selected at the moment of the tap.
                        recharge(rechargeAdapter.getSelected(), way);
                    }
                });
                ways.setAdapter(adapter);
                // Anchored to the bottom and full width, so the dialog sits like a sheet along the
                // lower edge.
                payDialog.getWindow().setGravity(Gravity.BOTTOM);
                payDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                payDialog.show();
            }
        });
    }

    /**
     * Orders the package through the pay way. A paid order shows the new balance; otherwise the
     * server's word on the order is shown.
     */
    private void recharge(CfgRechargeDTO recharge, CfgPayWayDTO way) {
        // Only the package id and the way's pay channel are sent.
        HttpApiRecharge.recharge(recharge.id, way.payChannel, new HttpCallback<HttpNone>() {
            @Override
            public void onHttpRet(int code, String msg, HttpNone info) {
                if (code == 1) {
                    // On success the balance is refreshed by another server read, and no message
                    // is shown.
                    loadCoin();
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
