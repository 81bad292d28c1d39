/*
 * Runs the trip screens under Robolectric, starting from LauncherActivity, against a backend that
 * StandIns starts for each test, with storage, camera and audio permissions granted up front.
 * Tests publish either through the recorder and the publish screen or directly through
 * HttpApiDynamicController, then reach the posts through the trip tab's topic pages, search,
 * details, the picture and video players and the collection list. The helpers chain in order:
 * openTripTab launches the app and selects the tab, openRecorder taps publish, answerCamera plays
 * the camera's part, and refreshedFeed waits out a page's first load and its refresh before
 * returning the rows. The load-more tests publish 31 posts against pages of 30.
 */
package com.britevan.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.findByText;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trip.activity.TripCollectActivity;
import com.britevan.trip.activity.TripDetailsActivity;
import com.britevan.trip.activity.TripPlayPictureActivity;
import com.britevan.trip.activity.TripPlayVideoActivity;
import com.britevan.trip.activity.TripPublishActivity;
import com.britevan.trip.activity.TripSearchActivity;
import com.britevan.trip.dialog.TripCommentFragmentDialog;
import com.britevan.trip.fragment.TripListFragment;
import com.britevan.videocommon.activity.VideoRecordActivity;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import app.event.ConfigManager;

/**
 * The trip tab from the app's start against the stand-in backend: publishing picture and video
 * posts through the recorder, the feed, search, a post's detail with its viewers, likes, collects,
 * comments and deletion.
 */
