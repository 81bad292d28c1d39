package com.britevan.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.buspersonalcenter.httpApi.HttpApiAnchorAuthentication;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.bususer.apicontroller.httpApi.HttpApiUserManagerController;
import com.britevan.bususer.model.MsgNotifySwitchVO;
import com.britevan.commonview.dialog.AnchorRequestDialog;
import com.britevan.commonview.dialog.SignInDialog;
import com.britevan.fans.activity.BrowseActivity;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.libuser.httpApi.HttpApiRecharge;
import com.britevan.libuser.model.InvisiblePrivilegeDTO;
import com.britevan.login.activity.LoginActivity;
import com.britevan.me.activity.MsgSettingActivity;
import com.britevan.me.activity.MyTimeAxisActivity;
import com.britevan.me.activity.PowerSettingActivity;
import com.britevan.me.activity.SettingAppActivity;
import com.britevan.me.databinding.ActivityPowerSettingLayoutBinding;
import com.britevan.me.fragment.MeFragment;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;
import com.renvivik.ydy.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.event.ConfigManager;
import framework.network.api.http.UserSession;
import stubserver.MeApi;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The me tab and its settings against the stand-in backend, as the app opens them.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void theMeTabCountsTheFanTheLikeAndTheVisitOfAnotherUser() {
        // publishVideo returns the publishing user's id, used as me throughout this test.
        long me = StandIns.publishVideo("me", "my video");
        StandIns.signIn("fan");
        // As the fan, each call makes one of my counts below 1: the follow, the like and the visit
        // to my home page.
        StandIns.<HttpNone>call(cb -> HttpApiAppUser.setAtten(1, me, cb));
        StandIns.<HttpNone>call(cb -> HttpApiVideoController.videoZan(1, cb));
        StandIns.<UserInfoHomeVO>call(cb -> HttpApiAppUser.getUserInfoHome(me, cb));
        // Back as me so the started app shows my tab.
        StandIns.signIn("me");
        View tab = openMeTab().getView();

        // The tab fills from the server after it is shown, so the fan count is waited for before
        // the rest is read.
        StandIns.runUntil(() -> "1".equals(text(tab, R.id.tvFansNum)));
        assertEquals("0", text(tab, R.id.tvFollowNum));
        assertEquals("1", text(tab, R.id.tvZanNum));
        assertEquals("1", text(tab, R.id.tvReadNum));
        assertEquals("1", text(tab, R.id.tvEyeRed));
        assertEquals(String.valueOf(me), text(tab, R.id.tvId));
        // The bottom menu's no-disturb switch is stored; its settings row opens the app settings.
        RecyclerView menu = tab.findViewById(R.id.recyclerViewTabMeBottom);
        // Row 6 of the bottom menu is the no-disturb row.
        assertEquals("请勿打扰", text(row(menu, 6), R.id.tvName));
        tap(row(menu, 6).findViewById(R.id.ivNoDisturb));
        Store store = StubServer.store();
        // The stored flag is polled under the store's lock, the same lock moveDays takes when it
        // changes the store.
        StandIns.runUntil(() -> {
            synchronized (store) {
                return store.user(me).isNotDisturb == 1;
            }
        });
        // The last row of the menu opens the app settings.
        tap(row(menu, menu.getAdapter().getItemCount() - 1));
        assertTrue(StandIns.followWhenStarted() instanceof SettingAppActivity);
    }

    @Test
    public void svipBoughtWithCoinsOpensTheVisitors() {
        long me = StandIns.signIn("me");
        StandIns.signIn("visitor");
        // As the visitor, opening my home page records one visit.
        StandIns.<UserInfoHomeVO>call(cb -> HttpApiAppUser.getUserInfoHome(me, cb));
        StandIns.signIn("me");
        // 300 coins are given first so the svip purchase can be paid with coins.
        StandIns.giveCoins(me, 300);
        StandIns.<HttpNone>call(cb -> HttpApiRecharge.buySvip(1, 3, cb));
        View tab = openMeTab().getView();
        // The visit count is waited for before its area is tapped.
        StandIns.runUntil(() -> "1".equals(text(tab, R.id.tvReadNum)));
        tap(tab.findViewById(R.id.layoutBrowse));
        // With svip, the visit area opens the browse list.
        assertTrue(StandIns.followWhenStarted() instanceof BrowseActivity);
    }

    @Test
    public void whileTheApplicationWaitsTheGuildCentreSaysSoAndDoesNotReopenIt() {
        long me = StandIns.signIn("me");
        AnchorAuthVO form = new AnchorAuthVO();
        form.realName = "王小美";
        form.cerNo = "11010519491231002X";
        form.idCardFrontView = form.idCardBackView = form.idCardHandView = form.videoAuth = StubServer.url() + "/file/id.jpg";
        // Filled in and submitted as me, the anchor application is left waiting for review.
        StandIns.<HttpNone>call(cb -> HttpApiAnchorAuthentication.authUpdate(form, cb));
        StandIns.<HttpNone>call(HttpApiAnchorAuthentication::authSubmit);
        StandIns.signIn("fan");
        // The fan gives the test a count to wait on once the tab has loaded.
        StandIns.<HttpNone>call(cb -> HttpApiAppUser.setAtten(1, me, cb));
        StandIns.signIn("me");
        Fragment meTab = openMeTab();
        View tab = meTab.getView();
        StandIns.runUntil(() -> "1".equals(text(tab, R.id.tvFansNum)));
        RecyclerView menu = tab.findViewById(R.id.recyclerViewTabMeBottom);
        // Row 9 of the bottom menu is the guild centre.
        assertEquals("公会中心", text(row(menu, 9), R.id.tvName));
        tap(row(menu, 9));
        // The dialog is found by tag on the host activity's fragment manager.
        AnchorRequestDialog dialog = StandIns.waitFor(() -> (AnchorRequestDialog) meTab.getActivity()
                .getSupportFragmentManager().findFragmentByTag("AnchorRequestDialog"));
        assertEquals("你的主播申请正在审核中", text(dialog.getDialog().getWindow().getDecorView(), R.id.tvContent));
        tap(dialog.getDialog().findViewById(R.id.tvConfirm));
        // Confirming only closes the dialog: no screen is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void signingInIsKeptOnceADay() {
        StandIns.signIn("me");
        Fragment me = openMeTab();
        View tab = me.getView();
        // The sign-in marker shows while today has not been signed.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ivSingInView).getVisibility());
        tap(tab.findViewById(R.id.ivSignIn));
        // SignInDialog is a child fragment of the me tab, so it is found through the child
        // manager.
        SignInDialog dialog = StandIns.waitFor(() -> (SignInDialog) me.getChildFragmentManager().findFragmentByTag("SignInDialog"));
        tap(dialog.getDialog().findViewById(R.id.tvConfirm));
        StandIns.runUntil(() -> tab.findViewById(R.id.ivSingInView).getVisibility() == View.GONE);
        // The dialog's day list marks day 1 as signed.
        assertTrue(((TextView) dialog.getDialog().findViewById(R.id.tvContent)).getText().toString().startsWith("第1天（已签到）\n第2天\n"));
        assertEquals(1, StandIns.<ApiSignInDto>call(HttpApiAppUser::getSignInfo).isSign);
        // A second sign-in the same day is refused.
        int[] code = new int[1];
        // The code array starts at 0, so the wait ends only when the callback sets it.
        HttpApiAppUser.signIn((c, msg, data) -> code[0] = c);
        StandIns.runUntil(() -> code[0] != 0);
        // Code 2 means the second sign-in of the same day was refused.
        assertEquals(2, code[0]);
        // The next day the round goes on; a missed day starts it again.
        moveDays(1);
        // One day on, today is unsigned again.
        assertEquals(0, StandIns.<ApiSignInDto>call(HttpApiAppUser::getSignInfo).isSign);
        // Signing keeps the round going: index 1, day 2, is now signed.
        assertEquals(1, StandIns.<ApiSignInDto>call(HttpApiAppUser::signIn).signList.get(1).isSign);
        moveDays(2);
        // Two days on, one day is missed, so the round restarts and day 2 stays unsigned after
        // signing.
        assertEquals(0, StandIns.<ApiSignInDto>call(HttpApiAppUser::signIn).signList.get(1).isSign);
    }

    @Test
    public void theSignInDialogClosedBeforeTheReplyStillSignsIn() {
        StandIns.signIn("me");
        Fragment me = openMeTab();
        View tab = me.getView();
        tap(tab.findViewById(R.id.ivSignIn));
        SignInDialog dialog = StandIns.waitFor(() -> (SignInDialog) me.getChildFragmentManager().findFragmentByTag("SignInDialog"));
        // Closed at once, before the looper can deliver the reply.
        dialog.getDialog().findViewById(R.id.tvConfirm).performClick();
        dialog.getDialog().findViewById(R.id.tvCancel).performClick();
        // Applies the dialog's removal at once, before the wait below.
        me.getChildFragmentManager().executePendingTransactions();
        StandIns.runUntil(() -> tab.findViewById(R.id.ivSingInView).getVisibility() == View.GONE);
        // The server still records the sign-in although the dialog closed first.
        assertEquals(1, StandIns.<ApiSignInDto>call(HttpApiAppUser::getSignInfo).isSign);
    }

    @Test
    public void theMessageSoundIsKeptAcrossANewStart() {
        StandIns.signIn("me");
        startApp();
        // Clearing the cached beep setting makes the screen load it from the server.
        ConfigManager.getInstance().put("userMsgBeep", null);
        ARouter.getInstance().build("/KlcMe/MsgSettingActivity").navigation();
        Activity screen = StandIns.followWhenStarted();
        CheckBox beep = screen.findViewById(R.id.cbCloseMsgBeep);
        // the server's answer, which the screen caches, comes before a person's tap
        StandIns.runUntil(() -> ConfigManager.getInstance().get("userMsgBeep", null) != null);
        // The box starts checked from the server's value.
        assertTrue(beep.isChecked());
        tap(beep);
        // Tapping it caches false locally and sets toneSwitch to 0 at the server.
        StandIns.runUntil(() -> !ConfigManager.getInstance().get("userMsgBeep", true));
        assertEquals(0, StandIns.<MsgNotifySwitchVO>call(HttpApiUserManagerController::getMsgNotifySwitch).toneSwitch);

        // With the cache cleared again, a new screen must take the off state from the server.
        ConfigManager.getInstance().put("userMsgBeep", null);
        Activity again = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        CheckBox shown = again.findViewById(R.id.cbCloseMsgBeep);
        StandIns.runUntil(() -> !shown.isChecked());
        // The loaded off state is cached as false as well.
        assertFalse(ConfigManager.getInstance().get("userMsgBeep", true));
    }

    @Test
    public void thePrivacySwitchesAreSavedAndTheBroadcastNeedsANobleGrade() {
        StandIns.signIn("me");
        startApp();
        ARouter.getInstance().build("/KlcMe/PowerSettingActivity").navigation();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof PowerSettingActivity);
        // The data binding is reached through the first child of the content view.
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ActivityPowerSettingLayoutBinding binding = DataBindingUtil.getBinding(root);
        // Both the privacy bean and the noble bean must be loaded before switches are tapped.
        StandIns.runUntil(() -> binding.getBean() != null && binding.getVipbean() != null);

        // The second child of the layout's first group is the switch for devoteShow.
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(1));
        StandIns.runUntil(() -> binding.getBean().devoteShow == 0);
        InvisiblePrivilegeDTO saved = StandIns.call(HttpApiUserManagerController::getInvisiblePrivilege);
        assertEquals(0, saved.devoteShow);
        // Only devoteShow changed; joinRoomShow is still 1.
        assertEquals(1, saved.joinRoomShow);

        // Without a noble grade the broadcast switch is forbidden.
        assertEquals(-1, binding.getVipbean().broadCast);
        // With broadCast at −1 the tap only shows the toast checked below.
        tap(binding.ll.getChildAt(1));
        assertEquals("开通贵族后才能设置进场广播", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingOutReturnsToTheLoginScreenAndTheAppStartsThere() {
        StandIns.signIn("me");
        startApp();
        ARouter.getInstance().build("/KlcMe/SettingAppActivity").navigation();
        Activity settings = StandIns.followWhenStarted();
        tap(settings.findViewById(R.id.tvLoginOut));
        // Signing out starts the login screen, ends the session and finishes the settings screen.
        assertEquals(LoginActivity.class.getName(), StandIns.nextStarted().getComponent().getClassName());
        assertFalse(UserSession.isLogin());
        assertTrue(settings.isFinishing());

        Robolectric.buildActivity(LauncherActivity.class).setup();
        // A new start of the app goes to the login screen, since no session is left.
        assertEquals(LoginActivity.class.getName(), StandIns.nextStartedWhenStarted().getComponent().getClassName());
    }

    @Test
    public void theTimeAxisListsWhatIDid() {
        long other = StandIns.signIn("other");
        StandIns.signIn("me");
        // The follow and the visit are the two actions the time axis later lists.
        StandIns.<HttpNone>call(cb -> HttpApiAppUser.setAtten(1, other, cb));
        StandIns.<UserInfoHomeVO>call(cb -> HttpApiAppUser.getUserInfoHome(other, cb));
        startApp();
        ARouter.getInstance().build("/KlcMe/MyTimeAxisActivity").navigation();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof MyTimeAxisActivity);
        RecyclerView records = screen.findViewById(R.id.recyclerView);
        // Two records, one for each action.
        StandIns.runUntil(() -> records.getAdapter().getItemCount() == 2);
        assertEquals("问问Ta的近况", text(row(records, 0), R.id.tvChat));
        assertEquals("聊聊共同兴趣", text(row(records, 1), R.id.tvChat));
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.tvYear).getVisibility());
        // The year shows on the first row and is hidden on the second.
        assertEquals(View.GONE, row(records, 1).findViewById(R.id.tvYear).getVisibility());
        tap(row(records, 0).findViewById(R.id.ivAvatar));
        // Tapping the avatar starts a screen with the other user's id in the anchor_id extra.
        assertEquals(other, StandIns.nextStarted().getLongExtra("anchor_id", 0));
    }

    /** The app from its start to the main screen, signed in as the last user signed in. */
    private static MainActivity startApp() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        return (MainActivity) StandIns.followWhenStarted();
    }

    /** The main screen's me tab, shown. */
    private static Fragment openMeTab() {
        MainActivity main = startApp();
        // The me tab is taken from the main screen's fragments only once its view exists, so
        // callers can read views from it at once.
        tap(main.findViewById(com.renvivik.ydy.R.id.tabMe));
        Fragment me = StandIns.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment && f.getView() != null).findFirst().orElse(null));
        return me;
    }

    private static void moveDays(int days) {
        Store store = StubServer.store();
        synchronized (store) {
            store.state(MeApi.State.class).dayOffset += days;
        }
    }
}
