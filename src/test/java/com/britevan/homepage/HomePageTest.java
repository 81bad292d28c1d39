/*
 * Exercises HomePageActivity and the screens it opens under Robolectric, against the server that
 * StandIns starts. Users, skills, coins, gifts, orders and posts are made through the app's own
 * HTTP calls. The test acts as each user by switching the stored session with signIn or
 * setSession. State the app cannot create itself, such as live rooms and elapsed time, is written
 * to the server's store under its lock. Pages are opened as the app opens them, from a seek list
 * row or by ARouter after LauncherActivity starts. Assertions read both the screens and the store.
 */
package com.britevan.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busdynamiccircle.apicontroller.httpApi.HttpApiDynamicController;
import com.britevan.busdynamiccircle.apicontroller.model_fun.DynamicController_publishDynamic;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.GiftSenderData;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.buspersonalcenter.model.AnchorAuthVO;
import com.britevan.buspersonalcenter.modelvo.UserInfoHomeVO;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.home.activity.EditInformationActivity;
import com.britevan.home.activity.GiftActivity;
import com.britevan.home.activity.NameActivity;
import com.britevan.home.activity.RemarksActivity;
import com.britevan.home.activity.ReportActivity;
import com.britevan.homepage.activity.HomePageActivity;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.activity.LiveAudienceActivity;
import com.britevan.seek.activity.SeekSkillListActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.util.utils.DateParts;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import framework.network.api.http.UserSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.GiftApi;
import stubserver.HomeApi;
import stubserver.RoomApi;
import stubserver.SeekOrderApi;
import stubserver.StubServer;