@RunWith(RobolectricTestRunner.class)
public class TripTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
        // Granted before any screen opens, so screens that check these permissions find them
        // granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void aPicturePostPublishedFromTheTabIsInTheFeedSearchAndDetail() throws IOException {
        // makeAnchor lets this user publish; a user without it gets only a notice, as the last
        // test shows.
        StandIns.makeAnchor(StandIns.signIn("traveller"));
        FragmentActivity main = openTripTab();
        VideoRecordActivity recorder = openRecorder(main);

        // Taking a picture starts the camera for a result, and answerCamera writes the photo and
        // answers OK.
        tap(recorder.findViewById(R.id.btnTakePicture));
        answerCamera(recorder, "picture of the lake");
        TripPublishActivity publish = (TripPublishActivity) StandIns.followWhenStarted();
        // The taken picture is one of the two items in the picture list.
        assertEquals(2, ((RecyclerView) publish.findViewById(R.id.recyclerViewPicture)).getAdapter().getItemCount());
        // The topic chips load from the server, and #旅行# starts unselected.
        View chip = StandIns.waitFor(() -> findByText(publish.findViewById(R.id.layoutTrendTopic), "#旅行#"));
        ((EditText) publish.findViewById(R.id.etTitle)).setText("洱海日落");
        ((EditText) publish.findViewById(R.id.etContent)).setText("骑车环湖一圈");
        // The address screen returns its city and address to the publish screen, and the feed
        // later shows them joined by ·.
        tap(publish.findViewById(R.id.tvAddress));
        Activity map = StandIns.follow();
        ((EditText) map.findViewById(R.id.etCity)).setText("大理");
        ((EditText) map.findViewById(R.id.etAddress)).setText("洱海边");
        tap(map.findViewById(R.id.tvOther));
        StandIns.returnResult(publish, map);
        // Publishing without a topic only shows the 请选择话题 toast; once the chip is selected, the
        // publish goes through.
        tap(publish.findViewById(R.id.tvTrendPublish));
        assertEquals("请选择话题", ShadowToast.getTextOfLatestToast());
        tap(chip);
        tap(publish.findViewById(R.id.tvTrendPublish));
        StandIns.runUntil(publish::isFinishing);

        RecyclerView feed = refreshedFeed(main);
        // Once the feed has a post, the tab's banner is visible.
        assertEquals(View.VISIBLE, tripTab(main).getView().findViewById(R.id.layoutBanner).getVisibility());
        View post = row(feed, 0);
        assertEquals("洱海日落", text(post, R.id.tvTitle));
        assertEquals("大理·洱海边", text(post, R.id.tvAddress));
        tap(post);
        TripDetailsActivity details = (TripDetailsActivity) StandIns.follow();
        assertEquals("骑车环湖一圈", text(details, R.id.tvContent));
        // One picture gives 1/1 in both the detail and the full-screen viewer, and a tap on the
        // viewer closes it.
        assertEquals("1/1", text(details, R.id.tvPicNum));
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutPicture).getVisibility());
        tap(details.findViewById(R.id.imageView));
        TripPlayPictureActivity viewer = (TripPlayPictureActivity) StandIns.follow();
        assertEquals("1/1", text(viewer, R.id.tvPicNum));
        tap(viewer.findViewById(R.id.imageView));
        assertTrue(viewer.isFinishing());

        tap(tripTab(main).getView().findViewById(R.id.ivSearch));
        TripSearchActivity search = (TripSearchActivity) StandIns.follow();
        // An empty query only shows a toast; a submitted one lists the matches and is saved first
        // in tripSearchHistory.
        tap(search.findViewById(R.id.tvSearch));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.edit)).setText("日落");
        tap(search.findViewById(R.id.tvSearch));
        assertEquals("洱海日落", text(row(search.findViewById(R.id.rvResult), 0), R.id.tvTitle));
        assertEquals("日落", ConfigManager.getInstance().getList("tripSearchHistory", String.class).get(0));
    }

    @Test
    public void withItsPicturesDeletedAPostIsPublishedAsText() throws IOException {
        StandIns.makeAnchor(StandIns.signIn("writer"));
        FragmentActivity main = openTripTab();
        VideoRecordActivity recorder = openRecorder(main);
        tap(recorder.findViewById(R.id.btnTakePicture));
        answerCamera(recorder, "a blurred picture");
        TripPublishActivity publish = (TripPublishActivity) StandIns.followWhenStarted();
        RecyclerView pictures = publish.findViewById(R.id.recyclerViewPicture);
        // Deleting asks for confirmation in a sheet; afterwards only the list's other item is
        // left, so the post goes out with no pictures.
        tap(row(pictures, 0).findViewById(R.id.ivDelete));
        StandIns.chooseInSheet(publish.getString(R.string.delete));
        assertEquals(1, pictures.getAdapter().getItemCount());
        tap(StandIns.waitFor(() -> findByText(publish.findViewById(R.id.layoutTrendTopic), "#旅行#")));
        ((EditText) publish.findViewById(R.id.etContent)).setText("只写几句话");
        tap(publish.findViewById(R.id.tvTrendPublish));
        StandIns.runUntil(publish::isFinishing);

        View post = row(refreshedFeed(main), 0);
        // As a text post, the row shows the content and hides the picture layout.
        assertEquals("只写几句话", text(post, R.id.tvContent));
        assertEquals(View.GONE, post.findViewById(R.id.layoutPicture).getVisibility());
    }

    @Test
    public void aVideoPostIsPublishedWithItsCoverAndPlays() throws IOException {
        StandIns.makeAnchor(StandIns.signIn("filmer"));
        FragmentActivity main = openTripTab();
        VideoRecordActivity recorder = openRecorder(main);

        // Recording a video starts the camera; answerCamera writes the file but leaves the result
        // to this test.
        tap(recorder.findViewById(R.id.btnRecordVideo));
        File video = answerCamera(recorder, "a five second video");
        // The 5000 ms duration and one 8x8 frame are registered for the file before the result is
        // delivered, so the publish screen can read them: 5000 ms gives videoTimeLong 5.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(video.getPath()),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addFrame(DataSource.toDataSource(video.getPath()), 0,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Takes the pending camera request and answers it with OK.
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        TripPublishActivity publish = (TripPublishActivity) StandIns.followWhenStarted();
        assertEquals(5, publish.videoTimeLong);
        // #美食# is on the feed's second page, which is why refreshedFeed is asked for page 1 below.
        tap(StandIns.waitFor(() -> findByText(publish.findViewById(R.id.layoutTrendTopic), "#美食#")));
        ((EditText) publish.findViewById(R.id.etTitle)).setText("做饭");
        tap(publish.findViewById(R.id.tvTrendPublish));
        StandIns.runUntil(publish::isFinishing);

        tap(row(refreshedFeed(main, 1), 0));
        TripDetailsActivity details = (TripDetailsActivity) StandIns.follow();
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutVideo).getVisibility());
        assertFalse(details.userVideo.thumb.isEmpty());
        // The player reads the duration of the uploaded href, so that source is registered too,
        // with empty headers.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(details.userVideo.href, new java.util.HashMap<>()),
                android.media.MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        tap(details.findViewById(R.id.layoutVideo));
        TripPlayVideoActivity player = (TripPlayVideoActivity) StandIns.follow();
        SeekBar progress = player.findViewById(R.id.videoSeekBar);
        // Three seconds of playback move the bar, which counts in seconds, to 3 of 5.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5, progress.getMax());
        assertEquals(3, progress.getProgress());
        // Tapping the video pauses it: the play icon shows, and the progress stays the same
        // through three more seconds.
        tap(player.findViewById(R.id.txVideoView));
        assertEquals(View.VISIBLE, player.findViewById(R.id.ivVideoPlay).getVisibility());
        int paused = progress.getProgress();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(paused, progress.getProgress());
    }

    @Test
    public void likesCollectsAndCommentsFollowInTheListsAndADeletedPostLeavesThem() {
        long uid = StandIns.signIn("writer");
        StandIns.makeAnchor(uid);
        publishText("今天去爬山");
        FragmentActivity main = openTripTab();
        RecyclerView feed = refreshedFeed(main);
        tap(row(feed, 0));
        TripDetailsActivity details = (TripDetailsActivity) StandIns.follow();
        // tvMessage holds the comment count, which is 0 before any comment.
        StandIns.runUntil(() -> "0".equals(text(details, R.id.tvMessage)));

        tap(details.findViewById(R.id.tvLike));
        StandIns.runUntil(() -> "1".equals(text(details, R.id.tvLike)));
        // The like made in the detail also reaches the feed row.
        assertEquals("1", text(row(feed, 0), R.id.tvLike));
        tap(details.findViewById(R.id.tvCollect));
        StandIns.runUntil(() -> "1".equals(text(details, R.id.tvCollect)));
        // The collected post appears in TripCollectActivity.
        ARouter.getInstance().build("/KlcTrip/TripCollectActivity").navigation();
        TripCollectActivity collected = (TripCollectActivity) StandIns.follow();
        RecyclerView collection = StandIns.waitFor(() -> collected.findViewById(R.id.recyclerView));
        assertEquals("今天去爬山", text(row(collection, 0), R.id.tvContent));

        // Opens the comment input popup; ivCheck switches it to the faces pager, and the first
        // face of page 0 is appended to the input.
        tap(details.findViewById(R.id.tvCommentInput));
        View input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(input.findViewById(R.id.ivCheck));
        androidx.viewpager.widget.ViewPager faces = input.findViewById(R.id.viewPager);
        tap(((android.view.ViewGroup) faces.getAdapter().instantiateItem(faces, 0)).getChildAt(0));
        // The minute is taken just before sending, for the time check below.
        String sentAt = minute();
        // The face's text is read back from the input, so the comment sent is 风景真好 followed by it,
        // shown as 风景真好[微笑].
        send("风景真好" + ((EditText) input.findViewById(R.id.input)).getText());
        StandIns.runUntil(() -> "共1条评论".equals(text(details, R.id.tvCommentNum)));
        View comment = row(details.findViewById(R.id.rvComment), 0);
        assertEquals("风景真好[微笑]", text(comment, R.id.tvComment));
        // The comment shows the time it was made (the minute it was sent or the next).
        assertTrue(findByText(comment, sentAt) != null || findByText(comment, minute()) != null);

        // Tapping the comment count opens the comments sheet, which is found by its fragment tag.
        tap(details.findViewById(R.id.tvMessage));
        TripCommentFragmentDialog sheet = (TripCommentFragmentDialog) details.getSupportFragmentManager()
                .findFragmentByTag("TrendCommentFragmentDialog");
        View sheetView = sheet.getDialog().getWindow().getDecorView();
        RecyclerView comments = sheetView.findViewById(R.id.refreshView);
        // Tapping the comment makes the next send a reply; the sheet then holds two comments,
        // newest first, and the detail's count follows once the sheet is dismissed.
        tap(row(comments, 0).findViewById(R.id.layoutComment));
        send("下次一起");
        StandIns.runUntil(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("2评论", text(sheetView, R.id.comment_num));
        assertEquals("下次一起", text(row(comments, 0), R.id.tvComment));
        sheet.dismiss();
        StandIns.runUntil(() -> "共2条评论".equals(text(details, R.id.tvCommentNum)));

        tap(details.findViewById(R.id.ivShare));
        Dialog share = ShadowDialog.getLatestDialog();
        // Deleting finishes the detail and empties the feed it was opened from.
        tap(findByText(share.getWindow().getDecorView(), "删除"));
        StandIns.runUntil(details::isFinishing);
        assertEquals(0, feed.getAdapter().getItemCount());
    }

    @Test
    public void theFeedLoadsMoreWhilePagesAreFull() {
        StandIns.makeAnchor(StandIns.signIn("diarist"));
        // 31 posts against pages of 30: the feed starts with 30, with the newest, 第31天, on top.
        for (int i = 1; i <= 31; i++) {
            publishText("第" + i + "天");
        }
        RecyclerView feed = refreshedFeed(openTripTab());
        assertEquals(30, feed.getAdapter().getItemCount());
        assertEquals("第31天", text(row(feed, 0), R.id.tvContent));
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.getParent();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Load more brings in the last post; after that short page of 1, SmartRefreshLayout's
        // mEnableLoadMore field is false.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> feed.getAdapter().getItemCount() == 31);
        assertFalse(org.robolectric.util.ReflectionHelpers.<Boolean>getField(refresh, "mEnableLoadMore"));
    }

    @Test
    public void searchResultsLoadMoreForTheSubmittedKeyword() {
        StandIns.makeAnchor(StandIns.signIn("diarist"));
        for (int i = 1; i <= 31; i++) {
            publishText("第" + i + "天");
        }
        FragmentActivity main = openTripTab();
        tap(tripTab(main).getView().findViewById(R.id.ivSearch));
        TripSearchActivity search = (TripSearchActivity) StandIns.follow();
        ((EditText) search.findViewById(R.id.edit)).setText("天");
        tap(search.findViewById(R.id.tvSearch));
        RecyclerView results = search.findViewById(R.id.rvResult);
        StandIns.runUntil(() -> results.getAdapter().getItemCount() == 30);
        ((EditText) search.findViewById(R.id.edit)).setText("日");
        // The box was changed without submitting, yet load more still queries 天, so the second
        // page adds 第1天 rather than results for 日.
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = search.findViewById(R.id.refreshResult);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> results.getAdapter().getItemCount() == 31);
        assertEquals("第1天", text(row(results, 30), R.id.tvContent));
    }

    @Test
    public void aPageThatFailedToLoadIsLoadedByTheNextLoadMore() {
        StandIns.makeAnchor(StandIns.signIn("diarist"));
        for (int i = 1; i <= 31; i++) {
            publishText("第" + i + "天");
        }
        RecyclerView feed = refreshedFeed(openTripTab());
        assertEquals(30, feed.getAdapter().getItemCount());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.getParent();
        // Each answer sets this empty view's text, so clearing it first shows when the failed load
        // more has answered.
        TextView noData = ((View) refresh.getParent()).findViewById(R.id.Community_NoData);
        String server = System.getProperty("app.server.url");
        // Points the app's server URL property at a local port where the load more fails; the old
        // value is restored right after.
        System.setProperty("app.server.url", "http://127.0.0.1:1");
        noData.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> noData.getText().toString().startsWith("暂时没有动态"));
        System.setProperty("app.server.url", server);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The next load more asks again for the page that failed, so the feed ends at 31 with 第1天
        // last rather than skipping that page.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> feed.getAdapter().getItemCount() == 31);
        assertEquals("第1天", text(row(feed, 30), R.id.tvContent));
    }

    @Test
    public void theSearchHistoryKeepsTheTenLatestKeywordsNewestFirst() {
        StandIns.signIn("searcher");
        FragmentActivity main = openTripTab();
        tap(tripTab(main).getView().findViewById(R.id.ivSearch));
        TripSearchActivity search = (TripSearchActivity) StandIns.follow();
        // Eleven distinct keywords and then a repeat of c: the history keeps ten, newest first, so
        // a drops off and c moves to the front without a second entry.
        for (String keyword : new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "c"}) {
            ((EditText) search.findViewById(R.id.edit)).setText(keyword);
            tap(search.findViewById(R.id.tvSearch));
        }
        assertEquals(java.util.Arrays.asList("c", "k", "j", "i", "h", "g", "f", "e", "d", "b"),
                ConfigManager.getInstance().getList("tripSearchHistory", String.class));
        // The searches match no posts, so the no-data view is shown.
        StandIns.runUntil(() -> search.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aUserWhoIsNoAnchorIsToldThatOnlyWomenMayApply() {
        // With no makeAnchor, tapping publish shows a notice and starts no activity.
        StandIns.signIn("newcomer");
        FragmentActivity main = openTripTab();
        tap(tripTab(main).getView().findViewById(R.id.ivDynamic));
        Dialog notice = StandIns.waitFor(() -> ShadowDialog.getLatestDialog());
        assertNotNull(findByText(notice.getWindow().getDecorView(), "暂时只支持小姐姐认证哦~"));
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
    }

    /** The app from its start (signed in), on the trip tab. */
    private static FragmentActivity openTripTab() {
        // Follows the activity the launcher starts, the main screen, before the trip tab is
        // chosen.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        tap(main.findViewById(R.id.tabTrip));
        return main;
    }

    /** Taps publish on the trip tab; the recorder it opens. */
    private static VideoRecordActivity openRecorder(FragmentActivity main) {
        tap(tripTab(main).getView().findViewById(R.id.ivDynamic));
        return (VideoRecordActivity) StandIns.followWhenStarted();
    }

    /** The camera the recorder opened writes the bytes into its output; the file. */
    private static File answerCamera(Activity recorder, String bytes) throws IOException {
        // Peeks rather than takes the for-result request, so the caller can still answer it for
        // video; the application-level copy is consumed so later follow calls skip the camera.
        ShadowActivity.IntentForResult camera = shadowOf(recorder).peekNextStartedActivityForResult();
        assertNotNull("no camera was opened", camera);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file goes in the cache's picker folder under the URI's last path segment, and
        // its bytes are just the given text.
        File file = new File(new File(recorder.getCacheDir(), "picker"), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes.getBytes(StandardCharsets.UTF_8));
        }
        // A picture capture is answered here; a video request is left for the caller, who
        // registers metadata first.
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(camera.intent.getAction())) {
            shadowOf(recorder).getNextStartedActivityForResult();
            shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
        }
        return file;
    }

    /** The list of the trip tab's first topic (or of the given page), refreshed and loaded. */
    private static RecyclerView refreshedFeed(FragmentActivity main) {
        return refreshedFeed(main, 0);
    }

    private static RecyclerView refreshedFeed(FragmentActivity main, int page) {
        View tab = tripTab(main).getView();
        // Returns null until the pager has an adapter, so the wait ends only once its pages exist.
        androidx.viewpager.widget.ViewPager pager = StandIns.waitFor(() -> {
            androidx.viewpager.widget.ViewPager found = tab.findViewById(R.id.viewPager);
            return found.getAdapter() != null ? found : null;
        });
        // The selected page's TripListFragment is taken from the pager's adapter at the same
        // index.
        pager.setCurrentItem(page);
        TripListFragment list = (TripListFragment) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        StandIns.runUntil(() -> list.getView() != null);
        // Each answer sets the empty view's text: the page's own first load has answered, then the
        // refresh has, so no answer for page 0 can come after a later load more.
        TextView noData = list.getView().findViewById(R.id.Community_NoData);
        StandIns.runUntil(() -> noData.getText().toString().startsWith("暂时没有动态"));
        // Cleared so the next wait ends only on the refresh's own answer.
        noData.setText("");
        list.refreshData();
        StandIns.runUntil(() -> noData.getText().toString().startsWith("暂时没有动态"));
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        // Waits for rows, so a feed with no posts would never return.
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private static Fragment tripTab(FragmentActivity main) {
        // Finds the trip tab among the main screen's fragments by its type.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof com.britevan.trip.fragment.TripContainFragment) {
                return tab;
            }
        }
        throw new AssertionError("no trip tab");
    }

    /** Writes the text into the shown comment input and sends it. */
    private static void send(String comment) {
        PopupWindow input = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) input.getContentView().findViewById(R.id.input)).setText(comment);
        tap(input.getContentView().findViewById(R.id.btn_send));
        // Sending closes the popup, and waiting for that keeps the next step after the send.
        StandIns.runUntil(() -> !input.isShowing());
    }

    /** The minute now, as the app shows a post's or comment's time. */
    private static String minute() {
        // Uses yyyy-MM-dd HH:mm in the default time zone; a check that straddles a minute boundary
        // sees the next minute, which the caller allows for.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date());
    }

    /** Publishes a text post under the first topic through the app's call, as the signed-in user. */
    private static void publishText(String content) {
        // Only content and topic are set, so type keeps its default; topic 1's posts are on the
        // feed's first page.
        DynamicController_publishDynamic post = new DynamicController_publishDynamic();
        post.content = content;
        post.topicId = 1;
        StandIns.<HttpNone>call(cb -> HttpApiDynamicController.publishDynamic(post, cb));
    }
}
