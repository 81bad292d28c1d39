/*
 * Drives the post screens under Robolectric against a backend that StandIns starts before each
 * test and stops after it. Posts are published through the app's own HTTP controllers, and then
 * the home-page list, the topic page, the full-screen player and the report screen are opened and
 * checked. Helpers at the bottom build the list fragment, wait for lists and player pages to fill,
 * and read reports straight from StubServer's store. Every test relies on setUp first signing in
 * the author and calling makeAnchor, and most then sign in another user so the screens are seen
 * from a visitor's side.
 */
package com.britevan.trend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.findByText;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiVideoController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.britevan.libbas.model.HttpNone;
import com.britevan.trend.activity.TrendPlayActivity;
import com.britevan.trend.activity.TrendReportActivity;
import com.britevan.trend.activity.TrendTopicActivity;
import com.britevan.trend.fragment.TrendListFragment;
import com.britevan.trip.activity.TripDetailsActivity;
import com.britevan.util.utils.DateParts;
import com.renvivik.ydy.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import framework.network.api.http.UserSession;
import stubserver.Store;
import stubserver.StubServer;
import stubserver.TrendApi;

/**
 * The posts of a user on the home page's tab, of a topic, the full-screen player in its three modes
 * and the report of a post, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendTest {

    /**
     * Uid of the user signed in by setUp; posts published before any later signIn belong to this
     * user.
     */
    private long author;

    @Before
    public void setUp() {
        StandIns.startBackend();
        // signIn changes the session, and publish reads UserSession, so each post goes out as
        // whoever signed in last.
        author = StandIns.signIn("author");
        StandIns.makeAnchor(author);
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void aUsersPostsOnTheirHomePageShowTheirDaysAndATopicOpensItsPage() {
        // Topic ids map to the titles the screens show, as asserted later: 1 gives #旅行#, 2 gives
        // #美食#, 3 gives #日常#.
        publish("第一次旅行", 1, "");
        int hotpot = publish("吃火锅", 2, "");
        // A second user posts under the same topic, so the topic page gets two rows while the
        // author's tab still has only the author's own two.
        StandIns.makeAnchor(StandIns.signIn("someone"));
        publish("别人的火锅", 2, "");
        // Viewing as a third user makes the author's rows someone else's posts, which decides what
        // the share sheet offers below.
        StandIns.signIn("visitor");

        RecyclerView rows = listOf(homePageTab(author));
        // Newest first: the hotpot post was published last, so it is row 0.
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 2);
        View newest = row(rows, 0);
        assertEquals("吃火锅", text(newest, R.id.tvContent));
        // The date fields come from today's DateParts because the post was created moments ago;
        // for example, day 5 shows as 5 and month value 3 shows as 3月.
        DateParts today = new DateParts(System.currentTimeMillis());
        assertEquals("" + today.getDayOfMonth(), text(newest, R.id.tvDateDay));
        assertEquals(today.getMonth() + "月", text(newest, R.id.tvDateMonth));
        // On the user's own home page tab the author avatar is hidden, while the topic page below
        // shows it.
        assertEquals(View.GONE, newest.findViewById(R.id.avatarIv).getVisibility());

        tap(newest.findViewById(R.id.tvShare));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A visitor gets no 删除 entry, only 举报, which starts TrendReportActivity with the post's id
        // as the trendId extra.
        assertNull(findByText(sheet, "删除"));
        tap(findByText(sheet, "举报"));
        Intent report = StandIns.nextStarted();
        assertEquals(TrendReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(hotpot, report.getLongExtra("trendId", 0));

        tap(newest.findViewById(R.id.tvTopic));
        TrendTopicActivity topic = (TrendTopicActivity) StandIns.follow();
        assertEquals("#美食#", text(topic, R.id.tvTitle));
        // The topic page holds both users' topic-2 posts, with the other user's newer one on top
        // and its avatar shown.
        RecyclerView topicRows = StandIns.waitFor(() -> topic.findViewById(R.id.recyclerView));
        StandIns.runUntil(() -> topicRows.getAdapter().getItemCount() == 2);
        assertEquals("别人的火锅", text(row(topicRows, 0), R.id.tvContent));
        assertEquals(View.VISIBLE, row(topicRows, 0).findViewById(R.id.avatarIv).getVisibility());
    }

    @Test
    public void aRowIsLikedCommentedSharedAndDeletedByItsAuthor() {
        int post = publish("海边", 1, "");
        FragmentActivity[] page = new FragmentActivity[1];
        // page receives the host activity, which is needed to find the comment dialog in its
        // fragment manager.
        RecyclerView rows = listOf(homePageTab(author, page));
        View row = row(rows, 0);
        // With zero comments, the count label shows the word 评论 rather than 0.
        assertEquals("评论", text(row, R.id.tvComment));

        tap(row.findViewById(R.id.tvLike));
        // row(rows, 0) is read again inside the wait, so the check sees whatever view holds
        // position 0 after the like's answer.
        StandIns.runUntil(() -> "1".equals(text(row(rows, 0), R.id.tvLike)));

        // The comment is added directly through the API, so the dialog can only show it by loading
        // it from the server.
        StandIns.<com.britevan.buscommon.modelvo.ApiUsersVideoComments>call(cb -> HttpApiVideoController.addComment(1, "真美", post, cb));
        tap(row(rows, 0).findViewById(R.id.tvComment));
        DialogFragment comments = (DialogFragment) page[0].getSupportFragmentManager().findFragmentByTag("TrendCommentFragmentDialog");
        RecyclerView commentRows = comments.getDialog().findViewById(R.id.refreshView);
        StandIns.runUntil(() -> commentRows.getAdapter().getItemCount() == 1);
        TextView commentNum = comments.getDialog().findViewById(R.id.comment_num);
        // The dialog's count reads 1评论; dismissing the dialog carries the count back to the row,
        // which then shows 1.
        StandIns.runUntil(() -> "1评论".equals(commentNum.getText().toString()));
        comments.dismiss();
        StandIns.runUntil(() -> "1".equals(text(row(rows, 0), R.id.tvComment)));

        tap(row(rows, 0).findViewById(R.id.tvShare));
        // 复制链接 puts an invite URL built from the server URL and the author's uid on the clipboard;
        // for example, uid 7 gives <server>/invite?uid=7.
        tap(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "复制链接"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(StubServer.url() + "/invite?uid=" + author, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        tap(row(rows, 0).findViewById(R.id.tvShare));
        // The author sees 删除; after the server deletes the post, the row leaves the list and the
        // author's first page comes back empty.
        tap(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertTrue(postsOf(author, 0).isEmpty());
    }

    @Test
    public void thePlayerShowsThePostPassedInAndItsLikeAndDeletionReachTheList() {
        // This post is published first, with two pictures, so after the later text post it sits at
        // row 1.
        publish("两张照片", 1, "a.jpg,b.jpg");
        publish("后来的", 1, "");
        RecyclerView rows = listOf(homePageTab(author));
        View row = row(rows, 1);
        // Tapping the second picture of row 1 opens the player on that post.
        tap(row(row.findViewById(R.id.rvPictures), 1).findViewById(R.id.ivPicture));
        TrendPlayActivity player = (TrendPlayActivity) StandIns.follow();
        View page = playerPage(player, 0);
        // The title prefixes the topic #旅行# to the post's title.
        assertEquals("1/2", text(page, R.id.tvPicNum));
        assertEquals("#旅行#两张照片", text(page, R.id.tvVideoTitle));
        // The follow button is hidden because the viewer is the post's author.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.tvFollow).getVisibility());

        tap(page.findViewById(R.id.layoutLike));
        StandIns.runUntil(() -> "1".equals(text(page, R.id.tvLikeNum)));
        // The like made in the player also reaches row 1 of the list, while row 0 keeps 0.
        StandIns.runUntil(() -> "1".equals(text(row(rows, 1), R.id.tvLike)));
        assertEquals("0", text(row(rows, 0), R.id.tvLike));

        tap(page.findViewById(R.id.layoutShare));
        tap(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        // Deleting from the player finishes it and removes the post from the list, leaving only
        // the later text post.
        StandIns.runUntil(player::isFinishing);
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals("后来的", text(row(rows, 0), R.id.tvContent));
    }

    @Test
    public void listsAndThePlayerLoadFurtherPagesAndThePlayerPlaysOneFetchedPostAndFollowsItsAuthor() {
        // 31 posts under topic 3 plus one video post make 32 in total against pages of 30: a first
        // page of 30 and a second page of 2.
        for (int i = 1; i <= 31; i++) {
            publish("第" + i + "条", 3, "");
        }
        // type 1 marks a video; href and thumb point at files under StubServer's URL.
        DynamicController_publishDynamic video = new DynamicController_publishDynamic();
        video.type = 1;
        video.title = "一段视频";
        video.topicId = 3;
        video.href = StubServer.url() + "/file/clip.mp4";
        video.thumb = StubServer.url() + "/file/clip.jpg";
        StandIns.<HttpNone>call(cb -> HttpApiDynamicController.publishDynamic(video, cb));
        StandIns.signIn("visitor");
        RecyclerView rows = listOf(homePageTab(author));
        // Only the first page of 30 is loaded before load more is asked for.
        assertEquals(30, rows.getAdapter().getItemCount());
        com.scwang.smartrefresh.layout.SmartRefreshLayout refresh = (com.scwang.smartrefresh.layout.SmartRefreshLayout) rows.getParent();
        // Advancing the main looper two seconds lets delayed work from the first load run before
        // autoLoadMore, and the second idle lets the load-more answer land.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 32);

        // videoType 1 with only communityUid makes the player fetch the post itself; the page it
        // shows is the video, the author's newest post.
        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity").withInt("videoType", 1)
                .withLong("communityUid", author).navigation();
        TrendPlayActivity one = (TrendPlayActivity) StandIns.follow();
        View page = playerPage(one, 0);
        assertEquals("#日常#一段视频", text(page, R.id.tvVideoTitle));
        // The cover is hidden while the video plays, and tapping the video view shows the play
        // icon.
        assertEquals(View.GONE, page.findViewById(R.id.ivVideoCover).getVisibility());
        tap(page.findViewById(R.id.txVideoView));
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivVideoPlay).getVisibility());
        // Following hides the button, and the visitor's followed feed (type 2) then returns a full
        // first page of 30 of the author's 32 posts.
        tap(page.findViewById(R.id.tvFollow));
        StandIns.runUntil(() -> page.findViewById(R.id.tvFollow).getVisibility() == View.INVISIBLE);
        assertEquals(30, postsOf(0, 2).size());

        // videoType 0 takes the list passed in, the author's first 30 posts, and opens at position
        // 27.
        ARouter.getInstance().build("/KlcTrend/TrendPlayActivity").withInt("videoType", 0)
                .withInt("position", 27).withLong("communityUid", author)
                .withParcelableArrayList("beans", postsOf(author, 0)).navigation();
        TrendPlayActivity pages = (TrendPlayActivity) StandIns.follow();
        RecyclerView list = playerList(pages);
        playerPage(pages, 27);
        // Scrolling to position 28, near the end of the 30, makes the player load the next page,
        // which brings it to 32.
        list.smoothScrollToPosition(28);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> list.getAdapter().getItemCount() == 32);
    }

    @Test
    public void aReportFromAPostsDetailIsSentWithItsReasonTextAndPictures() throws IOException {
        int post = publish("风景", 1, "");
        StandIns.signIn("visitor");
        // Opens the post's detail screen from the post's parcel, as a visitor.
        ARouter.getInstance().build("/KlcTrip/TripDetailsActivity").withParcelable("ApiUserVideo", postsOf(author, 0).get(0)).navigation();
        TripDetailsActivity details = (TripDetailsActivity) StandIns.follow();
        tap(details.findViewById(R.id.ivShare));
        tap(findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "举报"));
        TrendReportActivity report = (TrendReportActivity) StandIns.follow();
        RecyclerView reasons = report.findViewById(R.id.rvReport);
        // The four report reasons load from the server.
        StandIns.runUntil(() -> reasons.getAdapter().getItemCount() == 4);

        // Submitting with no reason picked only shows a toast and sends nothing.
        tap(report.findViewById(R.id.tvSubmit));
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(reports().isEmpty());

        // The reason at row 1 is the one the sent report names as 广告骚扰.
        tap(row(reasons, 1).findViewById(R.id.layoutTrendReport));
        ((EditText) report.findViewById(R.id.etContent)).setText("照片是广告");
        // The counter shows the text's length over 200: the five characters of 照片是广告 give 5/200.
        assertEquals("5/200", text(report, R.id.tvNum));
        RecyclerView pictures = report.findViewById(R.id.rvImages);
        // Picking into slot 0 creates slot 1, and after two pictures the list holds three items.
        StandIns.pickFromAlbum(report, row(pictures, 0).findViewById(R.id.ivImage), Intent.ACTION_GET_CONTENT, StandIns.inCache("one.jpg"));
        StandIns.pickFromAlbum(report, row(pictures, 1).findViewById(R.id.ivImage), Intent.ACTION_GET_CONTENT, StandIns.inCache("two.jpg"));
        assertEquals(3, pictures.getAdapter().getItemCount());
        tap(report.findViewById(R.id.tvSubmit));
        // The success layout is shown once the server has accepted the report.
        StandIns.runUntil(() -> report.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);

        JSONObject sent = reports().get(0);
        assertEquals(String.valueOf(post), sent.getString("trendId"));
        assertEquals("广告骚扰", sent.getString("typeName"));
        assertEquals("照片是广告", sent.getString("content"));
        // The images arrive as one comma-separated string, here naming the two uploads.
        assertEquals(2, sent.getString("images").split(",").length);
    }

    /** The 动态 tab of a user's home page: built as HomePageActivity builds its tabs, by the (Long) constructor. */
    private static TrendListFragment homePageTab(long uid, FragmentActivity... host) {
        // A bare FragmentActivity hosts the tab; setup() brings it to resumed, so commitNow
        // creates the fragment's view at once.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        try {
            // The Long constructor is found by reflection, and any reflective failure is rethrown
            // as an AssertionError so callers need not declare checked exceptions.
            Fragment tab = TrendListFragment.class.getConstructor(Long.class).newInstance(uid);
            page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // host is an optional out-parameter: a caller passing a one-element array receives the
            // hosting activity in it.
            if (host.length > 0) {
                host[0] = page;
            }
            return (TrendListFragment) tab;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for the first rows to arrive, so a user with no posts would never satisfy this wait.
     */
    private static RecyclerView listOf(TrendListFragment list) {
        RecyclerView rows = list.getView().findViewById(R.id.recyclerView);
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() > 0);
        return rows;
    }

    private static RecyclerView playerList(Activity player) {
        // Advancing the main looper one second lets the player lay out its list before the list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return player.findViewById(R.id.recyclerView);
    }

    /** The player's page at the position, once its post is shown. */
    private static View playerPage(Activity player, int position) {
        RecyclerView pages = playerList(player);
        View page = row(pages, position);
        // A non-empty title is the sign that the page has bound its post.
        StandIns.runUntil(() -> text(page, R.id.tvVideoTitle).length() > 0);
        return page;
    }

    /** Publishes a post (pictures when images are given, else text) as the signed-in user; its id. */
    private static int publish(String title, long topicId, String images) {
        DynamicController_publishDynamic post = new DynamicController_publishDynamic();
        post.title = title;
        post.topicId = topicId;
        post.images = images;
        // type 0 is text and 2 is pictures; images is a comma-separated list of names, empty for
        // none.
        post.type = images.isEmpty() ? 0 : 2;
        StandIns.<HttpNone>call(cb -> HttpApiDynamicController.publishDynamic(post, cb));
        // Newest comes first, so index 0 of the publisher's first page is the post just made, and
        // its id is returned.
        return postsOf(UserSession.getUid(), 0).get(0).id;
    }

    /** The first page of the user's posts (type 0), or of the posts of the users the caller follows (type 2). */
    private static ArrayList<ApiUserVideo> postsOf(long uid, int type) {
        ArrayList<ApiUserVideo> found = new ArrayList<>();
        int[] code = {0};
        // The uid goes in only for type 0 and is 0 for the followed feed (type 2); the page size
        // is 30, and the uid is cast to int for the call.
        HttpApiVideoController.getVideoList(0, 0, 30, type == 2 ? 0 : (int) uid, type, (c, msg, pageInfo, list) -> {
            if (list != null) {
                found.addAll(list);
            }
            // code stays 0 until the callback runs, so the wait below ends on the first nonzero
            // code; a null list still ends it, with an empty result.
            code[0] = c;
        });
        StandIns.runUntil(() -> code[0] != 0);
        return found;
    }

    private static List<JSONObject> reports() {
        Store store = StubServer.store();
        // Copies the reports under the store's lock, so the caller gets a snapshot that later
        // server writes do not change.
        synchronized (store) {
            return new ArrayList<>(store.state(TrendApi.State.class).reports);
        }
    }
}
