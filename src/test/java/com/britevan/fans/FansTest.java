/*
 * Drives the fans screens under Robolectric against the server that StandIns starts. Users and
 * their relations are set up through the app's own HTTP calls. Each test then starts the app from
 * LauncherActivity to its main screen and opens a screen by its ARouter route. Lists fill
 * asynchronously, so each check polls with runUntil until the rows appear. Assertions cover both
 * the rows shown and what the server reports afterwards: counters, the visit flag and room
 * viewers.
 */
package com.britevan.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.model.ApiUserInfoMyHead;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.fans.activity.BrowseActivity;
import com.britevan.fans.activity.FollowActivity;
import com.britevan.fans.activity.SearchActivity;
import com.britevan.fans.adapter.FansAdapter;
import com.britevan.libbas.model.HttpNone;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.RoomApi;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The fans area against the stand-in backend, opened through its routes as the me tab and the
 * home tab open them: follows, fans and the me tab's counters, visitors, user search.
 */
@RunWith(RobolectricTestRunner.class)
public class FansTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void aFanIsFollowedBackAndUnfollowedAndTheCountersFollow() {
        // After signIn the session stays on the last user signed in, so fan is the current user
        // when setAtten runs and the fan is the one following me.
        long me = StandIns.signIn("me");
        long fan = StandIns.signIn("fan");
        StandIns.<HttpNone>call(cb -> HttpApiAppUser.setAtten(1, me, cb));
        // Switched back to me before the start, because startApp opens the app as the last user
        // signed in.
        StandIns.signIn("me");
        startApp();

