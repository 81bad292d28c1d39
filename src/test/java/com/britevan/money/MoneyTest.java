/*
 * Drives the money screens in Robolectric against a backend started before each test and stopped
 * after it, opening them through ARouter routes and checking both the visible widgets and the
 * server's stored state. Each test signs users in and sets their coins, then taps through a
 * purchase. orders and coinsOf read the server store under its lock, so the checks see the result
 * of the app's requests. Paying by a channel other than coins leaves an unpaid order and the
 * balance untouched. Paying by coins lowers the balance, and a price above the balance brings up
 * the recharge prompt instead of a charge.
 */
package com.britevan.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.main.view.HomeRewardLayout;
import com.britevan.money.activity.GuardTaActivity;
import com.britevan.money.activity.MyCoinActivity;
import com.britevan.money.activity.SvipActivity;
import com.renvivik.ydy.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.MoneyApi;
import stubserver.StubServer;

/**
 * The money screens against the stand-in backend, opened by their routes as the app opens them:
 * my coins and a recharge, SVIP, guarding a user, the web page and the first-recharge gift.
 */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {

    @Before
    public void setUp() {
        // A new backend for every test keeps users, coins and orders from one test out of the
        // next; tearDown stops it again.
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void myCoinsShowTheBalanceAndARechargeIsOrderedUnpaid() {
        long me = StandIns.signIn("me");
        StandIns.giveCoins(me, 120);
        // open navigates by route and hands back whatever activity that start produced, which is
        // why the type is checked before anything else.
        Activity coins = open("/KlcMoney/MyCoinActivity");
        assertTrue(coins instanceof MyCoinActivity);
        // The balance comes back from the server after the screen opens, so the text is waited on
        // rather than asserted at once; 120 is the amount given just above.
        StandIns.runUntil(() -> "120".equals(text(coins, R.id.tvCoin)));
        RecyclerView packages = coins.findViewById(R.id.recyclerView);
        assertEquals("¥6", text(row(packages, 0), R.id.tvSvipMoney));
        // Index 1 is the second package. The wait below holds the test until layoutBalanceFirst is
        // visible before confirming.
        tap(row(packages, 1).findViewById(R.id.layoutSvipMoney));
        StandIns.runUntil(() -> coins.findViewById(R.id.layoutBalanceFirst).getVisibility() == View.VISIBLE);

        tap(coins.findViewById(R.id.tvCoinConfirm));
        StandIns.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        RecyclerView ways = ShadowDialog.getLatestDialog().findViewById(R.id.rvPayMethod);
        // Two pay ways are offered. Tapping row 1 yields payChannel 2 in the stored order, as the
        // assertions below show.
        assertEquals(2, ways.getAdapter().getItemCount());
        tap(row(ways, 1));
        StandIns.runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        // One order is stored: a recharge for item 2, the package tapped at index 1, on channel 2.
        // It stayed unpaid, so neither the stored coins nor the shown balance moved from 120.
        List<MoneyApi.Order> orders = orders();
        assertEquals(1, orders.size());
        assertEquals("recharge", orders.get(0).kind);
        assertEquals(2, orders.get(0).itemId);
        assertEquals(2, orders.get(0).payChannel);
        assertEquals(120, coinsOf(me), 0);
        assertEquals("120", text(coins, R.id.tvCoin));
    }

    @Test
    public void svipBoughtWithCoinsSpendsThemAndIsRefusedWithTooFew() {
        long me = StandIns.signIn("me");
        StandIns.giveCoins(me, 500);
        Activity svip = open("/KlcMoney/SvipActivity");
        assertTrue(svip instanceof SvipActivity);
        RecyclerView packages = svip.findViewById(R.id.rvSvipMoney);
        RecyclerView ways = svip.findViewById(R.id.rvSvipMethod);
        assertEquals("1个月", text(row(packages, 0), R.id.tvSvipDay));
        // The coin way shows the balance, the others the package's price.
        StandIns.runUntil(() -> "500.0金币".equals(text(row(ways, 2), R.id.tvCoin)));
        // The first way shows the first package's price, while the coin way (row 2) shows the
        // balance.
        assertEquals("¥30.0", text(row(ways, 0), R.id.tvCoin));

        // Another way than coins goes to the pay service, which leaves the order unpaid.
        tap(svip.findViewById(R.id.tvSvipConfirm));
        StandIns.runUntil(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        // The order refused by the pay service is still recorded, with kind svip.
        assertEquals("svip", orders().get(0).kind);

        // Row 2 is the coin way. Buying with it leaves 200 of the 500 coins, so the first package
        // costs 300 coins.
        tap(row(ways, 2).findViewById(R.id.layoutSvipMethod));
        tap(svip.findViewById(R.id.tvSvipConfirm));
        // The remaining days are filled in after the purchase comes back, hence the wait rather
        // than a direct assertion.
        StandIns.runUntil(() -> "SVIP剩余30天".equals(text(svip, R.id.tvSvipDays)));
        assertEquals(200, coinsOf(me), 0);
        // The head info the me tab reads carries the SVIP and its days.
        ApiUserInfoMyHead head = StandIns.call(HttpApiAppUser::getMyHeadInfo);
        assertEquals(30, head.svipExpireDay);
        assertEquals(1, head.userInfo.isSvip);

        // The test relies on package index 2 costing more than the 200 coins left. Confirming must
        // then bring up the recharge prompt and leave the balance at 200.
        tap(row(packages, 2).findViewById(R.id.layoutSvipMoney));
        tap(svip.findViewById(R.id.tvSvipConfirm));
        assertRechargeOffered();
        assertEquals(200, coinsOf(me), 0);
    }

    @Test
    public void guardingAUserSpendsCoinsAndIsRefusedWithTooFew() {
        long anchor = StandIns.signIn("anchor");
        long me = StandIns.signIn("fan");
        StandIns.giveCoins(me, 600);
        // The guard route takes the guarded user's id under guardId. open() adds no extras, so the
        // navigation is built here.
        ARouter.getInstance().build("/KlcMoney/GuardTaActivity2").withLong("guardId", anchor).navigation();
        Activity guard = StandIns.followWhenStarted();
        assertTrue(guard instanceof GuardTaActivity);
        // The guarded user's name arrives from the server, so it is waited on. Users appear as 用户
        // followed by their id.
        StandIns.runUntil(() -> ("用户" + anchor).equals(text(guard, R.id.tvName)));
        assertEquals("尚未守护TA", text(guard, R.id.tvGuardDays));

        RecyclerView ways = guard.findViewById(R.id.rvGuardMethod);
        // Coin way again: 600 − 100 means guarding for 30 days cost 500 coins. The second confirm
        // below, with only 100 left, must be refused.
        tap(row(ways, 2).findViewById(R.id.layoutSvipMethod));
        tap(guard.findViewById(R.id.tvGuardConfirm));
        StandIns.runUntil(() -> "守护剩余30天".equals(text(guard, R.id.tvGuardDays)));
        assertEquals(100, coinsOf(me), 0);

        tap(guard.findViewById(R.id.tvGuardConfirm));
        assertRechargeOffered();
        assertEquals(100, coinsOf(me), 0);
    }

    @Test
    public void theWebPageLoadsTheUrlItWasGiven() throws java.io.IOException {
        StandIns.signIn("me");
        // The URL points at the local backend's guild list, so the same URL can also be fetched
        // directly further down.
        String url = StubServer.url() + "/api/guild/toGuildList?pageSize=10&pageIndex=0";
        ARouter.getInstance().build("/KlcMoney/WebActivity").withString("weburl", url).withInt("WebActivityType", 4).navigation();
        Activity web = StandIns.followWhenStarted();
        WebView page = web.findViewById(R.id.webView);
        // The WebView shadow records the last URL it was asked to load. The page's content is
        // checked separately by reading that URL over HTTP.
        assertEquals(url, shadowOf(page).getLastLoadedUrl());
        // The guild page lists the guilds.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            String html = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            assertTrue(html, html.contains("星光公会") && html.contains("月影公会"));
        }
    }

    @Test
    public void theFirstRechargeGiftShowsItsRewardsAndLeadsToMyCoins() {
        StandIns.signIn("me");
        // HomeRewardLayout is built inside a plain AppCompatActivity given an AppCompat light
        // theme, not inside the app's main screen.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        HomeRewardLayout reward = new HomeRewardLayout(host, null);
        reward.showFirstChargeReward();
        tap(reward.findViewById(com.britevan.commonview.R.id.ivFirstChargeReward));
        StandIns.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog gift = ShadowDialog.getLatestDialog();
        RecyclerView rewards = gift.findViewById(R.id.rvFirstRechargeGift);
        assertEquals("玫瑰 x10", text(row(rewards, 0), R.id.tvGiftName));
        // The gift dialog lists five rewards, with 玫瑰 x10 as the first.
        assertEquals(5, rewards.getAdapter().getItemCount());

        tap(gift.findViewById(R.id.tvFirstRecharge));
        // The dialog's recharge button must lead straight to MyCoinActivity.
        assertTrue(StandIns.follow() instanceof MyCoinActivity);
    }

    /**
     * Navigates through ARouter and returns the activity that the navigation started, once it has
     * started.
     */
    private static Activity open(String path) {
        ARouter.getInstance().build(path).navigation();
        return StandIns.followWhenStarted();
    }

    /**
     * Waits for a showing dialog that contains tvContent, not just any latest dialog, and then
     * checks it carries the insufficient-balance message.
     */
    private static void assertRechargeOffered() {
        StandIns.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.tvContent) != null);
        assertEquals("余额不足，请先充值", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                com.britevan.util.R.id.tvContent));
    }

    private static List<MoneyApi.Order> orders() {
        // Synchronizes on the store object, so this read cannot interleave with other code that
        // holds the same lock.
        synchronized (StubServer.store()) {
            return StubServer.store().state(MoneyApi.State.class).orders;
        }
    }

    private static double coinsOf(long uid) {
        synchronized (StubServer.store()) {
            return StubServer.store().user(uid).coin;
        }
    }
}
