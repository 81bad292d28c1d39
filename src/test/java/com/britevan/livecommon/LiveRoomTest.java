package com.britevan.livecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.runUntil;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.baseLive.httpApi.HttpApiPublicLive;
import com.britevan.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.activity.JoinVoiceRoomActivity;
import com.britevan.livecommon.activity.LiveAudienceActivity;
import com.britevan.main.activity.LiveRecommendActivity;
import com.britevan.tpush.activity.PushClickActivity;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;
import com.wengying666.imsocket.IMReceiver;
import com.wengying666.imsocket.SocketClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.common.config.RoomState;
import framework.network.api.http.UserSession;
import sdk.live.cloud.client.SdkClient;
import stubserver.ImServer;
import stubserver.RoomApi;
import stubserver.StubServer;
import stubserver.User;

/**
 * Entering, using and leaving rooms from the app's entries: the push for a live room and
 * RoomJoiner as the fans and search rows call it. The anchor's room is on at the stand-in (the
 * anchors' screens are not built); another user (peer) is in it on a second IM client.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    /**
     * User id of the anchor whose room every test opens; it is also the room id, because openRoom
     * sets the anchor's roomId to this same value.
     */
    private long anchor;
    private long peer;
    /**
     * The peer's token is read straight after the peer signs in, so asPeer and the peer's IM
     * client can act as that user later.
     */
    private String peerToken;
    private long me;
    /**
     * My token, needed to restore my session after asPeer or after another signIn has replaced it.
     */
    private String myToken;
    /**
     * The screen the launcher leads to; RoomJoiner calls use it as their starting activity.
     */
    private FragmentActivity main;

    @Before
    public void setUp() {
        StandIns.startBackend();
        // Sign-in order matters: UserSession keeps only the last user's token, so each token is
        // read right after its own signIn, and me comes last so the app started below runs as me.
        anchor = StandIns.signIn("anchor-device");
        peer = StandIns.signIn("peer-device");
        peerToken = UserSession.getToken();
        me = StandIns.signIn("my-device");
        myToken = UserSession.getToken();
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // Following the activity the launcher starts yields the main screen; the wait for the IM
        // server to see me online lets room messages reach this client.
        main = (FragmentActivity) StandIns.followWhenStarted();
        runUntil(() -> ImServer.isOnline(me));
    }

    @After
    public void tearDown() {
        StandIns.stopBackend();
    }

    @Test
    public void aUserEntersALiveRoomFromAPushAndChatsWithTheRoom() {
        // liveType 1, room type 0 and no type value: the plain room most tests use.
        openRoom(1, 0, null);
        // A second IM client for the peer, used only to record what the room broadcasts from the
        // peer's side.
        SocketClient peerClient = StandIns.imClientOf(peer, peerToken);
        List<String> peerHears = new ArrayList<>();
        peerClient.addReceiver("peer", new IMReceiver() {
            public void onMsg(String subType, JSONObject content) {
                // The text of each room message sits in the apiSimpleMsgRoom object of the
                // content.
                peerHears.add(content.getJSONObject("apiSimpleMsgRoom").getString("content"));
            }

            public String getMsgType() {
                return "PublicLiveSend";
            }
        });
        // The peer joins first, so the audience line later lists two viewers with the peer before
        // me.
        asPeer(() -> StandIns.<AppJoinRoomVO>call(cb -> HttpApiHttpLive.joinRoom(anchor, 0, "", cb)));

        // pushType 4 with liveType 1 and the anchor's id as roomId; PushClickActivity turns this
        // into entering that room.
        Robolectric.buildActivity(PushClickActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ydy://push?pushType=4&liveType=1&roomId=" + anchor))).setup();
        LiveAudienceActivity room = (LiveAudienceActivity) followRoom();
        assertEquals("用户" + anchor, text(room, R.id.tvAnchorName));
        // Two viewers: the peer, who joined through HTTP, and me, who joined through the push.
        assertEquals("观众 2：用户" + peer + "、用户" + me, text(room, R.id.tvAudience));
        assertEquals(anchor, RoomState.roomId);

        // Sent over HTTP as the peer; it must reach my chat list through my IM client.
        asPeer(() -> StandIns.<HttpNone>call(cb -> HttpApiPublicLive.sendMsg(1, anchor, "大家好", cb)));
        RecyclerView chat = room.findViewById(R.id.rvChat);
        runUntil(() -> chat.getChildCount() == 1);
        assertEquals("用户" + peer + ":大家好", text(chat.getChildAt(0), R.id.tvChatContent));
        ((EditText) room.findViewById(R.id.etChat)).setText("你好");
        tap(room.findViewById(R.id.tvSend));
        // The peer's client hears both the greeting and my reply, so once it holds two messages
        // the second is mine; my chat list also has two rows by then.
        runUntil(() -> peerHears.size() == 2 && chat.getChildCount() == 2);
        assertEquals("你好", peerHears.get(1));
        // The peer's extra client is disconnected through reflection before the backend stops.
        ReflectionHelpers.callInstanceMethod(peerClient, "disconnect");
    }

    @Test
    public void leavingARoomClosesItAndClearsTheRoomState() {
        openRoom(1, 0, null);
        // A hall entry for the anchor's room, as the fans and search rows pass it.
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        Activity room = followRoom();
        room.onBackPressed();
        runUntil(room::isFinishing);
        // After the room screen finishes, RoomState is reset: room id 0 and inRoom false.
        assertEquals(0, RoomState.roomId);
        assertFalse(RoomState.inRoom);
        int[] code = {0};
        // The code array starts at 0, so the wait below ends only once the callback has set it.
        HttpApiConfigController.getRtcToken(anchor + "", me, (c, msg, token) -> code[0] = c);
        runUntil(() -> code[0] != 0);
        assertEquals("no longer in the room at the stand-in", 2, code[0]);
    }

    @Test
    public void switchingRoomsLeavesTheOldRoomOnceTheNewOneIsJoined() {
        openRoom(1, 0, null);
        long other = StandIns.signIn("other-anchor-device");
        // Signing in the second anchor replaced the session, so mine is restored before entering a
        // room.
        UserSession.setSession(me, myToken);
        // The other anchor's room is put on by hand as openRoom does, but with no room type or
        // type value.
        StubServer.store().user(other).roomId = other;
        StubServer.store().user(other).liveType = 1;
        StubServer.store().state(RoomApi.State.class).live.add(other);
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        Activity first = followRoom();
        AppHomeHallDTO next = hall(1);
        next.roomId = other;
        // switchRoom gets the new entry, liveType 1, the current room's anchor and the current
        // screen, and asks for confirmation before doing anything.
        RoomJoiner.getInstance().switchRoom(next, 1, anchor, first);
        // Only after this confirmation does the first room finish and the new one open.
        tap(StandIns.waitFor(ShadowDialog::getLatestDialog).findViewById(com.britevan.util.R.id.tvConfirm));
        runUntil(first::isFinishing);
        assertEquals("用户" + other, text(followRoom(), R.id.tvAnchorName));
        assertEquals(other, RoomState.roomId);
    }

    @Test
    public void aPasswordRoomRefusesAWrongPasswordAndAdmitsTheRightOne() {
        // Room type 1 is a password room whose type value, 1234, is the password.
        openRoom(1, 1, "1234");
        enterWithPassword("0000");
        runUntil(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The wrong password leaves no screen started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        enterWithPassword("1234");
        assertTrue(followRoom() instanceof LiveAudienceActivity);
    }

    @Test
    public void aTicketRoomSpendsItsPriceOnce() {
        // Room type 2 is a ticket room; its type value is the price, 30 coins.
        openRoom(1, 2, "30");
        // 50 coins pay for one ticket but not two, so the end balance shows how often the price
        // was taken.
        StandIns.giveCoins(me, 50);
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        DialogFragment tip = shownDialog();
        assertEquals("30金币/张", text(tip.getDialog().getWindow().getDecorView(), R.id.tv_price));
        tap(tip.getDialog().findViewById(R.id.tv_sure));
        Activity room = followRoom();
        room.onBackPressed();
        runUntil(room::isFinishing);
        // The second entry opens the room with no ticket dialog to confirm.
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        followRoom();
        // 50 − 30 = 20: the price was taken once; the delta of 0 compares the coin value exactly.
        assertEquals(20, StubServer.store().user(me).coin, 0);
    }

    @Test
    public void aNobleRoomAdmitsANobleAndOffersOthersTheNobleTip() {
        // Room type 4 with no type value admits only users with a noble grade.
        openRoom(1, 4, null);
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        DialogFragment tip = shownDialog();
        assertEquals("贵族房间", text(tip.getDialog().getWindow().getDecorView(), R.id.tv_title));
        // Dismissed so the next entry is not mistaken for this dialog.
        tip.dismiss();
        StubServer.store().user(me).nobleGrade = 1;
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        assertTrue(followRoom() instanceof LiveAudienceActivity);
    }

    @Test
    public void aVoiceRoomJoinsItsChannel() {
        // liveType 2 is a voice room, which opens JoinVoiceRoomActivity.
        openRoom(2, 0, null);
        RoomJoiner.getInstance().enterLiveRoom(hall(2), main);
        Activity room = followRoom();
        assertTrue(room instanceof JoinVoiceRoomActivity);
        // The channel token starts with the anchor's id and my id, separated by colons.
        assertTrue(SdkClient.getInstance().getChannelToken().startsWith(anchor + ":" + me + ":"));
        room.onBackPressed();
        runUntil(room::isFinishing);
        // Leaving the voice room clears the channel token.
        assertNull(SdkClient.getInstance().getChannelToken());
    }

    @Test
    public void aRoomThatIsNotLiveOpensTheRecommendationsWhereATapEntersALiveRoom() {
        openRoom(1, 0, null);
        // The anchor's room goes off and the peer's own room goes on, so entering the anchor's
        // room finds it not live and the one live room to recommend is the peer's.
        StubServer.store().state(RoomApi.State.class).live.remove(anchor);
        User live = StubServer.store().user(peer);
        live.roomId = peer;
        live.liveType = 1;
        StubServer.store().state(RoomApi.State.class).live.add(peer);
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        Activity recommend = followRoom();
        assertTrue(recommend instanceof LiveRecommendActivity);
        // The recommendation screen names the anchor whose room was tried and offers to follow
        // them.
        runUntil(() -> ("用户" + anchor).equals(text(recommend, R.id.tvName)));
        View follow = recommend.findViewById(R.id.tvFollow);
        assertEquals(View.VISIBLE, follow.getVisibility());
        tap(follow);
        // The follow button hides once following succeeds.
        runUntil(() -> follow.getVisibility() == View.GONE);
        RecyclerView grid = recommend.findViewById(R.id.recyclerView);
        runUntil(() -> grid.getAdapter().getItemCount() == 1);
        // Tapping the only row enters the peer's live room.
        tap(StandIns.row(grid, 0));
        assertEquals("用户" + peer, text(followRoom(), R.id.tvAnchorName));
        // The recommendation screen finishes after its tap opens the room.
        runUntil(recommend::isFinishing);
    }

    /** The anchor's room goes on at the stand-in, of this liveType, entered as roomType. */
    private void openRoom(int liveType, int roomType, String typeVal) {
        User user = StubServer.store().user(anchor);
        user.roomId = anchor;
        user.liveType = liveType;
        // live holds the ids of rooms on air; type and typeVal are keyed by room id, which here is
        // the anchor's id.
        RoomApi.State state = StubServer.store().state(RoomApi.State.class);
        state.live.add(anchor);
        state.type.put(anchor, roomType);
        state.typeVal.put(anchor, typeVal);
    }

    /**
     * Only liveType and roomId are filled, enough for RoomJoiner to enter the anchor's room.
     */
    private AppHomeHallDTO hall(int liveType) {
        AppHomeHallDTO dto = new AppHomeHallDTO();
        dto.liveType = liveType;
        dto.roomId = anchor;
        return dto;
    }

    /**
     * Enters the password room, types the password into its dialog and confirms; the caller checks
     * the outcome.
     */
    private void enterWithPassword(String password) {
        RoomJoiner.getInstance().enterLiveRoom(hall(1), main);
        DialogFragment dialog = shownDialog();
        ((EditText) dialog.getDialog().findViewById(R.id.etPassword)).setText(password);
        tap(dialog.getDialog().findViewById(R.id.tv_sure));
    }

    private DialogFragment shownDialog() {
        // Finds the first dialog fragment on the main screen that is not being removed, so a
        // dialog already dismissed is skipped.
        return StandIns.waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment && !f.isRemoving()).map(f -> (DialogFragment) f).findFirst().orElse(null));
    }

    /** The room screen the app opens once the join (and its short wait) is done. */
    private Activity followRoom() {
        runUntil(() -> {
            // Each check advances the main looper by 100 ms, so delayed posts such as the join's
            // short wait can run until an activity start is pending.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        // StandIns.follow then takes that pending start.
        return StandIns.follow();
    }

    private void asPeer(Runnable step) {
        // The finally block restores my session, so a failing step cannot leave the test signed in
        // as the peer.
        UserSession.setSession(peer, peerToken);
        try {
            step.run();
        } finally {
            UserSession.setSession(me, myToken);
        }
    }
}