/**
 * A user's home page against the stand-in backend: a visitor's page opened from a seek list row
 * (follow, remark, gift, report), my own page and its edit, its tabs, the gift wall and the
 * one-field editor.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    /** The main screen, once the start has opened it. */
    private Activity main;

    /** The clock of the page's timers (RxJava's interval), moved by the test. */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        StandIns.startBackend();
        // Every request for the computation scheduler gets clock, so interval timers advance only
        // when the test moves it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        // Reset before the backend stops, so no later test keeps the TestScheduler.
        RxJavaPlugins.reset();
        StandIns.stopBackend();
    }

    @Test
    public void aVisitorOpensAPageFromASeekRowFollowsRemarksGivesAGiftAndReports() throws Exception {
        // publishSkill returns the owner's uid. Skill type 1 is the type of the seek list that
        // openFromSeekList opens.
        long owner = StandIns.publishSkill("singer", 1, 100);
        long visitor = StandIns.signIn("visitor");
        // Ten coins: the gift panel must show this balance, and one rose costs 1.
        StandIns.giveCoins(visitor, 10);
        HomePageActivity page = openFromSeekList(owner);
        // A visitor's page has no edit button (tvOther) but does show the bottom bar of actions.
        assertEquals(View.GONE, page.findViewById(R.id.tvOther).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.layoutBottom).getVisibility());
        View skill = row(page.findViewById(R.id.rvUserSkillList), 0);
        assertEquals("唱歌", text(skill, R.id.tvSkillName));
        tap(skill.findViewById(R.id.layoutItemHomePageSkill));
        // nextStarted takes the intent the app started last. The following checks compare each
        // target class and the uid extras with the owner.
        assertEquals("com.britevan.seek.activity.SkillOverviewActivity", StandIns.nextStarted().getComponent().getClassName());
        tap(page.findViewById(R.id.tvSkillEvaluate));
        assertEquals(owner, StandIns.nextStarted().getLongExtra("TO_UID", 0));
        tap(page.findViewById(R.id.ivBottomLetter));
        Intent chat = StandIns.nextStarted();
        assertEquals("com.britevan.imjmessage.activity.ChatRoomActivity", chat.getComponent().getClassName());
        assertEquals(owner, chat.getLongExtra("TO_UID", 0));
        tap(page.findViewById(R.id.ivBottomGuard));
        Intent guard = StandIns.nextStarted();
        assertEquals("com.britevan.money.activity.GuardTaActivity", guard.getComponent().getClassName());
        assertEquals(owner, guard.getLongExtra("guardId", 0));
        // Not verified: appointing leads to the real-name verification.
        tap(page.findViewById(R.id.tvAppoint));
        assertEquals("com.britevan.seek.activity.UserAuthActivity", StandIns.nextStartedWhenStarted().getComponent().getClassName());

        // The hint with the avatar shows at the third tick (value 2) and is gone four ticks later.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        // Advancing the clock only queues the timer's work for the main thread. Idling the looper
        // runs it before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.getSupportFragmentManager().findFragmentByTag("HomeTipDialogFragment"));
        // Seven seconds in all (3 + 4), by which time the hint has been dismissed.
        clock.advanceTimeBy(4, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(page.getSupportFragmentManager().findFragmentByTag("HomeTipDialogFragment"));

        // Follow, then unfollow from the more sheet.
        tap(page.findViewById(R.id.ivTopFollow));
        // tvFollowTip shows the follow state on screen; homeOf then checks the server's own
        // record.
        StandIns.runUntil(() -> page.findViewById(R.id.tvFollowTip).getVisibility() == View.VISIBLE);
        assertEquals(1, homeOf(owner).isAttentionUser);
        // chooseInMore opens the more sheet and taps an entry by its text. 取消关注 (unfollow) is
        // offered once the owner is followed.
        chooseInMore(page, "取消关注");
        StandIns.runUntil(() -> page.findViewById(R.id.tvFollowTip).getVisibility() == View.GONE);
        assertEquals(0, homeOf(owner).isAttentionUser);

        // A remark name: stored, and the page shows it.
        chooseInMore(page, "备注");
        // The remark editor opens filled with the current name, which is 用户 followed by the uid.
        RemarksActivity remarks = (RemarksActivity) StandIns.follow();
        assertEquals("用户" + owner, text(remarks, R.id.etRemarks));
        ((EditText) remarks.findViewById(R.id.etRemarks)).setText("歌手小王");
        // tvOther saves the remark. The editor finishes, and the page then shows the remark in
        // place of the nickname.
        tap(remarks.findViewById(R.id.tvOther));
        StandIns.runUntil(remarks::isFinishing);
        StandIns.runUntil(() -> "歌手小王".equals(text(page, R.id.tvName)));
        // The chat's names show it too.
        String[] chatName = {null};
        // The callback writes the name into the one-element array, which runUntil polls.
        HttpApiAppUser.getUserNameRemarks(String.valueOf(owner), (code, msg, list) -> chatName[0] = list.get(0).userName);
        StandIns.runUntil(() -> chatName[0] != null);
        assertEquals("歌手小王", chatName[0]);

        // A gift (玫瑰, 1 coin) through the gift panel.
        tap(page.findViewById(R.id.ivBottomGift));
        // The panel is a dialog fragment found by its tag. Its views live in the dialog's window,
        // not in the page.
        SendGiftDialogFragment gifts = (SendGiftDialogFragment) page.getSupportFragmentManager().findFragmentByTag("SendGiftDialogFragment");
        View panel = gifts.getDialog().getWindow().getDecorView();
        // The balance arrives after the panel opens, so the test waits for the coin text to end in
        // 10.
        StandIns.runUntil(() -> text(panel, com.britevan.commonview.R.id.tvCoin).endsWith("10"));
        tap(panel.findViewById(com.britevan.commonview.R.id.tvSend));
        // given() copies the server's list of gifts; exactly one entry, to the owner.
        StandIns.runUntil(() -> given().size() == 1);
        assertEquals(owner, given().get(0).toUid);

        // A report with a category, a text and a picture.
        chooseInMore(page, "举报");
        ReportActivity report = (ReportActivity) StandIns.follow();
        RecyclerView types = report.findViewById(R.id.rvReport);
        // The category at row index 2 is stored as classifyId 3, as asserted below.
        tap(row(types, 2).findViewById(R.id.layoutReport));
        ((EditText) report.findViewById(R.id.etContent)).setText("骂人");
        // The counter shows the text length out of 200: 骂人 is 2 characters.
        assertEquals("2/200", text(report, R.id.tvNum));
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A9");
        // The content resolver returns three bytes for this uri, so the picked picture can be
        // read.
        shadowOf(report.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Taps the first image slot and answers the album request (ACTION_GET_CONTENT) with the
        // uri.
        StandIns.pickFromAlbum(report, row(report.findViewById(R.id.rvImages), 0).findViewById(R.id.ivImage),
                Intent.ACTION_GET_CONTENT, picture);
        tap(report.findViewById(R.id.tvSubmit));
        StandIns.runUntil(() -> report.findViewById(R.id.layoutSuccess).getVisibility() == View.VISIBLE);
        synchronized (StubServer.store()) {
            HomeApi.Report stored = StubServer.store().state(HomeApi.State.class).reports.get(0);
            assertEquals(visitor, stored.fromUid);
            assertEquals(owner, stored.toUid);
            assertEquals(3, stored.classifyId);
            assertEquals("骂人", stored.content);
            // The image must be a URL under the server's /file/ path, which shows the report
            // refers to a file on the server.
            assertTrue(stored.image, stored.image.startsWith(StubServer.url() + "/file/"));
        }
    }

    @Test
    public void aVisitorEntersTheRoomTheUserIsLiveIn() {
        long anchor = StandIns.signIn("anchor");
        StandIns.signIn("visitor");
        synchronized (StubServer.store()) {
            // Room id equal to the anchor's uid, liveType 1 and the live set mark the anchor as
            // live, so the page shows voiceOrLiveIv.
            StubServer.store().user(anchor).roomId = anchor;
            StubServer.store().user(anchor).liveType = 1;
            StubServer.store().state(RoomApi.State.class).live.add(anchor);
        }
        HomePageActivity page = openAfterStart(anchor);
        StandIns.runUntil(() -> page.findViewById(R.id.voiceOrLiveIv).getVisibility() == View.VISIBLE);

        tap(page.findViewById(R.id.voiceOrLiveIv));
        // Each poll idles the main looper for 100 ms, so delayed posts run, until some activity
        // has been started.
        StandIns.runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        assertEquals(LiveAudienceActivity.class.getName(), StandIns.nextStarted().getComponent().getClassName());
    }

    @Test
    public void myOwnPagesEditChangesMyNicknameAndThePageShowsIt() {
        long me = StandIns.signIn("me");
        HomePageActivity page = openAfterStart(me);
        // The main screen is switched to the seek tab first, so the last check proves that saving
        // the edit brings it back to tabHome.
        tap(main.findViewById(com.renvivik.ydy.R.id.tabSeek));
        // My own page shows the edit button and hides the bottom bar of actions.
        StandIns.runUntil(() -> page.findViewById(R.id.tvOther).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.findViewById(R.id.layoutBottom).getVisibility());

        tap(page.findViewById(R.id.tvOther));
        EditInformationActivity edit = (EditInformationActivity) StandIns.follow();
        assertEquals("用户" + me, text(edit, R.id.tvEditNickname));
        tap(edit.findViewById(R.id.layoutEditNickname));
        NameActivity name = (NameActivity) StandIns.follow();
        ((EditText) name.findViewById(R.id.etName)).setText("新昵称");
        tap(name.findViewById(R.id.tvOther));
        StandIns.runUntil(name::isFinishing);
        // returnResult delivers the finished NameActivity's result to the edit screen, which then
        // shows the new nickname.
        StandIns.returnResult(edit, name);
        assertEquals("新昵称", text(edit, R.id.tvEditNickname));

        edit.finish();
        // The edit screen's result reaches the page in the same way, and the page comes to show
        // the new nickname.
        StandIns.returnResult(page, edit);
        StandIns.runUntil(() -> "新昵称".equals(text(page, R.id.tvName)));
        // The main screen goes back to its first tab.
        assertTrue(main.findViewById(com.renvivik.ydy.R.id.tabHome).isSelected());
    }

    @Test
    public void theTabsShowTheUsersInformationGiftsPostsAndReviews() {
        long owner = StandIns.publishSkill("owner", 1, 100);
        StandIns.signIn("owner");
        // The owner's token is kept so the test can switch sessions with setSession instead of
        // signing the owner in again.
        String ownerToken = UserSession.getToken();
        long booker = StandIns.signIn("booker");
        StandIns.giveCoins(booker, 1000);
        // The booker gives 3 roses and books the owner, who accepts; after the hour the booker
        // confirms and reviews.
        give(owner, 1, 3);
        DateParts start = new DateParts();
        // The appointment starts one hour from now.
        start.addHours(1);
        HttpNone booked = StandIns.call(cb -> HttpApiSeekPromiseController.addPromiseOrder("光谷广场1号", owner, "武汉",
                30.5, 114.4, 1, start.format("yyyy-MM-dd HH:mm:ss"), 1L, "星巴克", cb));
        // The new order's id comes back as text in no_use.
        long order = Long.parseLong(booked.no_use);
        String bookerToken = UserSession.getToken();
        UserSession.setSession(owner, ownerToken);
        // Acting as the owner, the order is answered with 1, the acceptance described above.
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.anchorReply(1, order, "", "", 0, cb));
        UserSession.setSession(booker, bookerToken);
        synchronized (StubServer.store()) {
            // Ninety minutes pass on the server's clock, beyond the booked start, before the
            // booker confirms.
            StubServer.store().state(SeekOrderApi.State.class).passTime(90 * 60 * 1000L);
        }
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.seekUserConfirm(order, cb));
        // A 5-star review with the text 唱得真好 (sang really well), which the reviews tab must show.
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.addPromiseOrderEvaluate("唱得真好", 5f, order, "", owner, cb));

        // The owner, an anchor, publishes a post.
        UserSession.setSession(owner, ownerToken);
        StandIns.makeAnchor(owner);
        DynamicController_publishDynamic post = new DynamicController_publishDynamic();
        post.title = "今天去了海边";
        post.content = "海风很大";
        post.topicId = 1;
        StandIns.<HttpNone>call(cb -> HttpApiDynamicController.publishDynamic(post, cb));
        UserSession.setSession(booker, bookerToken);

        HomePageActivity page = openAfterStart(owner);
        RecyclerView labels = page.findViewById(R.id.rvIndicator);
        // Four labels, checked by index below: 资料 (info) 0, 视频 (videos) 1, 动态 (posts) 2, 评价
        // (reviews) 3.
        StandIns.runUntil(() -> labels.getAdapter().getItemCount() == 4);
        assertEquals("资料", text(row(labels, 0), R.id.tvIndicator));
        View info = ((ViewPager) page.findViewById(R.id.viewPager)).getChildAt(0);
        StandIns.runUntil(() -> text(info, R.id.tvBasicInfo).startsWith("ID：" + owner));
        // The gift total is 3, from the three roses given above.
        StandIns.runUntil(() -> "3".equals(text(info, R.id.tvGiftTotal)));

        tap(row(labels, 2));
        assertEquals("动态", text(row(labels, 2), R.id.tvIndicator));
        // The pager's third child holds the posts list, whose first row is the owner's post.
        RecyclerView posts = ((ViewPager) page.findViewById(R.id.viewPager)).getChildAt(2).findViewById(com.britevan.trend.R.id.recyclerView);
        assertEquals("今天去了海边", text(row(posts, 0), com.britevan.trend.R.id.tvContent));

        tap(row(labels, 3));
        assertEquals("评价", text(row(labels, 3), R.id.tvIndicator));
        // Tapping the reviews label moves the pager to page 3.
        assertEquals(3, ((ViewPager) page.findViewById(R.id.viewPager)).getCurrentItem());
        RecyclerView reviews = page.findViewById(R.id.rvEvaluate);
        assertEquals("唱得真好", text(row(reviews, 0), R.id.tvOrderComment));
    }

    @Test
    public void theVideoTabListsTheUsersVideosAndOneOpensInThePlayer() {
        long filmer = StandIns.publishVideo("filmer", "海边的日落");
        StandIns.signIn("filmer");
        DynamicController_publishDynamic post = new DynamicController_publishDynamic();
        post.title = "只有文字";
        post.topicId = 1;
        for (int i = 0; i < 30; i++) {
            // A full first page of text posts: the tab goes on to the page that holds the video.
            StandIns.<HttpNone>call(cb -> HttpApiDynamicController.publishDynamic(post, cb));
        }
        StandIns.signIn("viewer");

        HomePageActivity page = openAfterStart(filmer);
        RecyclerView labels = page.findViewById(R.id.rvIndicator);
        StandIns.runUntil(() -> labels.getAdapter().getItemCount() == 4);
        tap(row(labels, 1));
        assertEquals("视频", text(row(labels, 1), R.id.tvIndicator));
        RecyclerView videos = ((ViewPager) page.findViewById(R.id.viewPager)).getChildAt(1).findViewById(com.britevan.shortvideo.R.id.recyclerView);
        // Only the video is listed; none of the 30 text posts appear.
        StandIns.runUntil(() -> videos.getAdapter().getItemCount() == 1);
        assertEquals("海边的日落", text(row(videos, 0), com.britevan.shortvideo.R.id.tvTitle));
        tap(row(videos, 0));
        Activity player = StandIns.follow();
        assertEquals(VideoPlayActivity.class, player.getClass());
        RecyclerView playing = player.findViewById(com.britevan.shortvideo.R.id.recyclerView);
        // The player opens with the tapped video as its only item.
        StandIns.runUntil(() -> playing.getAdapter().getItemCount() == 1);
        assertEquals("海边的日落", text(row(playing, 0), com.britevan.shortvideo.R.id.tvVideoTitle));
    }

    @Test
    public void theTabsAreRestoredWithTheUserWhenThePageIsRecreated() {
        long owner = StandIns.signIn("owner");
        StandIns.signIn("viewer");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", owner).navigation();
        // The controller is kept so the page can be recreated as on a configuration change. The
        // info tab then still loads the owner's data, so the user id survives recreation.
        org.robolectric.android.controller.ActivityController<HomePageActivity> page =
                Robolectric.buildActivity(HomePageActivity.class, StandIns.nextStarted()).setup();
        page.recreate();
        View info = ((ViewPager) page.get().findViewById(R.id.viewPager)).getChildAt(0);
        StandIns.runUntil(() -> text(info, R.id.tvBasicInfo).startsWith("ID：" + owner));
    }

    @Test
    public void theGiftWallCountsTheGiftsGiven() {
        long owner = StandIns.signIn("owner");
        long giver = StandIns.signIn("giver");
        StandIns.giveCoins(giver, 100);
        // Pairs of {giftId, number}: roses (1) twice, 2 and 3, plus one of gift 2. That is 6
        // gifts, 5 of them roses.
        for (int[] gift : new int[][]{{1, 2}, {2, 1}, {1, 3}}) {
            give(owner, gift[0], gift[1]);
        }
        Activity wall = Robolectric.buildActivity(GiftActivity.class, new Intent(RuntimeEnvironment.getApplication(), GiftActivity.class)
                .putExtra("user_id", owner)).setup().get();
        StandIns.runUntil(() -> "6".equals(text(wall, R.id.tvGiftNum)));
        RecyclerView gifts = wall.findViewById(R.id.recyclerView_gift);
        assertEquals("玫瑰", text(row(gifts, 0), R.id.tvGiftName));
        // One row per gift with summed counts: x5 roses, then x1 of gift 2.
        assertEquals("x5", text(row(gifts, 0), R.id.tvGiftNum));
        assertEquals("x1", text(row(gifts, 1), R.id.tvGiftNum));
    }

    @Test
    public void wealthAndCharmCountTheWorthOfTheGiftsSentAndReceived() {
        long owner = StandIns.signIn("owner");
        long giver = StandIns.signIn("giver");
        StandIns.giveCoins(giver, 100);
        give(owner, 1, 2);
        // 2 roses at 1 coin plus one of gift 2 give a worth of 7, so gift 2 costs 5 here.
        give(owner, 2, 1);
        HomePageActivity page = openAfterStart(owner);
        StandIns.runUntil(() -> "7".equals(text(page, R.id.tvCharmPoint)));
        // The owner only received gifts, so its consumption stays 0.
        assertEquals("0", text(page, R.id.tvConsumption));
        // The giver's page is opened by route on top: consumption 7 and charm 0, the mirror of the
        // owner's.
        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", giver).navigation();
        HomePageActivity mine = (HomePageActivity) StandIns.follow();
        StandIns.runUntil(() -> "7".equals(text(mine, R.id.tvConsumption)));
        assertEquals("0", text(mine, R.id.tvCharmPoint));
    }

    @Test
    public void theOneFieldEditorRefusesAShortIdNumberAndFillsTheVerificationForm() {
        StandIns.signIn("me");
        AnchorAuthVO form = new AnchorAuthVO();
        // TYPE 7 with operationType 1 makes NameActivity fill cerNo of the AnchorAuthVO passed in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NameActivity.class)
                .putExtra("TYPE", 7).putExtra("operationType", 1).putExtra("AnchorAuthModel", form);
        NameActivity name = Robolectric.buildActivity(NameActivity.class, intent).setup().get();
        EditText field = name.findViewById(R.id.etName);
        // 17 characters are refused with a toast asking for a correct ID number, and the screen
        // stays open.
        field.setText("42010119900101123");
        tap(name.findViewById(R.id.tvOther));
        assertEquals("请填写正确的身份证号", ShadowToast.getTextOfLatestToast());
        assertFalse(name.isFinishing());

        // 18 characters ending in X are accepted. The result intent carries the form back under
        // AnchorModel with cerNo set.
        field.setText("42010119900101123X");
        tap(name.findViewById(R.id.tvOther));
        StandIns.runUntil(name::isFinishing);
        assertEquals("42010119900101123X", ((AnchorAuthVO)
                shadowOf(name).getResultIntent().getParcelableExtra("AnchorModel")).cerNo);
    }

    // ---- helpers

    /** The visitor taps the owner's row in the seek list of type 1 and follows the app to the page. */
    private static HomePageActivity openFromSeekList(long owner) {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
        AppSkillTypeVO type = new AppSkillTypeVO();
        // Type id 1 matches the skill type that publishSkill used.
        type.id = 1;
        type.skillName = "唱歌";
        Activity list = Robolectric.buildActivity(SeekSkillListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SeekSkillListActivity.class).putExtra("skillType", type)).setup().get();
        // The owner's row sits at position 1 of this list, and its user area opens the home page.
        tap(row(list.findViewById(com.britevan.seek.R.id.recyclerView), 1).findViewById(com.britevan.seek.R.id.layoutUserInfo));
        HomePageActivity page = (HomePageActivity) StandIns.followWhenStarted();
        // anchorId holds the user the page was opened for.
        assertEquals(owner, page.anchorId);
        StandIns.runUntil(() -> ("用户" + owner).equals(text(page, R.id.tvName)));
        return page;
    }

    /** After the app's start (which caches my profile), the user's page as the app opens it. */
    private HomePageActivity openAfterStart(long userId) {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        main = StandIns.followWhenStarted();
        // The anchor_id extra names the user whose page is shown.
        ARouter.getInstance().build("/KlcHomePage/HomePageActivity").withLong("anchor_id", userId).navigation();
        HomePageActivity page = (HomePageActivity) StandIns.follow();
        // Waits until the profile answer has filled in the name.
        StandIns.runUntil(() -> text(page, R.id.tvName).length() > 0);
        return page;
    }

    private static void chooseInMore(FragmentActivity page, String entry) {
        tap(page.findViewById(R.id.ivRight));
        // The entry is looked up by its text in the window of the latest dialog, which is the more
        // sheet that ivRight opened.
        View choice = StandIns.findByText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        assertNotNull("the more sheet offers no " + entry, choice);
        tap(choice);
    }

    private static UserInfoHomeVO homeOf(long uid) {
        return StandIns.call(cb -> HttpApiAppUser.getUserInfoHome(uid, cb));
    }

    private static List<GiftApi.Given> given() {
        synchronized (StubServer.store()) {
            // Copied under the store's lock, so the caller gets a snapshot while the server may
            // still add to the list.
            return new ArrayList<>(StubServer.store().state(GiftApi.State.class).given);
        }
    }

    /** The signed-in user gives number gifts giftId to uid, paid with coins, through the app's call. */
    private static void give(long uid, int giftId, int number) {
        GiftSenderData to = new GiftSenderData();
        to.taggerUserId = uid;
        int[] code = {0};
        // The callback records the answer's code. 0 means no answer yet, because success is 1 and
        // every failure code is nonzero.
        HttpApiNobLiveGift.giftSender(-1, giftId, List.of(to), number, -1, 10, (c, msg, list) -> code[0] = c);
        StandIns.runUntil(() -> code[0] != 0);
        // 1 is success, as in HttpCallback.
        assertEquals(1, code[0]);
    }
}
