/*
 * Drives a skill-booking order through its life with Robolectric, tapping the real order screens
 * while the app talks to StubServer. setUp publishes a 100-coin-an-hour skill for the owner and
 * signs in both users. Each test switches between the two sessions with actAs and moves the order
 * on by tapping through the screens. A few steps go through HttpApiSeekPromiseController calls
 * instead. The test checks what each screen shows, then reads StubServer's store directly for
 * balances, order states and stored reasons. Store reads and passTime lock the store, because the
 * store is shared with the server.
 */
package com.britevan.seek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.call;
import static com.renvivik.ydy.StandIns.giveCoins;
import static com.renvivik.ydy.StandIns.returnResult;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.skillsOf;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekPromiseController;
import com.britevan.busseek.modelvo.AppShowOrderNumberVO;
import com.britevan.busseek.modelvo.AppUserSkillVO;
import com.britevan.libbas.model.HttpNone;
import com.britevan.map.activity.SeekMapActivity;
import com.britevan.map.activity.SeekMapAddressActivity;
import com.britevan.seek.activity.SeekOrderAppealActivity;
import com.britevan.seek.activity.SeekOrderBookActivity;
import com.britevan.seek.activity.SeekOrderCancelActivity;
import com.britevan.seek.activity.SeekOrderDetailsActivity;
import com.britevan.seek.activity.SeekOrderEvaluateActivity;
import com.britevan.seek.activity.SeekOrderEvaluateListActivity;
import com.britevan.seek.activity.SeekOrderListActivity;
import com.britevan.seek.activity.SeekOrderRefuseActivity;
import com.britevan.seek.activity.SeekOrderSelectSkillActivity;
import com.renvivik.ydy.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import framework.network.api.http.UserSession;
import stubserver.SeekOrderApi;
import stubserver.Store;
import stubserver.StubServer;

