/*
 * Robolectric tests that start the app at LauncherActivity and follow it screen by screen, against
 * a backend that setUp starts and tearDown stops around each test. Each test drives the real
 * activities and fragments, then checks the state they leave behind: the signed-in session, the
 * cached user info, the IM server's online flag, the seek tab's paged list and the extras that
 * ARouter injects. Screen changes are read through StandIns.follow or followWhenStarted, and
 * asynchronous work is awaited with runUntil or waitFor instead of fixed sleeps.
 */
package com.renvivik.ydy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.login.activity.LoginActivity;
import com.britevan.seek.activity.SeekSkillListActivity;
import com.britevan.seek.fragment.SeekListFragment;
import com.renvivik.ydy.activity.LauncherActivity;
import com.renvivik.ydy.activity.MainActivity;
import com.renvivik.ydy.fragment.QxShortVideoContainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.event.ConfigManager;
import framework.network.api.http.UserSession;
import stubserver.ImServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void newUserSignsInAndLandsOnTheHomeTab() {
        // setup() takes the launcher through create, start and resume; with nobody signed in, the
        // screen it starts next must be LoginActivity.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity login = StandIns.follow();
        assertTrue(login instanceof LoginActivity);

        // The one-click login signs the user in, and the launcher is started again before the main
        // screen, so two followWhenStarted calls are needed, in this order.
        login.findViewById(R.id.btnOneClickLogin).performClick();
        Activity launcher = StandIns.followWhenStarted();
        assertTrue(UserSession.isLogin());
        assertTrue(launcher instanceof LauncherActivity);
        Activity main = StandIns.followWhenStarted();
        assertTrue(main instanceof MainActivity);
        // layoutMainContain holds the current tab, which right after sign-in must be the
        // short-video container and visible.
        Fragment tab = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.layoutMainContain);
        assertTrue(tab instanceof QxShortVideoContainFragment);
        assertTrue(tab.isVisible());
    }

    @Test
    public void signedInUserHasItsInfoCachedAndImConnectedBeforeTheMainScreen() {
        // Signing in before the launcher starts makes it skip the login screen; uid is kept to
        // compare with the cached ApiUserInfo and the IM presence.
        long uid = StandIns.signIn("device-1");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        Activity main = StandIns.followWhenStarted();
        assertTrue(main instanceof MainActivity);
        ApiUserInfo cached = ConfigManager.getInstance().getObject("UserInfo", ApiUserInfo.class);
        assertNotNull(cached);
        assertEquals(uid, cached.userId);
        StandIns.runUntil(() -> ImServer.isOnline(uid));
    }

    @Test
    public void seekTabListsTheUsersOfferingSkillsAndPages() {
        // 35 sellers make the list span two pages: the first load shows 30 rows and load-more adds
        // the other 5; the second argument cycles from 1 to 5 (i = 7 gives 1 + 7 % 5 = 3).
        for (int i = 0; i < 35; i++) {
            StandIns.publishSkill("seller-" + i, 1 + i % 5, 100);
        }
        StandIns.signIn("buyer");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        main.findViewById(R.id.tabSeek).performClick();
        // The seek list sits two fragment levels below the tab and exists only once its page is
        // resumed, so the lookup is retried until findShownList stops returning null.
        SeekListFragment list = StandIns.waitFor(() -> findShownList(main));
        RecyclerView rows = list.getView().findViewById(com.britevan.seek.R.id.recyclerView);
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(30, rows.getAdapter().getItemCount());

        SmartRefreshLayout refresh = list.getView().findViewById(com.britevan.seek.R.id.refreshLayout);
        refresh.autoLoadMore();
        // Advances the main looper's clock by two seconds so that delayed work posted by
        // autoLoadMore runs before the test waits for the new rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() > 30);
        assertEquals(35, rows.getAdapter().getItemCount());
    }

    @Test
    public void routeOfAScreenResolvesWithItsAutowiredExtraInjected() {
        StandIns.signIn("device-1");
        AppSkillTypeVO type = new AppSkillTypeVO();
        type.id = 3;
        type.skillName = "游戏陪玩";
        // Navigates by route path alone; the Parcelable under "skillType" must reach
        // SeekSkillListActivity's skillType field, which the assertions then read.
        ARouter.getInstance().build("/KlcSeek/SeekSkillListActivity").withParcelable("skillType", type).navigation();
        SeekSkillListActivity screen = (SeekSkillListActivity) StandIns.follow();
        assertEquals(3, screen.skillType.id);
        assertEquals("游戏陪玩", screen.skillType.skillName);
    }

    /** The user list that the seek tab's pager shows; null until it is shown. */
    private static SeekListFragment findShownList(FragmentActivity main) {
        // Walks the activity's fragments, then their children, then the grandchildren; a fragment
        // counts only if it is resumed and user-visible, so a preloaded but hidden pager page is
        // skipped.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment seek : tab.getChildFragmentManager().getFragments()) {
                for (Fragment child : seek.getChildFragmentManager().getFragments()) {
                    if (child instanceof SeekListFragment && child.isResumed() && child.getUserVisibleHint()) {
                        return (SeekListFragment) child;
                    }
                }
            }
        }
        return null;
    }
}
