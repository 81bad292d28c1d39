/*
 * Gives gifts over HTTP as different signed-in users and writes guild membership into the server's
 * state. It then opens the rank screen from the seek tab and reads its three pages: gifts
 * received, gifts sent and guilds. Each page's list is reached through the ViewPager adapter and
 * filled from the server after the page is created, so every check first waits for the expected
 * row count.
 */
package com.britevan.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.GiftSenderData;
import com.britevan.ranking.activity.RankActivity;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Set;

import stubserver.LivePartsApi;
import stubserver.StubServer;

/**
 * The rankings, opened from the seek tab's 排行榜, ranking users by the gifts given through the
 * app: what they received, what they sent, and what their guild's members received.
 */
@RunWith(RobolectricTestRunner.class)
public class RankTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void theRankTabsOrderUsersByTheGiftsGivenThroughTheApp() {
        long first = StandIns.signIn("first");
        long second = StandIns.signIn("second");
        long third = StandIns.signIn("third");
        StandIns.giveCoins(first, 100);
        StandIns.giveCoins(third, 100);
        // first gives second 2 gifts of 10, third gives first 1 gift of 5.
        StandIns.signIn("first");
        // second receives 20 against first's 5, which orders the received page. first sent 20
        // against third's 5, which orders the sent page.
        give(second, 3, 2);
        StandIns.signIn("third");
        give(first, 2, 1);
        // Guilds as the room's guild drawer knows them: first and third are 星光, second 月影.
        StubServer.store().state(LivePartsApi.State.class).guildMembers.put(1L, Set.of(first, third));
        StubServer.store().state(LivePartsApi.State.class).guildMembers.put(2L, Set.of(second));

        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        // The seek tab is clicked directly because the rank entry lives in the seek tab's view.
        main.findViewById(com.renvivik.ydy.R.id.tabSeek).performClick();
        tap(StandIns.waitFor(() -> main.findViewById(R.id.layoutSeekHomeRank)));
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof RankActivity);

        RecyclerView profit = page(screen, 0);
        StandIns.runUntil(() -> profit.getAdapter().getItemCount() == 2);
        assertEquals("用户" + second, text(row(profit, 0), R.id.tvName));
        assertEquals("20", text(row(profit, 0), R.id.tvVotes));
        assertEquals("用户" + first, text(row(profit, 1), R.id.tvName));

        RecyclerView contribution = page(screen, 1);
        StandIns.runUntil(() -> contribution.getAdapter().getItemCount() == 2);
        assertEquals("用户" + first, text(row(contribution, 0), R.id.tvName));
        assertEquals("1", text(row(contribution, 0), R.id.tvOrder));
        assertEquals("用户" + third, text(row(contribution, 1), R.id.tvName));

        RecyclerView guilds = page(screen, 2);
        StandIns.runUntil(() -> guilds.getAdapter().getItemCount() == 2);
        assertEquals("月影公会", text(row(guilds, 0), R.id.tvName));
        assertEquals("星光公会", text(row(guilds, 1), R.id.tvName));

    }

    private static void give(long to, int giftId, int number) {
        GiftSenderData target = new GiftSenderData();
        target.taggerUserId = to;
        // Adapts the gift call's three-argument callback to cb, so StandIns.call can hand back its
        // result.
        StandIns.call(cb -> HttpApiNobLiveGift.giftSender(-1, giftId, Collections.singletonList(target), number, 0, 1,
                (code, msg, list) -> cb.onHttpRet(code, msg, list)));
    }

    /** The list of the rank screen's page. */
    private static RecyclerView page(Activity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // instantiateItem returns the page fragment. Its view exists only once the fragment is
        // created, so the list inside it is waited for.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return StandIns.waitFor(() -> page.getView() == null ? null : page.getView().findViewById(R.id.recyclerView));
    }
}