/**
 * The order life of a seek skill, driven through the order screens against the stand-in backend,
 * with two users: the skill's owner (a singing skill at 100 coins an hour) and a booker.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekOrderTest {

    /**
     * Skill type given both to publishSkill and to addPromiseOrder, so orders booked by call match
     * the owner's published skill.
     */
    private static final long SKILL_TYPE = 1;
    /**
     * One hour in milliseconds, the unit passTime takes; for example, 4 * HOUR + 10 * 60 * 1000L
     * is four hours and ten minutes.
     */
    private static final long HOUR = 60 * 60 * 1000L;
    /** A 1x1 PNG, the picture a user picks from the gallery. */
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP435UKAAR6Ae+Q9QZTAAAAAElFTkSuQmCC");

    /**
     * The owner's and booker's user ids and session tokens, kept so actAs can swap UserSession
     * between them mid-test.
     */
    private long owner;
    private String ownerToken;
    private long booker;
    private String bookerToken;

    /**
     * Runs before each test: publishes the owner's skill at 100 coins, then signs in the owner and
     * then the booker, saving each token just after its sign-in.
     */
    @Before
    public void setUp() {
        // The backend must be running before publishSkill and signIn, because both go through it.
        StandIns.startBackend();
        owner = StandIns.publishSkill("owner", SKILL_TYPE, 100);
        StandIns.signIn("owner");
        ownerToken = UserSession.getToken();
        // The booker signs in last, so every test starts acting as the booker until actAs switches
        // users.
        booker = StandIns.signIn("booker");
        bookerToken = UserSession.getToken();
    }

    /**
     * Runs after each test and pairs with startBackend in setUp.
     */
    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    /**
     * Worked balance: the booker starts with 1000 coins, and two hours at 100 is 200, leaving 800
     * once the order is placed. Confirming completion later moves those 200 to the owner.
     */
    @Test
    public void bookAcceptCompleteRateAndTheRatingIsAmongTheOwnersReviews() {
        giveCoins(booker, 1000);

        // The booker picks the owner's skill (as the owner's home page opens the picker) and books
        // it for two hours at an address picked on the map.
        FragmentActivity select = selectSkillScreen();
        // Row 0 is the owner's only published skill, and tapping it is what opens the booking
        // screen.
        tap(row(select.findViewById(R.id.rvSelectSkill), 0).findViewById(R.id.layoutSelectSkill));
        SeekOrderBookActivity book = (SeekOrderBookActivity) StandIns.follow();
        pickAddress(book);
        pickDuration(book, 2);
        // Strips everything but digits and dots from the total, so only the amount 200 (two hours
        // at 100) is compared, not its currency text.
        assertEquals("200", text(book, R.id.tvTotalPrice).replaceAll("[^0-9.]", ""));
        SeekOrderDetailsActivity details = placeOrder(book);
        waitStatus(details, "等待对方回复");
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutCancel).getVisibility());
        // The price is held from the booker's coins as soon as the order is placed, before the
        // owner replies.
        assertEquals(800, coins(booker), 0);
        long orderId = onlyOrder().id;
        // Tapping the order id copies it to the clipboard; the next lines compare the clip with
        // the id held in the store.
        tap(details.findViewById(R.id.tvSeekOrderId));
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(String.valueOf(orderId), clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The owner finds it among the orders in progress and accepts; the list hears of it.
        actAs(owner, ownerToken);
        // Type 1 of the order list holds the orders in progress; orderList waits until its rows
        // have loaded.
        SeekOrderListActivity ownerList = orderList(1);
        assertEquals("等待您回复", text(row(ownerList.findViewById(R.id.recyclerView), 0), R.id.tvStatus));
        SeekOrderDetailsActivity ownerDetails = openRow(ownerList, 0);
        waitStatus(ownerDetails, "等待您回复");
        tap(ownerDetails.findViewById(R.id.layoutAgree));
        confirmTip();
        waitStatus(ownerDetails, "待见面");
        tap(ownerDetails.findViewById(R.id.ivBack));
        // Leaving the details page with the back icon sets RESULT_OK after a change of status.
        // returnResult then hands that result to the list, which reloads and shows the new status.
        assertEquals(Activity.RESULT_OK, shadowOf(ownerDetails).getResultCode());
        returnResult(ownerList, ownerDetails);
        StandIns.runUntil(() -> "待见面".equals(text(row(ownerList.findViewById(R.id.recyclerView), 0), R.id.tvStatus)));

        // The booked time comes; the booker confirms the date is over and rates the owner.
        passTime(5 * HOUR);
        actAs(booker, bookerToken);
        details = openOrder(orderId);
        waitStatus(details, "待确认");
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutRenewalOrder).getVisibility());
        tap(details.findViewById(R.id.layoutComplete));
        confirmTip();
        waitStatus(details, "待评价");
        // The owner's balance only becomes 200 once the booker confirms the date is over, not when
        // the owner accepts.
        assertEquals(200, coins(owner), 0);
        tap(details.findViewById(R.id.layoutEvaluate));
        SeekOrderEvaluateActivity evaluate = (SeekOrderEvaluateActivity) StandIns.follow();
        // Waits for the tag list to load all six tags before tapping any of them, since rows 0 and
        // 2 must already exist.
        StandIns.runUntil(() -> count(evaluate, R.id.rvTag) == 6);
        ((RatingBar) evaluate.findViewById(R.id.ratingBar)).setRating(4);
        tap(row(evaluate.findViewById(R.id.rvTag), 0).findViewById(R.id.tvName));
        tap(row(evaluate.findViewById(R.id.rvTag), 2).findViewById(R.id.tvName));
        type(evaluate, R.id.etContent, "唱得很好听");
        tap(evaluate.findViewById(R.id.tvSubmit));
        StandIns.runUntil(evaluate::isFinishing);
        returnResult(details, evaluate);
        waitStatus(details, "约会结束");

        // Anyone looking at the owner's reviews sees the score, the tags and the comment.
        FragmentActivity reviews = start(ARouter.getInstance().build("/KlcSeek/SeekOrderEvaluateListActivity").withLong("TO_UID", owner));
        assertTrue(reviews instanceof SeekOrderEvaluateListActivity);
        StandIns.runUntil(() -> count(reviews, R.id.rvContent) == 1);
        assertEquals("4.0", text(reviews, R.id.tvOrderComplexScore));
        assertEquals("1条评价", text(reviews, R.id.tvCommentContentNum));
        assertEquals("唱得很好听", text(row(reviews.findViewById(R.id.rvContent), 0), R.id.tvOrderComment));
        List<String> tags = new ArrayList<>();
        // Each tag row shows a name and a count, and both chosen tags carry a count of 1.
        for (int i = 0; i < count(reviews, R.id.rvTag); i++) {
            tags.add(text(row(reviews.findViewById(R.id.rvTag), i), R.id.tvName));
        }
        // Both lists are sorted before comparing, so the test does not depend on the order the
        // page shows the tags in.
        java.util.Collections.sort(tags);
        List<String> expected = new ArrayList<>(List.of("准时守约 1", "技术专业 1"));
        java.util.Collections.sort(expected);
        assertEquals(expected, tags);
    }

    /**
     * Balance trace: 300 coins minus the one-hour price of 100 leaves 200 while waiting. The
     * owner's refusal returns the 100, bringing the booker back to 300.
     */
    @Test
    public void theOwnerRefusesWithAReasonAndTheBookerGetsTheCoinsBack() {
        giveCoins(booker, 300);
        SeekOrderDetailsActivity booked = book();
        waitStatus(booked, "等待对方回复");
        assertEquals(200, coins(booker), 0);

        actAs(owner, ownerToken);
        SeekOrderDetailsActivity details = openOrder(onlyOrder().id);
        waitStatus(details, "等待您回复");
        tap(details.findViewById(R.id.layoutRefuse));
        SeekOrderRefuseActivity refuse = (SeekOrderRefuseActivity) StandIns.follow();
        StandIns.runUntil(() -> count(refuse, R.id.rvRefuse) == 3);
        // Submitting with no reason chosen must be stopped by a toast, and the screen stays open
        // for a choice.
        tap(refuse.findViewById(R.id.tvSubmit));
        assertEquals("请选择拒绝原因", ShadowToast.getTextOfLatestToast());
        // Row 1 of the three refusal reasons is the one the store then records as reasonTypeName
        // "地点太远".
        tap(row(refuse.findViewById(R.id.rvRefuse), 1).findViewById(R.id.layoutItemSeekRefuse));
        type(refuse, R.id.etContent, "太远了");
        tap(refuse.findViewById(R.id.tvSubmit));
        StandIns.runUntil(refuse::isFinishing);
        returnResult(details, refuse);
        waitStatus(details, "您已拒绝");

        SeekOrderApi.Order order = onlyOrder();
        // The store records state 9 for this refused order.
        assertEquals(9, order.state);
        assertEquals("地点太远", order.reasonTypeName);
        assertEquals("太远了", order.reasonText);
        assertEquals(300, coins(booker), 0);
        actAs(booker, bookerToken);
        SeekOrderDetailsActivity bookerView = openOrder(order.id);
        waitStatus(bookerView, "对方拒绝");
        // The booker's message joins the reason's name and the owner's typed text after the
        // prefix, separated by a comma.
        assertEquals("对方拒绝了预约：地点太远，太远了", text(bookerView, R.id.tvMessage));
    }

    /**
     * Balance trace: exactly 100 coins pays for one hour, leaving 0. Cancelling refunds the full
     * 100.
     */
    @Test
    public void theBookerCancelsWhileWaitingAndGetsTheCoinsBack() {
        giveCoins(booker, 100);
        SeekOrderDetailsActivity details = book();
        waitStatus(details, "等待对方回复");
        assertEquals(0, coins(booker), 0);

        // Tapping the distance opens the map page for the order's address, which must match the
        // address picked when booking.
        tap(details.findViewById(R.id.tvDistance));
        SeekMapAddressActivity map = (SeekMapAddressActivity) StandIns.follow();
        assertEquals("光谷广场1号", text(map, R.id.tvAddress));

        tap(details.findViewById(R.id.layoutCancel));
        SeekOrderCancelActivity cancel = (SeekOrderCancelActivity) StandIns.follow();
        StandIns.runUntil(() -> count(cancel, R.id.rvRefuse) == 3);
        // Row 0 of the three cancel reasons is recorded as "计划有变".
        tap(row(cancel.findViewById(R.id.rvRefuse), 0).findViewById(R.id.layoutItemSeekRefuse));
        tap(cancel.findViewById(R.id.tvSubmit));
        StandIns.runUntil(cancel::isFinishing);
        returnResult(details, cancel);
        waitStatus(details, "您已取消预约");
        // Once the order is cancelled, the cancel button is hidden.
        assertEquals(View.GONE, details.findViewById(R.id.layoutCancel).getVisibility());

        // The store records state 8 for this cancelled order.
        assertEquals(8, onlyOrder().state);
        assertEquals("计划有变", onlyOrder().reasonTypeName);
        assertEquals(100, coins(booker), 0);
    }

    /**
     * Balance trace: 500 minus 100 for the first hour leaves 400. Renewing for two more hours
     * charges 200, leaving 200, and the order becomes 3 hours at 300 in total.
     */
    @Test
    public void theBookerRenewsAnOrderInProgressForMoreHours() {
        giveCoins(booker, 500);
        book();
        long orderId = onlyOrder().id;
        accept(orderId);
        // Four hours and ten minutes on, the order is expected to show "待确认", the state where
        // renewal is offered.
        passTime(4 * HOUR + 10 * 60 * 1000L);

        SeekOrderDetailsActivity details = openOrder(orderId);
        waitStatus(details, "待确认");
        tap(details.findViewById(R.id.layoutRenewalOrder));
        // One step down from the wheel's first value chooses two hours, and the tip that follows
        // confirms it as "续单2小时".
        chooseInDialog(details, "SeekOrderDurationDialog", R.id.numberPicker, 1);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("续单2小时", ((TextView) tip.findViewById(R.id.tvTitle)).getText().toString());
        confirmTip();
        // The skill line ends with the duration as "/3小时" once the renewal has been applied.
        StandIns.runUntil(() -> text(details, R.id.tvSkillName).endsWith("/3小时"));
        assertEquals("300", text(details, R.id.tvPrice));
        tap(details.findViewById(R.id.ivBack));
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());

        assertEquals(3, onlyOrder().duration);
        assertEquals(300, onlyOrder().totalPrice, 0);
        assertEquals(200, coins(booker), 0);
    }

    /**
     * Order id 404 matches no order in the store, so the details page only shows the error toast.
     * Its back icon must still close it.
     */
    @Test
    public void theBackIconLeavesAnOrderThatFailedToLoad() {
        SeekOrderDetailsActivity details = openOrder(404);
        StandIns.runUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        tap(details.findViewById(R.id.ivBack));
        assertTrue(details.isFinishing());
    }

    /**
     * Six hours on, the owner may mark having left, which sets isAnchorLeave to 1 in the store.
     * The booker then sees "等待您确认结束" and confirms the end before appealing.
     */
    @Test
    public void afterTheDateTheOwnerLeavesAndTheBookerConfirmsAndAppealsWithAPicture() {
        giveCoins(booker, 100);
        book();
        long orderId = onlyOrder().id;
        accept(orderId);
        passTime(6 * HOUR);

        actAs(owner, ownerToken);
        SeekOrderDetailsActivity ownerDetails = openOrder(orderId);
        StandIns.runUntil(() -> ownerDetails.findViewById(R.id.layoutLeave).getVisibility() == View.VISIBLE);
        tap(ownerDetails.findViewById(R.id.layoutLeave));
        confirmTip();
        StandIns.runUntil(() -> ownerDetails.findViewById(R.id.layoutLeaveComplete).getVisibility() == View.VISIBLE);
        assertEquals(1, onlyOrder().isAnchorLeave);

        actAs(booker, bookerToken);
        SeekOrderDetailsActivity details = openOrder(orderId);
        waitStatus(details, "等待您确认结束");
        tap(details.findViewById(R.id.layoutComplete));
        confirmTip();
        waitStatus(details, "待评价");
        tap(details.findViewById(R.id.layoutAppeal));
        SeekOrderAppealActivity appeal = (SeekOrderAppealActivity) StandIns.follow();
        // The appeal reasons list has four rows; row 2 is stored as typeName "服务时长不足".
        StandIns.runUntil(() -> count(appeal, R.id.rvRefuse) == 4);
        tap(row(appeal.findViewById(R.id.rvRefuse), 2).findViewById(R.id.layoutItemSeekRefuse));
        type(appeal, R.id.etContent, "只陪了一个小时");
        // The user picks our picture in the gallery that the app opened.
        Uri picture = Uri.parse("content://com.android.providers.media.documents/document/image%3A7");
        // Registers the picture's bytes with Robolectric's content resolver under this URI, so the
        // app can read the picked file without a real gallery.
        shadowOf(appeal.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(PICTURE));
        // Tapping the first image slot opens the gallery with ACTION_GET_CONTENT; pickFromAlbum
        // answers that request with the registered URI.
        StandIns.pickFromAlbum(appeal, row(appeal.findViewById(R.id.rvImages), 0).findViewById(R.id.ivImage),
                Intent.ACTION_GET_CONTENT, picture);
        // Two rows in the images list is the sign that the picked picture has been added.
        StandIns.runUntil(() -> count(appeal, R.id.rvImages) == 2);
        tap(appeal.findViewById(R.id.tvSubmit));
        StandIns.runUntil(appeal::isFinishing);
        returnResult(details, appeal);
        // After an appeal, the order shows its appeal as being handled. The appeal button is gone,
        // but rating is still offered.
        StandIns.runUntil(() -> details.findViewById(R.id.layoutHandleIng).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.layoutAppeal).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.layoutEvaluate).getVisibility());

        SeekOrderApi.Appeal stored = onlyOrder().appeal;
        assertEquals("服务时长不足", stored.typeName);
        assertEquals("只陪了一个小时", stored.content);
        // Exactly one image URL is stored, and it points under the server's /file/ path, so the
        // picture was uploaded before the appeal was sent.
        assertEquals(1, stored.images.split(",").length);
        assertTrue(stored.images, stored.images.startsWith(StubServer.url() + "/file/"));
    }

    /**
     * Books five orders by call and moves four of them on: the first stays waiting, one is
     * accepted, one is confirmed, one is confirmed and rated, and one is cancelled. One of each
     * status results.
     */
    @Test
    public void theOrderListShowsTheOrdersOfEachTypeAndTheCountsFollowThem() {
        giveCoins(booker, 1000);
        bookByCall();
        long inProgress = bookByCall();
        long toReview = bookByCall();
        long done = bookByCall();
        long cancelled = bookByCall();
        // Cancels by call with reason type 4 and the name "计划有变"; this order is never accepted.
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.userCancelOrder(cancelled, "", "计划有变", 4, cb));
        for (long id : new long[]{inProgress, toReview, done}) {
            accept(id);
        }
        // Ninety minutes is enough for the accepted orders, booked an hour ahead for an hour, to
        // reach the state the booker confirms.
        passTime(90 * 60 * 1000L);
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.seekUserConfirm(toReview, cb));
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.seekUserConfirm(done, cb));
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.addPromiseOrderEvaluate("", 5f, done, "", owner, cb));

        // Type 0 lists every order, and the other types filter it. statuses reverses the rows, so
        // each list is read in booking order.
        assertEquals(List.of("等待对方回复", "待确认", "待评价", "约会结束", "您已取消预约"), statuses(orderList(0)));
        assertEquals(List.of("等待对方回复", "待确认"), statuses(orderList(1)));
        assertEquals(List.of("待评价"), statuses(orderList(2)));
        assertEquals(List.of("约会结束"), statuses(orderList(3)));

        // The counts must agree with the filtered lists: 2 in progress (types 1) and 1 waiting for
        // a rating (type 2).
        AppShowOrderNumberVO numbers = call(HttpApiSeekPromiseController::getAppShowOrderNumber);
        assertEquals(2, numbers.processingNum);
        assertEquals(1, numbers.waitingEvaluationNum);
    }

    /**
     * Fifty coins is less than the one-hour price of 100. Placing the order must leave the booking
     * screen open, create no order and charge nothing.
     */
    @Test
    public void bookingWithTooFewCoinsIsRefusedAndOffersToRecharge() {
        giveCoins(booker, 50);
        SeekOrderBookActivity book = bookScreen();
        pickAddress(book);
        pickDuration(book, 1);
        tap(book.findViewById(R.id.tvOrder));
        confirmTip();
        // Polls for the balance tip, because the refusal comes back from the server after the
        // order confirmation.
        StandIns.runUntil(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && "您的账户余额不足，请及时充值".equals(((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        });
        assertFalse(book.isFinishing());
        assertTrue(orders().isEmpty());
        assertEquals(50, coins(booker), 0);
        // The tip leads to my coins, which show the same balance.
        confirmTip();
        // followWhenStarted waits for the coins screen, which confirming the balance tip opens.
        Activity coins = StandIns.followWhenStarted();
        assertTrue(coins instanceof com.britevan.money.activity.MyCoinActivity);
        StandIns.runUntil(() -> "50".equals(text(coins, com.britevan.money.R.id.tvCoin)));
    }

    /**
     * The time dialog must reject a start less than half an hour ahead with a toast and stay open.
     * Once a valid time is confirmed, the dialog closes and the booking screen shows it.
     */
    @Test
    public void theTimeDialogRefusesATimeLessThanHalfAnHourAhead() {
        SeekOrderBookActivity book = bookScreen();
        tap(book.findViewById(R.id.layoutTime));
        DialogFragment dialog = shownDialog(book, "SeekOrderTimeDialog");
        NumberPicker day = dialog.getDialog().findViewById(R.id.pickerDay);
        // After one step of the day wheel, the hour wheel for the current day is the one shown.
        scroll(day, 1);
        assertEquals(View.VISIBLE, dialog.getDialog().findViewById(R.id.pickerHourToday).getVisibility());
        // Today, at the hour it is now and 00 minutes: not half an hour ahead.
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        assertEquals("请至少提前半小时预约", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.getDialog().isShowing());

        // Tomorrow at 11:00 is taken.
        scroll(day, 1);
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
        StandIns.runUntil(() -> dialog.getDialog() == null || !dialog.getDialog().isShowing());
        // The expected date is built with DateParts the same way, moved one day on, so the check
        // holds on any day the test runs.
        com.britevan.util.utils.DateParts tomorrow = new com.britevan.util.utils.DateParts();
        tomorrow.nextDay();
        assertEquals(tomorrow.format("yyyy-MM-dd") + " 11:00", text(book, R.id.tvTime));
    }

    // ---- the users' ways through the screens

    /** The booking screen for the owner's skill, opened as the skill's page opens it. */
    private SeekOrderBookActivity bookScreen() {
        // The first of the owner's skills is passed as the parcelable "skillVo" that the booking
        // screen reads.
        AppUserSkillVO skill = skillsOf(owner).get(0);
        return (SeekOrderBookActivity) start(ARouter.getInstance().build("/KlcSeek/SeekOrderBookActivity").withParcelable("skillVo", skill));
    }

    /** The skill picker with the owner's skills, opened as the owner's home page opens it. */
    private FragmentActivity selectSkillScreen() {
        // The picker receives the owner's whole skill list as "userSkillList", copied into the
        // ArrayList that withParcelableArrayList takes.
        FragmentActivity select = start(ARouter.getInstance().build("/KlcSeek/SeekOrderSelectSkillActivity")
                .withParcelableArrayList("userSkillList", new ArrayList<>(skillsOf(owner))));
        // Checks the routed path opened the picker before the caller taps its rows.
        assertTrue(select instanceof SeekOrderSelectSkillActivity);
        return select;
    }

    /** Books the owner's skill for one hour through the booking screen; the order's page. */
    private SeekOrderDetailsActivity book() {
        // Address and duration are filled in before ordering; the booking tests also go through
        // this order.
        SeekOrderBookActivity book = bookScreen();
        pickAddress(book);
        pickDuration(book, 1);
        return placeOrder(book);
    }

    /**
     * Picks the address through the map screen. The store name and street are typed in and
     * confirmed with tvOther, and the result goes back to the booking screen, whose address field
     * must then show the street.
     */
    private void pickAddress(SeekOrderBookActivity book) {
        tap(book.findViewById(R.id.tvAddress));
        SeekMapActivity map = (SeekMapActivity) StandIns.follow();
        type(map, R.id.etStore, "星巴克");
        type(map, R.id.etAddress, "光谷广场1号");
        tap(map.findViewById(R.id.tvOther));
        assertTrue(map.isFinishing());
        returnResult(book, map);
        assertEquals("光谷广场1号", text(book, R.id.tvAddress));
    }

    /**
     * The duration wheel starts at one hour, so hours - 1 steps choose the given hours; for
     * example, 2 hours is 1 step.
     */
    private void pickDuration(SeekOrderBookActivity book, int hours) {
        tap(book.findViewById(R.id.layoutDuration));
        chooseInDialog(book, "SeekOrderDurationDialog", R.id.numberPicker, hours - 1);
        assertEquals(String.valueOf(hours), text(book, R.id.tvDuration));
    }

    /** Orders and confirms; the order's page that the booking screen opens. */
    private SeekOrderDetailsActivity placeOrder(SeekOrderBookActivity book) {
        // Ordering shows a confirmation tip first. Confirming it sends the order and opens its
        // details page, and the booking screen then finishes.
        tap(book.findViewById(R.id.tvOrder));
        confirmTip();
        SeekOrderDetailsActivity details = (SeekOrderDetailsActivity) StandIns.followWhenStarted();
        assertTrue(book.isFinishing());
        return details;
    }

    /** The order's page, opened as a push or the order list opens it. */
    private SeekOrderDetailsActivity openOrder(long orderId) {
        // seekOrderId is the only extra the details page gets, and it loads the rest from the
        // server.
        return (SeekOrderDetailsActivity) start(ARouter.getInstance().build("/KlcSeek/SeekOrderDetailsActivity").withLong("seekOrderId", orderId));
    }

    /** The caller's order list of a type, opened as the "me" page opens it, once loaded. */
    private SeekOrderListActivity orderList(int type) {
        // Waits for at least one row, so an empty list would wait in runUntil instead of
        // returning.
        SeekOrderListActivity list = (SeekOrderListActivity) start(ARouter.getInstance().build("/KlcSeek/SeekOrderListActivity").withInt("TYPE", type));
        StandIns.runUntil(() -> count(list, R.id.recyclerView) > 0);
        return list;
    }

    /**
     * Tapping a row's layout opens the details page for that row's order.
     */
    private SeekOrderDetailsActivity openRow(SeekOrderListActivity list, int position) {
        tap(row(list.findViewById(R.id.recyclerView), position).findViewById(R.id.layoutItemSeekOrder));
        return (SeekOrderDetailsActivity) StandIns.follow();
    }

    /**
     * Reads each row's status text, from the first row to the last.
     */
    private List<String> statuses(SeekOrderListActivity list) {
        List<String> statuses = new ArrayList<>();
        for (int i = 0; i < count(list, R.id.recyclerView); i++) {
            statuses.add(text(row(list.findViewById(R.id.recyclerView), i), R.id.tvStatus));
        }
        // newest first: the order booked first is last
        java.util.Collections.reverse(statuses);
        return statuses;
    }

    /** The owner accepts the order, through the app's call. */
    private void accept(long orderId) {
        // Saves the current session so the caller is restored after replying as the owner.
        long uid = UserSession.getUid();
        String token = UserSession.getToken();
        actAs(owner, ownerToken);
        // A reply of 1 is the owner accepting, the same call the agree button sends.
        StandIns.<HttpNone>call(cb -> HttpApiSeekPromiseController.anchorReply(1, orderId, "", "", 0, cb));
        actAs(uid, token);
    }

    /** A one-hour booking an hour ahead, through the app's call; the new order's id. */
    private long bookByCall() {
        // Starts one hour from now, which is more than the half hour the app requires ahead of a
        // booking.
        com.britevan.util.utils.DateParts start = new com.britevan.util.utils.DateParts();
        start.addHours(1);
        HttpNone none = call(cb -> HttpApiSeekPromiseController.addPromiseOrder("光谷广场1号", owner, "武汉",
                30.5, 114.4, 1, start.format("yyyy-MM-dd HH:mm:ss"), SKILL_TYPE, "星巴克", cb));
        // The new order's id comes back as text in the no_use field of the HttpNone result.
        return Long.parseLong(none.no_use);
    }

    // ---- dialogs, rows, results

    private static void confirmTip() {
        // Confirms the latest dialog by its tvConfirm view, so the tip being answered must be the
        // last one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        tap(dialog.findViewById(R.id.tvConfirm));
    }

    /** Scrolls the dialog's wheel by steps, as the user does, and confirms. */
    private static void chooseInDialog(FragmentActivity host, String tag, int pickerId, int steps) {
        // Waits until the dialog fragment is added under its tag and its dialog is showing, then
        // turns the wheel and confirms.
        DialogFragment dialog = shownDialog(host, tag);
        scroll(dialog.getDialog().findViewById(pickerId), steps);
        tap(dialog.getDialog().findViewById(R.id.btn_confirm));
    }

    private static DialogFragment shownDialog(FragmentActivity host, String tag) {
        // The fragment may be added after the tap returns, so its lookup is polled.
        DialogFragment dialog = (DialogFragment) StandIns.waitFor(() -> host.getSupportFragmentManager().findFragmentByTag(tag));
        StandIns.runUntil(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        return dialog;
    }

    /**
     * Moves a wheel down by steps, ending where a user's scroll ends: in the picker's own value
     * change that tells its listener (the wheel's animation does not run without a screen).
     */
    private static void scroll(NumberPicker picker, int steps) {
        // Calls NumberPicker's own setValueInternal with notify set to true, so the value-change
        // listener fires as it does after a real scroll.
        ReflectionHelpers.callInstanceMethod(picker, "setValueInternal",
                ReflectionHelpers.ClassParameter.from(int.class, picker.getValue() + steps),
                ReflectionHelpers.ClassParameter.from(boolean.class, true));
        // Runs work posted to the main looper, so the picker's listener has acted before the
        // caller reads the dialog.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts what the postcard opens, the way the app navigates, and shows it. */
    private static FragmentActivity start(com.alibaba.android.arouter.facade.Postcard postcard) {
        // ARouter resolves the path and starts the target activity; follow returns that activity
        // so the test can use it.
        postcard.navigation();
        return (FragmentActivity) StandIns.follow();
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // An adapter that is not yet set counts as zero rows, so polls made before a list has
        // loaded return 0.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void waitStatus(SeekOrderDetailsActivity details, String status) {
        // Polls the status text because it changes only after the server replies.
        StandIns.runUntil(() -> status.equals(text(details, R.id.tvStatus)));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // ---- the stand-in backend and the session

    private static void actAs(long uid, String token) {
        // Sets the session directly, without signing in again; later app calls use this uid and
        // token.
        UserSession.setSession(uid, token);
    }

    /**
     * Reads the balance under the store's lock, because the server updates the same store.
     */
    private static double coins(long uid) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.user(uid).coin;
        }
    }

    /** Time passes for the orders, which no call of the app can make it do. */
    private static void passTime(long millis) {
        // Moves the order clock forward inside the store, under its lock, so no order update runs
        // at the same time.
        Store store = StubServer.store();
        synchronized (store) {
            store.state(SeekOrderApi.State.class).passTime(millis);
        }
    }

    private static List<SeekOrderApi.Order> orders() {
        Store store = StubServer.store();
        synchronized (store) {
            // Copies the orders into a new list while holding the lock, so the caller can read
            // them after the lock is released.
            return new ArrayList<>(store.state(SeekOrderApi.State.class).orders.values());
        }
    }

    private static SeekOrderApi.Order onlyOrder() {
        List<SeekOrderApi.Order> orders = orders();
        // Fails the test unless exactly one order exists, so it is used only where the test has
        // booked once.
        assertEquals(1, orders.size());
        return orders.get(0);
    }
}
