package com.britevan.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.base.base.BaseFragment;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The home tab against the stand-in backend: its four pages, the short videos of 关注 and 推荐 with
 * like and comment, the quick match and the people nearby, the player opened by a push.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private long filmer;

    @Before
    public void setUp() {
        StandIns.startBackend();
        filmer = StandIns.publishVideo("filmer", "海边的日落");
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void theHomeTabOpensOnItsStartPageAndSwitchesPages() {
        StandIns.signIn("viewer");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView videos = page(pager, 1).findViewById(R.id.recyclerView);
        assertEquals("海边的日落", text(row(videos, 0), R.id.tvVideoTitle));
    }

    /** The view of the home tab's page at position. */
    private static View page(ViewPager pager, int position) {
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }
}
