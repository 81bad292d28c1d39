/*
 * Exercises the seek screens against a new backend for every test. Users publish or save skills
 * through StandIns before any screen opens. Screens are either reached by taps from the main
 * screen or built directly with the intents their routes would carry. Checks cover list contents
 * and paging, owner versus visitor views of a skill, started intents and their extras, and the
 * server's gift records and coins, which are read under the store's lock. Helpers find the seek
 * tab's fragment view, build the type and detail intents, and open the gift panel with a given
 * balance after the launcher has run.
 */
package com.britevan.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.nextStarted;
import static com.renvivik.ydy.StandIns.nextStartedWhenStarted;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.modelvo.AppSkillTypeVO;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.commonview.dialog.SendGiftDialogFragment;
import com.britevan.seek.activity.AnchorSkillListActivity;
import com.britevan.seek.activity.SeekAllTypeActivity;
import com.britevan.seek.activity.SeekSkillListActivity;
import com.britevan.seek.activity.SkillOverviewActivity;
import com.britevan.seek.marker.SeekToken;
import com.britevan.util.utils.NumberFormatUtil;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.time.Duration;
import java.util.Arrays;

import stubserver.GiftApi;
import stubserver.StubServer;

/**
 * The seek area's browse and detail screens against the stand-in backend: all skill types, the
 * users of one type, a skill's detail for its owner and for a visitor, and the owner's skill list.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekBrowseTest {

    @Before
    public void setUp() {
        StandIns.startBackend();
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void allTypesFromTheSeekTabListTheCatalogueAndOpenATypesUsers() {
        // The singer publishes a type-1 skill, the type the catalogue lists first as 唱歌; the
        // returned id is the singer's user id.
        long singer = StandIns.publishSkill("singer", 1, 100);
        StandIns.signIn("buyer");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        main.findViewById(com.renvivik.ydy.R.id.tabSeek).performClick();

        // The seek tab's type grid: the first four types and "全部分类" last.
        RecyclerView grid = StandIns.waitFor(() -> findSeekView(main)).findViewById(R.id.rvSeekHomeType);
        // Row 4 is the fifth cell, the all-types entry after the first four types.
        tap(row(grid, 4).findViewById(R.id.layoutSeekHomeType));
        Activity allTypes = StandIns.followWhenStarted();
        assertTrue(allTypes instanceof SeekAllTypeActivity);

        RecyclerView types = allTypes.findViewById(R.id.rvSeekAllType);
        // The catalogue holds six types, with 唱歌 first.
        StandIns.runUntil(() -> types.getAdapter().getItemCount() == 6);
        assertEquals("唱歌", text(row(types, 0), R.id.tvSkillName));
        // Pull to refresh loads the list again.
        SmartRefreshLayout refresh = allTypes.findViewById(R.id.refreshSeekAllType);
        // autoRefresh starts the pull, and two seconds of looper time let it run. The wait ends
        // when the header stops opening, and the count must still be six, not doubled.
        refresh.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> !refresh.getState().isOpening);
        assertEquals(6, types.getAdapter().getItemCount());

        tap(row(types, 0).findViewById(R.id.layoutSeekAllType));
        Activity users = StandIns.followWhenStarted();
        assertTrue(users instanceof SeekSkillListActivity);
        RecyclerView rows = users.findViewById(R.id.recyclerView);
        // The type's header, then its one user.
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 2);
        assertEquals("唱歌", text(row(rows, 0), R.id.tvSkillName));
        // Only the singer published type 1, so the single user row is the singer.
        assertEquals("用户" + singer, text(row(rows, 1), R.id.tvUserName));
    }

    @Test
    public void theSeekTabsKeepTheirOrderWhenTheMainScreenIsRecreated() {
        // The older user publishes last: 新鲜 (newest user first) lists the newer user first.
        StandIns.signIn("older");
        long newer = StandIns.publishSkill("newer", 1, 100);
        StandIns.publishSkill("older", 1, 100);
        StandIns.signIn("older");
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
        // The main screen is built through its own controller so it can be recreated.
        org.robolectric.android.controller.ActivityController<com.renvivik.ydy.activity.MainActivity> main =
                Robolectric.buildActivity(com.renvivik.ydy.activity.MainActivity.class).setup();
        main.get().findViewById(com.renvivik.ydy.R.id.tabSeek).performClick();
        StandIns.waitFor(() -> findSeekView(main.get()));
        // After recreation the pager's page at position 2 is found by its FragmentPagerAdapter
        // tag, android:switcher:<pager id>:<position>, to check it still lists the newer user
        // first.
        main.recreate();
        main.get().findViewById(com.renvivik.ydy.R.id.tabSeek).performClick();
        View seek = StandIns.waitFor(() -> findSeekView(main.get()));
        RecyclerView fresh = androidx.fragment.app.FragmentManager.findFragment(seek).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":2").getView().findViewById(R.id.recyclerView);
        assertEquals("用户" + newer, text(row(fresh, 0), R.id.tvUserName));
    }

    @Test
    public void aTypesUserListPagesAndOpensTheSkillDetailAndThePublishingFlow() {
        // 35 chatters publish type 2; the singer's type 1 stays out of the 陪聊 list.
        for (int i = 0; i < 35; i++) {
            StandIns.publishSkill("chatter-" + i, 2, 50);
        }
        StandIns.publishSkill("singer", 1, 100);
        // chatter-0 published first, so it must come last in the list.
        long first = StandIns.signIn("chatter-0");
        // The user applies to offer skills (the stand-in approves a complete application).
        StandIns.<HttpNone>call(cb -> HttpApiSeekController.addSeekConsultant("front.jpg", "back.jpg", "hand.jpg", cb));

        Activity users = Robolectric.buildActivity(SeekSkillListActivity.class, typeIntent(2, "陪聊")).setup().get();
        RecyclerView rows = users.findViewById(R.id.recyclerView);
        // 31 rows are the type header plus a first page of 30 users. Loading more adds the other
        // 5, for 36.
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 31);
        SmartRefreshLayout refresh = users.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 36);
        // The newest skills come first, so the user who published first is the last row.
        rows.scrollToPosition(35);
        View last = row(rows, 35);
        assertEquals("用户" + first, text(last, R.id.tvUserName));

        tap(last.findViewById(R.id.layoutUserSkill));
        Intent detail = nextStarted();
        assertEquals(SkillOverviewActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries TYPE 1, the user's id and the skill type 2 of this list.
        assertEquals(1, detail.getIntExtra("TYPE", 0));
        assertEquals(first, detail.getLongExtra("userId", 0));
        assertEquals(2, detail.getLongExtra("skillTypeId", 0));

        // "完善技能": an approved consultant goes on to their skills.
        TextView other = users.findViewById(R.id.tvOther);
        // The application above counts as approved, so the extra button reads 完善技能 and leads to
        // the user's skill list.
        assertEquals("完善技能", other.getText().toString());
        tap(other);
        assertTrue(StandIns.followWhenStarted() instanceof AnchorSkillListActivity);
    }

    @Test
    public void theOwnerOfASkillSeesItWithItsPicturesAndTheEditEntry() {
        long owner = StandIns.signIn("singer");
        // Each comma list has two entries, which accounts for the two pictures, two label views
        // and two time views checked below.
        StandIns.saveSkill(1, 120, "p1.png,p2.png", "1,3", "101,102", "会唱很多歌");
        Activity detail = Robolectric.buildActivity(SkillOverviewActivity.class, detailIntent(owner, 1)).setup().get();
        TextView price = detail.findViewById(R.id.tvSkillPrice);
        // The price is filled once the skill arrives from the server; until then its text is
        // empty.
        StandIns.runUntil(() -> price.getText().length() > 0);
        View page = detail.getWindow().getDecorView();
        assertEquals("唱歌", text(page, R.id.tvSkillName));
        assertEquals("会唱很多歌", text(page, R.id.tvWord));
        // Only the start of the price is checked, since the text continues after the 120.
        assertTrue(price.getText().toString().startsWith("120"));
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.layoutLabel)).getChildCount());
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.layoutTime)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvSkillEdit).getVisibility());
        // The owner sees the edit entry, and the visitor-only operation bar stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.layoutOtherOperation).getVisibility());

        // A tap on the banner's picture opens the preview of the skill's pictures.
        ConvenientBanner<?> banner = detail.findViewById(R.id.convenientBanner);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layoutPicture).getVisibility());
        // Tapping the first banner page must open the preview with both pictures in the saved
        // order.
        tap(banner.getViewPager().getChildAt(0));
        Intent preview = nextStarted();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(Arrays.asList("p1.png", "p2.png"), preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES));

        tap(detail.findViewById(R.id.tvSkillEdit));
        Intent edit = nextStarted();
        assertEquals("com.britevan.seek.activity.SkillEditActivity", edit.getComponent().getClassName());
        // The edit screen receives the saved type, the price and the label ids, with skillEditType
        // 1.
        assertEquals(1, edit.getIntExtra("skillEditType", 0));
        assertEquals(1, edit.getLongExtra("skillTypeId", 0));
        assertEquals(120, edit.getIntExtra("skillPrice", 0));
        assertEquals("101,102", edit.getStringExtra("skillLabelIds"));
    }

    @Test
    public void aVisitorFollowsTheOwnerAndBooksOnlyOnceVerified() {
        long owner = StandIns.publishSkill("singer", 1, 100);
        StandIns.signIn("buyer");
        Activity detail = Robolectric.buildActivity(SkillOverviewActivity.class, detailIntent(owner, 1)).setup().get();
        View follow = detail.findViewById(R.id.ivTopFollow);
        // The follow area becomes visible once the skill has loaded for a visitor, who must not
        // see the edit entry.
        StandIns.runUntil(() -> detail.findViewById(R.id.layoutTopFollow).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.findViewById(R.id.tvSkillEdit).getVisibility());

        tap(follow);
        StandIns.runUntil(() -> detail.findViewById(R.id.tvFollowTip).getVisibility() == View.VISIBLE);
        // The server, asked as the buyer, must now report isAttention 1.
        assertEquals(1, skillAsSeenByCaller(owner, 1).isAttention);

        // Not verified yet: booking leads to the real-name verification.
        tap(detail.findViewById(R.id.tvAppoint));
        assertEquals("com.britevan.seek.activity.UserAuthActivity", nextStartedWhenStarted().getComponent().getClassName());

        // A one-element array lets the lambda store the result code; 0 means no answer has come
        // back yet.
        int[] code = {0};
        HttpApiSeekController.adduserConsultant("front.jpg", "back.jpg", "life.jpg", (c, msg, none) -> code[0] = c);
        StandIns.runUntil(() -> code[0] != 0);
        // After the verification request has been answered, the same tap must open the booking
        // screen with the owner's skill.
        tap(detail.findViewById(R.id.tvAppoint));
        Intent book = nextStartedWhenStarted();
        assertEquals("com.britevan.seek.activity.SeekOrderBookActivity", book.getComponent().getClassName());
        assertEquals(owner, ((AppUserSkillVO) book.getParcelableExtra("skillVo")).userId);
    }

    @Test
    public void aVisitorsGiftIsPaidWithTheirCoinsAndRecorded() {
        long owner = StandIns.publishSkill("singer", 1, 100);
        long buyer = StandIns.signIn("buyer");
        // 3 coins are enough for the first gift, which costs 1.
        View panel = openGiftPanel(owner, buyer, 3);
        TextView coins = panel.findViewById(com.britevan.commonview.R.id.tvCoin);

        // The first gift (玫瑰, 1 coin) is chosen for the skill's owner.
        tap(panel.findViewById(com.britevan.commonview.R.id.tvSend));
        // One coin is spent, 3 − 1 = 2, both on the panel and in the store.
        StandIns.runUntil(() -> coins.getText().toString().equals("余额: 2"));
        synchronized (StubServer.store()) {
            GiftApi.Given given = StubServer.store().state(GiftApi.State.class).given.get(0);
            assertEquals(buyer, given.fromUid);
            assertEquals(owner, given.toUid);
            assertEquals(1, given.number);
            assertEquals(2, StubServer.store().user(buyer).coin, 0);
        }
    }

    @Test
    public void aGiftTheCoinsDoNotCoverIsRefusedAndTheRechargeOffered() {
        long owner = StandIns.publishSkill("singer", 1, 100);
        long buyer = StandIns.signIn("buyer");
        // With 0 coins even the first gift cannot be paid.
        View panel = openGiftPanel(owner, buyer, 0);

        tap(panel.findViewById(com.britevan.commonview.R.id.tvSend));
        // The wait needs the dialog that has tvConfirm, not just any latest dialog, before its
        // message is read.
        StandIns.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.tvConfirm) != null);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("余额不足，请先充值", text(tip.getWindow().getDecorView(), com.britevan.util.R.id.tvContent));
        synchronized (StubServer.store()) {
            // A refused gift must leave no record on the server.
            assertTrue(StubServer.store().state(GiftApi.State.class).given.isEmpty());
        }
    }

    @Test
    public void mySkillsHideAddAtSixAndReloadAfterAChange() {
        long me = StandIns.signIn("dancer");
        // Saves five skills, of types 1 to 5.
        for (long type = 1; type <= 5; type++) {
            StandIns.saveSkill(type, 100, "", "1", "", "");
        }
        Activity mine = Robolectric.buildActivity(AnchorSkillListActivity.class).setup().get();
        RecyclerView rows = mine.findViewById(R.id.rvAnchorSkill);
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 5);
        // With five skills the add button is still offered.
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tvSkillAdd).getVisibility());

        // A sixth skill saved: the save posts SeekToken and the list loads again.
        StandIns.saveSkill(6, 100, "", "1", "", "");
        // The list reloads on this event, so it is posted after the sixth save has gone through.
        EventBus.getDefault().post(new SeekToken());
        StandIns.runUntil(() -> rows.getAdapter().getItemCount() == 6);
        // At six skills the add button is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.tvSkillAdd).getVisibility());

        tap(row(rows, 5).findViewById(R.id.layoutAnchorSkill));
        Activity detail = StandIns.followWhenStarted();
        assertTrue(detail instanceof SkillOverviewActivity);
        // The detail opened from the row belongs to the signed-in user, so the edit entry is
        // shown.
        assertEquals(me, ((SkillOverviewActivity) detail).skillVo.userId);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvSkillEdit).getVisibility());
    }

    /** A visitor with these coins opens the gift panel on the owner's skill detail; the panel's view. */
    private static View openGiftPanel(long owner, long buyer, double coins) {
        StandIns.giveCoins(buyer, coins);
        // The app's start caches the signed-in user's profile, which the gift message carries.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
        FragmentActivity detail = (FragmentActivity) Robolectric.buildActivity(SkillOverviewActivity.class,
                detailIntent(owner, 1)).setup().get();
        // layoutOtherOperation becomes visible only once the skill has loaded for a visitor, so
        // the gift button is tapped after that.
        StandIns.runUntil(() -> detail.findViewById(R.id.layoutOtherOperation).getVisibility() == View.VISIBLE);

        tap(detail.findViewById(R.id.ivBottomGift));
        SendGiftDialogFragment gifts = (SendGiftDialogFragment) detail.getSupportFragmentManager()
                .findFragmentByTag("SendGiftDialogFragment");
        assertNotNull(gifts);
        View panel = gifts.getDialog().getWindow().getDecorView();
        TextView balance = panel.findViewById(com.britevan.commonview.R.id.tvCoin);
        // The balance is formatted the same way the panel formats it, so the expected text matches
        // for any coins value.
        StandIns.runUntil(() -> balance.getText().toString().equals("余额: " + NumberFormatUtil.format(coins)));
        return panel;
    }

    /** The seek tab's fragment view (SeekFragment inside QxSeekFragment); null until it is shown. */
    private static View findSeekView(FragmentActivity main) {
        // Searches two fragment levels, each tab's child fragments, and takes the view that holds
        // rvSeekHomeType.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment seek : tab.getChildFragmentManager().getFragments()) {
                View view = seek.getView();
                if (view != null && view.findViewById(R.id.rvSeekHomeType) != null) {
                    return view;
                }
            }
        }
        // null lets the callers' waitFor keep waiting until the tab has been shown.
        return null;
    }

    /** What ARouter puts for SeekAllTypeActivity's tap: the type under "skillType". */
    private static Intent typeIntent(long id, String name) {
        AppSkillTypeVO type = new AppSkillTypeVO();
        type.id = id;
        type.skillName = name;
        // The type goes into the intent whole, under the skillType extra.
        return new Intent(RuntimeEnvironment.getApplication(), SeekSkillListActivity.class).putExtra("skillType", type);
    }

    /** What ARouter puts for a skill row's tap in SeekSkillListActivity. */
    private static Intent detailIntent(long userId, long skillTypeId) {
        return new Intent(RuntimeEnvironment.getApplication(), SkillOverviewActivity.class)
                .putExtra("TYPE", 1).putExtra("userId", userId).putExtra("skillTypeId", skillTypeId);
    }

    /** The skill as the backend answers it to the signed-in user. */
    private static AppUserSkillVO skillAsSeenByCaller(long owner, long type) {
        // Asks the server for the owner's skill as the signed-in user, and checks it belongs to
        // the owner before returning it.
        AppUserSkillVO skill = StandIns.call(cb -> HttpApiSeekController.getAppUserSkill(type, owner, cb));
        assertEquals(owner, skill.userId);
        return skill;
    }
}