        // TYPE 1 opens FollowActivity on the fans list, which is page index 1 in the page helper.
        ARouter.getInstance().build("/KlcFans/FollowActivity").withInt("TYPE", 1).navigation();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof FollowActivity);
        RecyclerView fans = page(screen, 1);
        StandIns.runUntil(() -> fans.getAdapter().getItemCount() == 1);
        assertEquals("用户" + fan, text(row(fans, 0), R.id.tvUserName));
        // A fan who is not followed back shows 关注 (follow) as the status.
        assertEquals("关注", text(row(fans, 0), R.id.tvStatus));

        // Tapping the status follows the fan back. The server's counters then read one follow and
        // one fan.
        tap(row(fans, 0).findViewById(R.id.tvStatus));
        StandIns.runUntil(() -> "已关注".equals(text(row(fans, 0), R.id.tvStatus)));
        ApiUserInfoMyHead head = StandIns.call(HttpApiAppUser::getMyHeadInfo);
        assertEquals(1, head.followNum);
        assertEquals(1, head.fansNum);

        // The follow page shows the fan followed back.
        tap(screen.findViewById(R.id.tvFollow));
        // The follows page (index 0) lists the fan followed back, loaded when its tab is tapped.
        RecyclerView follows = page(screen, 0);
        StandIns.runUntil(() -> follows.getAdapter().getItemCount() == 1);
        assertEquals("用户" + fan, text(row(follows, 0), R.id.tvUserName));

        // Unfollowing from the fans page empties the follow page and its counter.
        Object shown = ((FansAdapter) fans.getAdapter()).getItem(0);
        // Going back to the fans tab reloads it. Waiting until item 0 is a different object means
        // the next tap hits a row built from the fresh answer, not the stale one captured above.
        tap(screen.findViewById(R.id.tvFans));
        StandIns.runUntil(() -> ((FansAdapter) fans.getAdapter()).getItem(0) != shown);
        tap(row(fans, 0).findViewById(R.id.tvStatus));
        StandIns.runUntil(() -> "关注".equals(text(row(fans, 0), R.id.tvStatus)));
        // The follow counter is read from the server, not the screen: it drops back to 0.
        assertEquals(0, StandIns.<ApiUserInfoMyHead>call(HttpApiAppUser::getMyHeadInfo).followNum);
        tap(screen.findViewById(R.id.tvFollow));
        StandIns.runUntil(() -> follows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aVisitToMyHomePageShowsInTheVisitorsUntilSeen() {
        long me = StandIns.signIn("me");
        long visitor = StandIns.signIn("visitor");
        // The visitor opens my home page, as HomePageActivity does.
        UserInfoHomeVO home = StandIns.call(cb -> HttpApiAppUser.getUserInfoHome(me, cb));
        // The visitor does not follow me. This home-page request is the visitor's only call, and
        // afterwards the server counts one visit.
        assertEquals(0, home.isAttentionUser);
        StandIns.signIn("me");
        // isVisit answers in no_use: "1" while a visit is unseen, and "0" after delVisit, as
        // checked at the end of this test.
        assertEquals("1", StandIns.<HttpNone>call(HttpApiAppUser::isVisit).no_use);
        assertEquals(1, StandIns.<ApiUserInfoMyHead>call(HttpApiAppUser::getMyHeadInfo).readMeUsersNumber);

        // The me tab opens the visitors and marks them seen.
        startApp();
        ARouter.getInstance().build("/KlcFans/BrowseActivity").navigation();
        // delVisit is called here as the me tab calls it when opening the visitors. The list below
        // must still show the visit after that.
        StandIns.<HttpNone>call(HttpApiAppUser::delVisit);
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof BrowseActivity);
        RecyclerView visits = screen.findViewById(R.id.recyclerView);
        StandIns.runUntil(() -> visits.getAdapter().getItemCount() == 1);
        assertEquals("用户" + visitor, text(row(visits, 0), R.id.tvUserName));
        // The time line ends with 看过你 (viewed you), after the time of the visit.
        assertTrue(text(row(visits, 0), R.id.tvTime).endsWith(" 看过你"));
        assertEquals("0", StandIns.<HttpNone>call(HttpApiAppUser::isVisit).no_use);
    }

    @Test
    public void searchFindsUsersByNameOrIdAndEntersTheRoomOfALiveOne() {
        long anchor = StandIns.signIn("anchor");
        long other = StandIns.signIn("other");
        Store store = StubServer.store();
        // The store is shared with the server's threads, so it is changed only while holding its
        // lock.
        synchronized (store) {
            // The anchor gets room 5001, liveType 1 and an entry in the live set, so it counts as
            // live in that room.
            store.user(anchor).roomId = 5001;
            store.user(anchor).liveType = 1;
            store.state(RoomApi.State.class).live.add(5001L);
        }
        // The home tab's search button.
        startApp();
        ARouter.getInstance().build("/KlcFans/SearchActivity").navigation();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof SearchActivity);
        EditText edit = screen.findViewById(R.id.edit);
        RecyclerView results = screen.findViewById(R.id.refreshView);

        // A search by the other user's id, run by the keyboard's search action, finds only that
        // user.
        edit.setText(String.valueOf(other));
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.runUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals("用户" + other, text(row(results, 0), R.id.name));

        // 用户 begins both users' default nicknames, so both users match.
        edit.setText("用户");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StandIns.runUntil(() -> results.getAdapter().getItemCount() == 2);

        // The live anchor's row enters the room (the room screens are not built yet).
        tap(row(results, 0).findViewById(R.id.layoutSearchItem));
        // Entering the room is checked on the server: the searching user appears among the viewers
        // of room 5001.
        StandIns.runUntil(() -> {
            synchronized (store) {
                return store.state(RoomApi.State.class).viewers.getOrDefault(5001L, java.util.Collections.emptySet()).contains(other);
            }
        });

        // Clearing the text clears the results; an empty search is refused on the phone.
        edit.setText("");
        // Emptying the text clears the list at once, without waiting for a request.
        assertEquals(0, results.getAdapter().getItemCount());
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The refusal is a toast asking for a nickname or ID.
        assertEquals("搜索昵称或ID", ShadowToast.getTextOfLatestToast());
    }

    /** The app from its start to the main screen, signed in as the last user signed in. */
    private static void startApp() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
    }

    /** The list of FollowActivity's page (0 follows, 1 fans). */
    private static RecyclerView page(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // instantiateItem returns the pager's fragment for that index. Its view may not exist yet,
        // so waitFor polls until the list can be found in it.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return StandIns.waitFor(() -> page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView));
    }
}
