package com.britevan.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.message.activity.NotifyDetailsListActivity;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.fragment.OfficialNewsFragment;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Notices from the seek tab's 全部通告, and the official news with one piece opened from its row.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void allNoticesFromTheSeekTabPageByTwenty() {
        StandIns.signIn("reader");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        tap(StandIns.waitFor(() -> main.findViewById(R.id.layoutSeekHomeNotice)));
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof NotifyDetailsListActivity);
        assertEquals("全部通告", text(screen, R.id.tvTitle));

        RecyclerView notices = screen.findViewById(R.id.recyclerView);
        StandIns.runUntil(() -> notices.getAdapter().getItemCount() == 20);
        // The catalogue's 22 notices of kind 10014, newest first.
        assertEquals("平台维护（第18期）", text(row(notices, 4), R.id.titleTv));

        SmartRefreshLayout refresh = screen.findViewById(R.id.smartRefresh);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> notices.getAdapter().getItemCount() == 22);

        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> notices.getAdapter().getItemCount() == 20);
    }

    @Test
    public void anOfficialNewsRowOpensThatPieceOfNews() {
        StandIns.signIn("reader");
        // No tab of this version hosts the news list; a bare screen does.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new OfficialNewsFragment()).commitNow();
        RecyclerView news = host.findViewById(R.id.OfficialNews_List);
        StandIns.runUntil(() -> news.getAdapter().getItemCount() == 3);
        assertEquals("排行榜说明", text(row(news, 0), R.id.OfficialNews_Title));

        row(news, 1).findViewById(R.id.OfficialNews_Re).performClick();
        Activity screen = StandIns.followWhenStarted();
        assertTrue(screen instanceof OfficialNewsDetailsActivity);
        StandIns.runUntil(() -> "寻觅功能上线".equals(text(screen, R.id.OfficialNews_Title)));
        assertTrue(text(screen, R.id.OfficialNews_Content).startsWith("寻觅功能已上线"));
    }
}
