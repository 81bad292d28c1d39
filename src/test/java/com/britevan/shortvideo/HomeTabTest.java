/*
 * Exercises the main screen's home tab and the video player opened through PushNavigator under
 * Robolectric against the backend started in setUp. setUp has "filmer" publish one video, signs in
 * "viewer" and stores that video's id, so each test starts as viewer with that video listed. Pages
 * are reached through the ViewPager's FragmentPagerAdapter: page gives a page fragment's view,
 * videos its RecyclerView, and listed returns a list only once it holds enough rows, which
 * StandIns.waitFor polls. openMain must run before page, videos or listed, since it assigns pager
 * and controller.
 */
package com.britevan.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.findByText;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busshortvideo.httpApi.HttpApiAppShortVideo;
import com.britevan.libbas.model.HttpNone;
import com.britevan.main.fragment.MeetAnchorFragment;
import com.britevan.libuser.model.ApiShortVideoDto;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.onevoicelive.activity.SingleVoiceLiveAnchorActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.shortvideo.fragment.VideoCommentDialog;
import com.britevan.tpush.navigation.PushNavigator;
import com.renvivik.ydy.StandIns;
import com.tencent.rtmp.TXVodPlayer;
import com.renvivik.ydy.activity.LauncherActivity;
import com.renvivik.ydy.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The home tab against the stand-in backend: its four pages, the short videos of 关注 and 推荐 with
 * follow, like and comment, the quick match and the people nearby, the player opened by a push.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /**
     * The filmer's uid, compared with the user carried in the call invite and used to look up
     * names.
     */
    private long filmer;
    private long viewer;
    private long videoId;
    private ViewPager pager;
    /**
     * Kept so the test can pause and resume the main screen and watch the player follow.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        StandIns.startBackend();
        filmer = StandIns.publishVideo("filmer", "海边的日落");
        viewer = StandIns.signIn("viewer");
        long[] first = {0};
        // Only one video exists, so the first listed is the filmer's; a returned id of 0 would
        // leave the wait running.
        HttpApiAppShortVideo.getShortVideoList(0, 0, 30, (code, msg, pageInfo, list) -> first[0] = list.get(0).id);
        StandIns.runUntil(() -> first[0] != 0);
        videoId = first[0];
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void theHomeTabOpensOnItsStartPageAndSwitchesPages() {
        MainActivity main = openMain();
        // The home tab opens on page 1, 推荐, not on the first page.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("海边的日落", text(row(videos(1), 0), R.id.tvVideoTitle));
        // the shown page plays, and pauses and resumes with the main screen
        TXVodPlayer player = ReflectionHelpers.getField(((FragmentPagerAdapter) pager.getAdapter()).getItem(1), "mVodPlayer");
        assertTrue(player.isPlaying());
        controller.pause();
        assertFalse(player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        // a tap on the shown page's title reloads it, and the new first video plays
        StandIns.publishVideo("second", "山里的雨");
        // viewer is signed in again after another user publishes, as the other tests do after
        // acting as the filmer.
        StandIns.signIn("viewer");
        // Tapping the title of the page already shown reloads it, so the newer video moves to the
        // top.
        tap(findByText(main.findViewById(R.id.indicator2), "推荐"));
        StandIns.runUntil(() -> videos(1).getAdapter().getItemCount() == 2);
        assertEquals("山里的雨", text(row(videos(1), 0), R.id.tvVideoTitle));
        assertTrue(player.isPlaying());
        tap(findByText(main.findViewById(R.id.indicator2), "附近的人"));
        assertEquals(3, pager.getCurrentItem());
        // waitFor returns listed's list once it holds two rows, and then it holds exactly two.
        assertEquals(2, StandIns.waitFor(() -> listed(page(3), 2)).getAdapter().getItemCount());
    }

    @Test
    public void aFollowedUsersVideoShowsOnFollowedOnlyAfterTheFollow() {
        MainActivity main = openMain();
        View titles = main.findViewById(R.id.indicator2);
        tap(findByText(titles, "关注"));
        // Before any follow, 关注 has no videos and shows its empty view.
        StandIns.runUntil(() -> page(0).findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, videos(0).getAdapter().getItemCount());

        tap(findByText(titles, "推荐"));
        tap(row(videos(1), 0).findViewById(R.id.tvFollow));
        // The follow button turns INVISIBLE only after the follow request succeeds.
        StandIns.runUntil(() -> row(videos(1), 0).findViewById(R.id.tvFollow).getVisibility() == View.INVISIBLE);
        tap(findByText(titles, "关注"));
        // The first tap switches to 关注; the second, on the shown page, reloads it so the new
        // follow appears.
        tap(findByText(titles, "关注"));
        assertEquals("海边的日落", text(row(videos(0), 0), R.id.tvVideoTitle));
    }

    @Test
    public void likeCommentGiftAndCallOnAShortVideo() {
        openMain();
        View video = row(videos(1), 0);
        Fragment recommended = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        tap(video.findViewById(R.id.layoutGift));
        // The gift dialog is a child fragment of the 推荐 page, found by its tag.
        assertTrue(((androidx.fragment.app.DialogFragment) recommended.getChildFragmentManager().findFragmentByTag("SendGiftDialogFragment")).getDialog().isShowing());
        // the call button invites the filmer to a video call and opens the call screen
        tap(video.findViewById(R.id.layoutVoice));
        Intent call = StandIns.nextStartedWhenStarted();
        assertEquals(SingleVoiceLiveAnchorActivity.class.getName(), call.getComponent().getClassName());
        // The call starts with live type 2 and an invite naming the filmer as the user called.
        assertEquals(2, call.getIntExtra("OOOLiveType", 0));
        assertEquals(filmer, call.<OOOInviteRet>getParcelableExtra("OOOInviteRet").userId);
        tap(video.findViewById(R.id.layoutLike));
        StandIns.runUntil(() -> "1".equals(text(video, R.id.tvLikeNum)));
        // StandIns.call fetches the stored video, so the like is checked on the server as well as
        // on screen.
        assertEquals(1, StandIns.<ApiShortVideoDto>call(cb -> HttpApiAppShortVideo.getShortVideoInfo(videoId, cb)).isLike);

        tap(video.findViewById(R.id.layoutComment));
        VideoCommentDialog comments = (VideoCommentDialog) recommended.getChildFragmentManager().findFragmentByTag("VideoCommentDialog");
        // The sheet's root view holds both the comment list and its counter.
        View sheet = comments.getDialog().findViewById(R.id.recyclerView).getRootView();
        tap(sheet.findViewById(R.id.tvInput));
        // The input box opens as a PopupWindow, taken as the latest one shown.
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.input)).setText("真好看");
        tap(input.getContentView().findViewById(R.id.btn_send));
        StandIns.runUntil(() -> !input.isShowing());
        assertEquals("真好看", text(row(sheet.findViewById(R.id.recyclerView), 0), R.id.tvContent));
        assertEquals("1条评论", text(sheet, R.id.tvCommentNum));
        assertEquals("1", text(video, R.id.tvCommentNum));
        assertEquals(1, StandIns.<ApiShortVideoDto>call(cb -> HttpApiAppShortVideo.getShortVideoInfo(videoId, cb)).comments);

        // a like that the server refuses (the video is gone) changes nothing
        comments.dismiss();
        StandIns.signIn("filmer");
        // The filmer deletes the video, so viewer's next like is refused by the server.
        StandIns.<HttpNone>call(cb -> HttpApiVideoController.videoDel(videoId, cb));
        StandIns.signIn("viewer");
        tap(video.findViewById(R.id.layoutLike));
        StandIns.runUntil(() -> "视频不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The refused like leaves the shown count at the earlier 1.
        assertEquals("1", text(video, R.id.tvLikeNum));
    }

    @Test
    public void quickMatchAndNearbyListTheStandInsUsers() {
        MainActivity main = openMain();
        View titles = main.findViewById(R.id.indicator2);
        tap(findByText(titles, "速配"));
        // For viewer, 速配 lists the filmer as the only anchor checked.
        View anchor = row(StandIns.waitFor(() -> listed(page(2), 1)), 0);
        assertEquals(nameOf(filmer), text(anchor, R.id.tvName));

        tap(findByText(titles, "附近的人"));
        View nearby = row(StandIns.waitFor(() -> listed(page(3), 1)), 0);
        assertEquals(nameOf(filmer), text(nearby, R.id.ChatLocal_Name));
        tap(nearby.findViewById(R.id.ChatLocal_Btn));
        Dialog auth = StandIns.waitFor(ShadowDialog::getLatestDialog);
        // Contacting a nearby user without verification shows this prompt instead.
        assertEquals("请先完成认证", ((TextView) auth.findViewById(R.id.name)).getText().toString());

        // an anchor's 速配 page lists the users who are in the quick match
        StandIns.signIn("filmer");
        // Starting through LauncherActivity lets the main screen be set up for the anchor signed
        // in just before.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        MainActivity anchorMain = (MainActivity) StandIns.followWhenStarted();
        // pager is switched to the anchor's screen so page and listed read that screen's pages.
        pager = anchorMain.findViewById(R.id.viewPager);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(2) instanceof MeetAnchorFragment);
        tap(findByText(anchorMain.findViewById(R.id.indicator2), "速配"));
        assertEquals(nameOf(viewer), text(row(StandIns.waitFor(() -> listed(page(2), 1)), 0), R.id.tvName));
    }

    @Test
    public void thePlayerOpensAsThePushClickDoes() {
        // The push path takes an int id, so videoId is narrowed.
        PushNavigator.getInstance().openVideoPlayer((int) videoId);
        VideoPlayActivity player = (VideoPlayActivity) StandIns.follow();
        RecyclerView list = player.findViewById(R.id.recyclerView);
        View video = row(list, 0);
        assertEquals("海边的日落", text(video, R.id.tvVideoTitle));
        assertEquals(View.GONE, video.findViewById(R.id.ivVideoCover).getVisibility());
        tap(video.findViewById(R.id.txVideoView));
        // A tap on the video view shows the play icon.
        assertEquals(View.VISIBLE, video.findViewById(R.id.ivVideoPlay).getVisibility());
        assertEquals(View.VISIBLE, video.findViewById(R.id.layoutGift).getVisibility());

        // the filmer's own video offers no gift
        StandIns.signIn("filmer");
        PushNavigator.getInstance().openVideoPlayer((int) videoId);
        View own = row(((VideoPlayActivity) StandIns.follow()).findViewById(R.id.recyclerView), 0);
        // For the filmer's own video the gift entry is hidden.
        assertEquals(View.GONE, own.findViewById(R.id.layoutGift).getVisibility());
    }

    @Test
    public void thePlayerIsRecreatedWithItsOneVideo() {
        PushNavigator.getInstance().openVideoPlayer((int) videoId);
        // Built from the started intent so the controller can recreate the same screen with its
        // extras.
        ActivityController<VideoPlayActivity> player = Robolectric.buildActivity(VideoPlayActivity.class, StandIns.nextStarted()).setup();
        assertEquals("海边的日落", text(row(player.get().findViewById(R.id.recyclerView), 0), R.id.tvVideoTitle));
        tap(row(player.get().findViewById(R.id.recyclerView), 0).findViewById(R.id.layoutComment));
        player.recreate();
        // After recreation there is one fragment, not a restored one plus a new one.
        assertEquals(1, player.get().getSupportFragmentManager().getFragments().size());
        assertEquals("海边的日落", text(row(player.get().findViewById(R.id.recyclerView), 0), R.id.tvVideoTitle));
        // the comment sheet that was open comes back with its video
        Fragment restored = player.get().getSupportFragmentManager().getFragments().get(0);
        VideoCommentDialog sheet = (VideoCommentDialog) restored.getChildFragmentManager().findFragmentByTag("VideoCommentDialog");
        // The comment sheet open before recreation is restored with the video's zero comments.
        assertEquals("0条评论", text(sheet.getDialog().findViewById(R.id.recyclerView).getRootView(), R.id.tvCommentNum));
    }

    private MainActivity openMain() {
        // controller is kept for lifecycle calls, and pager for the page helpers.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        pager = main.findViewById(R.id.viewPager);
        return main;
    }

    /** The view of the home tab's page at position. */
    private View page(int position) {
        // Returns null until that page's fragment has created its view.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private RecyclerView videos(int position) {
        return page(position).findViewById(R.id.recyclerView);
    }

    private static String nameOf(long uid) {
        // Reads the username straight from the server's store, not through the app.
        return stubserver.StubServer.store().user(uid).username;
    }

    /** The page's list once it holds at least rows rows, else null. */
    private RecyclerView listed(View page, int rows) {
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Null means too few rows yet, which tells waitFor to keep polling.
        return list.getAdapter().getItemCount() >= rows ? list : null;
    }
}
