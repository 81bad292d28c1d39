/*
 * Robolectric tests that drive the app's live-room features end to end against an in-process
 * backend started through StandIns and inspected through StubServer.store(). setUp signs in three
 * devices (anchor, peer, then the app's user last), resets the IM singletons that earlier rooms
 * leave filled, opens the launcher and waits until the app's user is online on IM. Each test opens
 * a room with enter, taps through the room's dialogs, and checks both the screens and the
 * backend's stored state. asPeer runs backend calls under the peer's session and then switches
 * back, so the app keeps acting as the app's user.
 */
package com.britevan.livecommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.runUntil;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.RedPacketVO;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.busnobility.httpApi.HttpApiNobLiveGift;
import com.britevan.busnobility.model.GiftSenderData;
import com.britevan.buscommon.modelvo.ApiGiftSender;
import com.britevan.commonview.badge.LiveMusicWindow;
import com.britevan.commonview.badge.RoomJoiner;
import com.britevan.commonview.player.PlaylistManager;
import com.britevan.libuser.model.AppUserMusicDTO;
import sdk.live.cloud.client.SdkClient;
import com.britevan.commonview.component.FloatingScreenManager;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.livecommon.activity.JoinVoiceRoomActivity;
import com.britevan.livecommon.activity.LiveAudienceActivity;
import com.britevan.livecommon.activity.VoiceLiveActivity;
import com.opensource.svgaplayer.SVGADrawable;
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
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.common.config.RoomState;
import framework.network.api.http.UserSession;
import stubserver.ImServer;
import stubserver.RoomApi;
import stubserver.StubServer;
import stubserver.User;

/**
 * The parts of a room the app's user entered from the start: the anchor's room is on at the
 * stand-in and another user (peer) is in it with an IM client of their own.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePartsTest {

    private long anchor;
    private long peer;
    /**
     * Read straight after the peer's sign-in, before the next sign-in replaces the session, so
     * asPeer and peerInRoom can act as the peer later.
     */
    private String peerToken;
    /**
     * Signed in last, so the session left active for the app is this user's; asPeer restores it
     * with myToken.
     */
    private long me;
    private String myToken;
    /**
     * The screen the launcher leads to; enter hands it to RoomJoiner as the screen the room is
     * opened from.
     */
    private FragmentActivity main;

    @Before
    public void setUp() {
        StandIns.startBackend();
        anchor = StandIns.signIn("anchor-device");
        peer = StandIns.signIn("peer-device");
        peerToken = UserSession.getToken();
        me = StandIns.signIn("my-device");
        myToken = UserSession.getToken();
        // The rooms of the tests before (never closed) leave their parts in the app's singletons.
        app.event.EventDispatcher.getInstance().clear();
        // Receivers are registered under each room screen's class name, so removing them by name
        // keeps a room from an earlier test from answering this test's pushes.
        for (Class<?> screen : new Class<?>[]{LiveAudienceActivity.class, VoiceLiveActivity.class, JoinVoiceRoomActivity.class}) {
            app.im.socket.ImManager.getClient().removeReceiver(screen.getName());
        }
        // The IM stand-in numbers its pushes from 1 again each start; the client would drop them as seen.
        ReflectionHelpers.<List<Long>>getField(ReflectionHelpers.getField(app.im.socket.ImManager.getClient(), "dispatcher"), "recentAckIds").clear();
        // The launcher must finish its setup before followWhenStarted can pick up the screen it
        // starts.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        main = (FragmentActivity) StandIns.followWhenStarted();
        // Pushes sent before the app's user is online would not reach the room, so every test
        // waits here first.
        runUntil(() -> ImServer.isOnline(me));
    }

    @After
    public void tearDown() {
        // Stopping the backend after each test lets the next setUp start with an empty store and
        // fresh sign-ins.
        StandIns.stopBackend();
    }

    @Test
    public void aGiftInTheRoomIsPaidAnimatedReachesEveryoneInItAndIsCountedInTheContributions() {
        // liveType 1 opens the anchor's live room; the voice-room tests use liveType 2 with the
        // app's user as host.
        FragmentActivity room = enter(anchor, 1);
        List<JSONObject> peerGifts = new ArrayList<>();
        // The peer listens only for LiveGiftSend pushes, so peerGifts holds exactly the gifts
        // broadcast in the room.
        SocketClient peerClient = peerInRoom(anchor, "LiveGiftSend", peerGifts);
        StandIns.giveCoins(me, 5);

        tap(room.findViewById(R.id.tvGift));
        DialogFragment sheet = shown(room, "SendGiftDialogFragment");
        View panel = sheet.getDialog().getWindow().getDecorView();
        // Waits until the sheet shows the 5 granted coins, so the send tap does not run before the
        // balance has loaded.
        runUntil(() -> text(panel, com.britevan.commonview.R.id.tvCoin).equals("余额: 5"));
        tap(panel.findViewById(com.britevan.commonview.R.id.tvSend));
        ImageView svga = room.findViewById(com.britevan.commonview.R.id.gift_svga);
        runUntil(() -> peerGifts.size() == 1);
        runUntil(() -> svga.getDrawable() instanceof SVGADrawable);
        // 5 coins before and 4 after: the gift sent costs 1 coin.
        assertEquals(4, StubServer.store().user(me).coin, 0);
        assertEquals(me, peerGifts.get(0).getJSONObject("apiGiftSender").getLongValue("userId"));
        // Three seconds of main-looper time let the gift animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull("the animation ends and the gift view is emptied", svga.getDrawable());

        tap(room.findViewById(R.id.tvContribution));
        RecyclerView ranking = StandIns.waitFor(() -> room.findViewById(R.id.contributionRecy));
        // Only the app's user has given in this room, so the ranking has one row, with 1 as its
        // count.
        runUntil(() -> ranking.getChildCount() == 1);
        assertEquals("用户" + me, text(ranking.getChildAt(0), R.id.tvName));
        assertEquals("1", text(ranking.getChildAt(0), R.id.tvVotes));
        tap(ranking.getChildAt(0));
        // Tapping a contributor opens a screen whose anchor_id extra is that contributor's id,
        // here the app's user's.
        assertEquals(me, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getLongExtra("anchor_id", 0));
        // The peer's own IM client is shut down so it does not stay connected after the test.
        ReflectionHelpers.callInstanceMethod(peerClient, "disconnect");
    }

    @Test
    public void aSiteWideGiftShowsItsBannerInTurnAndBannersShowAgainAfterClearAll() {
        FragmentActivity room = enter(anchor, 1);
        // The peer joins over HTTP only; the banner is checked on the app user's screen, so the
        // peer needs no IM client here.
        asPeer(() -> StandIns.<AppJoinRoomVO>call(cb -> HttpApiHttpLive.joinRoom(anchor, 0, "", cb)));
        StandIns.giveCoins(peer, 3000);
        peerGivesYacht();
        // The site-wide banner appears as a dialog, so the newest dialog is the banner for the
        // peer's gift.
        android.app.Dialog banner = StandIns.waitFor(org.robolectric.shadows.ShadowDialog::getLatestDialog);
        assertEquals("用户" + peer, text(banner.getWindow().getDecorView(), com.britevan.commonview.R.id.OverallSituationGiftUserName));
        assertTrue(banner.isShowing());

        // Cleared while it is held on screen: the next gift still gets its banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FloatingScreenManager.getInstance().clearAll();
        assertTrue(!banner.isShowing());
        peerGivesYacht();
        // A new dialog object, different from the cleared banner and showing, proves the second
        // gift got its own banner.
        runUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != banner && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        FloatingScreenManager.getInstance().clearAll();

        // Cleared while a banner slides in: a banner that comes 2 s later is still held its full 5 s.
        FloatingScreenManager.getInstance().enqueueGift(room, new ApiGiftSender());
        FloatingScreenManager.getInstance().clearAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        peerGivesYacht();
        android.app.Dialog held = StandIns.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing() ? org.robolectric.shadows.ShadowDialog.getLatestDialog() : null);
        // 3.5 s after the banner shows is still inside its 5 s hold, so a hold timed from the
        // cleared banner would already have closed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(held.isShowing());
        FloatingScreenManager.getInstance().clearAll();
    }

    @Test
    public void aRedPacketSentInTheRoomIsSplitAndOpenedWithItsRecords() {
        FragmentActivity room = enter(anchor, 1);
        asPeer(() -> StandIns.<AppJoinRoomVO>call(cb -> HttpApiHttpLive.joinRoom(anchor, 0, "", cb)));
        StandIns.giveCoins(me, 20);

        tap(room.findViewById(R.id.tvRedEnvelope));
        View add = shown(room, "LiveRedEnvelopeAddDialogFragment").getDialog().getWindow().getDecorView();
        ((EditText) add.findViewById(com.britevan.commonview.R.id.etAmount)).setText("99999999999");
        ((EditText) add.findViewById(com.britevan.commonview.R.id.etValue)).setText("5");
        // An amount too large to be taken yields a total of 0, and confirming then only raises the
        // toast.
        assertEquals("0", text(add, com.britevan.commonview.R.id.tvTotalValue));
        tap(add.findViewById(com.britevan.commonview.R.id.tvConfirm));
        assertEquals("请填写金额", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) add.findViewById(com.britevan.commonview.R.id.etAmount)).setText("2");
        ((EditText) add.findViewById(com.britevan.commonview.R.id.etValue)).setText("5");
        // The total is the amount times the value: 2 × 5 = 10.
        assertEquals("10", text(add, com.britevan.commonview.R.id.tvTotalValue));
        tap(add.findViewById(com.britevan.commonview.R.id.tvConfirm));
        LinearLayout chat = room.findViewById(R.id.layoutChat);
        // The sent packet appears as the single line in the room's chat.
        runUntil(() -> chat.getChildCount() == 1);
        // 20 coins minus the 10 for the two packets leaves 10.
        assertEquals(10, StubServer.store().user(me).coin, 0);

        // The peer takes the first packet; the app's user opens the packet from its chat line.
        long packetId = StubServer.store().state(stubserver.LivePartsApi.State.class).redPackets.keySet().iterator().next();
        // The peer opens one packet first, so the app's user then takes the second.
        asPeer(() -> StandIns.<RedPacketVO>call(cb -> HttpApiRedPacketController.openRedPacket(1, packetId, cb)));
        tap(chat.getChildAt(0));
        View open = shown(room, "LiveRedEnvelopeOpenDialogFragment").getDialog().getWindow().getDecorView();
        assertEquals("用户" + me + "的红包", text(open, com.britevan.commonview.R.id.tvName));
        tap(open.findViewById(com.britevan.commonview.R.id.ivOpen));
        RecyclerView records = open.findViewById(com.britevan.commonview.R.id.rvRecord);
        // Two records, one for the peer's packet and one for the app user's.
        runUntil(() -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
        assertEquals("5", text(open, com.britevan.commonview.R.id.tvMyReceivedValue));
        // 10 left after sending plus the 5 opened gives 15; the peer started this test with no
        // coins and has just its one packet of 5.
        assertEquals(15, StubServer.store().user(me).coin, 0);
        assertEquals(5, StubServer.store().user(peer).coin, 0);
    }

    @Test
    public void theAnchorRenamesTheRoomAndNewcomersSeeTheTitle() {
        // The app's user hosts a voice room (liveType 2), so the title button is the anchor's.
        FragmentActivity room = enter(me, 2);
        tap(room.findViewById(R.id.tvChangeTitle));
        View dialog = shown(room, "AnchorChangeRoomTitleDialog").getDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.etTitle)).setText("夜间电台");
        tap(dialog.findViewById(R.id.tvConfirm));
        runUntil(() -> text(room, R.id.tvRoomTitle).equals("夜间电台"));
        // joinVoiceRoom run as the peer reads the title from the backend, so a newcomer sees the
        // rename without opening the screen.
        AppJoinRoomVO joined = asPeer(() -> StandIns.<AppJoinRoomVO>call(cb -> com.britevan.busvoicelive.httpApi.HttpApiHttpVoice.joinVoiceRoom(me, 0, "", cb)));
        assertEquals("夜间电台", joined.title);
    }

    @Test
    public void aPrettyNumberBoughtWithCoinsGoesToTheAnchor() {
        FragmentActivity room = enter(anchor, 1);
        StandIns.giveCoins(me, 100);
        tap(room.findViewById(R.id.tvLiang));
        DialogFragment dialog = shown(room, "GiveBeautifulNumberDialogFragment");
        RecyclerView numbers = dialog.getDialog().findViewById(R.id.GiveBeautifulNumber_NumList);
        // The row at index 2 is the number the asserts below expect to be bought.
        tap(StandIns.row(numbers, 2));
        tap(StandIns.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.tvConfirm)));
        // The dialog's own Dialog goes null once it is dismissed after a successful buy.
        runUntil(() -> dialog.getDialog() == null);
        assertEquals("520520", StubServer.store().user(anchor).goodnum);
        // 100 coins before and 48 after: the number cost 52, and it was stored on the anchor, not
        // the buyer.
        assertEquals(48, StubServer.store().user(me).coin, 0);
    }

    @Test
    public void theAnchorsMusicWindowPlaysPausesAndMovesToTheNextSong() {
        FragmentActivity room = enter(me, 2);
        List<AppUserMusicDTO> songs = PlaylistManager.getInstance().getList();
        // PlaylistManager is a singleton whose list outlives a test, so it is emptied before two
        // known songs are added.
        songs.clear();
        for (long id = 1; id <= 2; id++) {
            AppUserMusicDTO song = new AppUserMusicDTO();
            song.id = id;
            song.url = "song-" + id + ".mp3";
            songs.add(song);
        }
        tap(room.findViewById(R.id.tvMusic));
        // The window's views are reached through its private rootView field, since it is not shown
        // as a fragment.
        View window = ReflectionHelpers.getField(LiveMusicWindow.getInstance(), "rootView");
        SdkClient sdk = SdkClient.getInstance();
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_next));
        // With nothing playing yet, next plays song 2.
        assertEquals("song-2.mp3", ReflectionHelpers.getField(sdk, "musicUrl"));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_start));
        assertTrue(ReflectionHelpers.<Boolean>getField(sdk, "musicPaused"));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_next));
        // Next from the last song wraps to song 1, and starting a new song clears the pause.
        assertEquals("song-1.mp3", ReflectionHelpers.getField(sdk, "musicUrl"));
        assertTrue(!ReflectionHelpers.<Boolean>getField(sdk, "musicPaused"));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_start));
        assertTrue(ReflectionHelpers.<Boolean>getField(sdk, "musicPaused"));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_close));
        // Closing the window stops the music, leaving the SDK with no URL.
        assertNull(ReflectionHelpers.getField(sdk, "musicUrl"));
    }

    @Test
    public void theMusicWindowsPreviousAndRandomNextDoNothingOnAnEmptyPlaylist() {
        FragmentActivity room = enter(me, 2);
        PlaylistManager.getInstance().getList().clear();
        tap(room.findViewById(R.id.tvMusic));
        View window = ReflectionHelpers.getField(LiveMusicWindow.getInstance(), "rootView");
        // The taps cover previous, loop and next on an empty list, previous both before and after
        // the others, and none of them may start a song.
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_last));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_loop));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_next));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_last));
        assertNull(ReflectionHelpers.getField(SdkClient.getInstance(), "musicUrl"));
        tap(window.findViewById(com.britevan.commonview.R.id.LiveMusic_close));
    }

    @Test
    public void theAnchorUploadsTheShopBannerAndDeletesIt() throws Exception {
        FragmentActivity room = enter(me, 2);
        tap(room.findViewById(R.id.tvShop));
        View dialog = shown(room, "LiveShopActivityDialogFragment").getDialog().getWindow().getDecorView();
        java.io.File picture = new java.io.File(room.getCacheDir(), "banner.jpg");
        // The picked picture must exist as a real file in the cache dir for the upload to read it.
        java.nio.file.Files.write(picture.toPath(), "a shop banner".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        StandIns.pickFromAlbum(room, dialog.findViewById(R.id.LiveShopActivity_Image), android.content.Intent.ACTION_PICK, android.net.Uri.fromFile(picture));
        java.util.Map<Long, String> banners = StubServer.store().state(stubserver.LivePartsApi.State.class).shopBanners;
        View delete = dialog.findViewById(R.id.bt_delete);
        // The upload is complete only when the backend holds the banner under the host's id and
        // the delete button has appeared.
        runUntil(() -> banners.containsKey(me) && delete.getVisibility() == View.VISIBLE);
        // The stored value is the upload's address, which contains the file path segment.
        assertTrue(banners.get(me).contains("/file/"));
        tap(delete);
        runUntil(() -> !banners.containsKey(me));
        assertEquals(View.GONE, delete.getVisibility());
    }

    @Test
    public void aGuildRoomTapSwitchesRoomsAndLeavesTheOldOne() {
        FragmentActivity first = enter(anchor, 1);
        User other = StubServer.store().user(peer);
        // The peer's room is set live the same way enter does it, but without entering it.
        other.roomId = peer;
        other.liveType = 1;
        StubServer.store().state(RoomApi.State.class).live.add(peer);
        // Guild 1 lists the anchor then the peer; the LinkedHashSet keeps that order, so row 1 of
        // the drawer is the peer's room.
        StubServer.store().state(stubserver.LivePartsApi.State.class).guildMembers.put(1L, new java.util.LinkedHashSet<>(java.util.Arrays.asList(anchor, peer)));

        tap(first.findViewById(R.id.tvGuild));
        View drawer = shown(first, "LiveFamilyDialogFragment").getDialog().getWindow().getDecorView();
        RecyclerView rooms = drawer.findViewById(R.id.rvRoom);
        runUntil(() -> rooms.getAdapter().getItemCount() == 2);
        tap(StandIns.row(rooms, 1));
        tap(StandIns.waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.britevan.util.R.id.tvConfirm)));
        // The old room screen must finish before the new one is followed.
        runUntil(first::isFinishing);
        Activity second = followRoom();
        assertEquals("用户" + peer, text(second, R.id.tvAnchorName));
        assertEquals(peer, RoomState.roomId);
        // The switch also leaves the first room on the backend, not just on screen.
        assertTrue("no longer in the first room", !roomViewers(anchor).contains(me));
    }

    /** The peer gives the anchor a yacht (a site-wide gift) in the anchor's room. */
    private void peerGivesYacht() {
        // The gift targets the anchor, in the anchor's room, with the anchor as host.
        GiftSenderData to = new GiftSenderData();
        to.taggerUserId = anchor;
        to.roomId = anchor;
        to.anchorId = anchor;
        // The three-argument callback is passed on to StandIns.call's callback, so the call
        // returns the sender list like any other backend call.
        asPeer(() -> StandIns.<List<ApiGiftSender>>call(cb -> HttpApiNobLiveGift.giftSender(-1, 6, java.util.Collections.singletonList(to), 1, -1, 1,
                (code, msg, list) -> cb.onHttpRet(code, msg, list))));
    }

    /** The user host's room goes on (liveType) and the app's user enters it from the main screen. */
    private FragmentActivity enter(long host, int liveType) {
        // Setting roomId, liveType and the live set together makes the backend treat the host's
        // room as on air.
        User user = StubServer.store().user(host);
        user.roomId = host;
        user.liveType = liveType;
        StubServer.store().state(RoomApi.State.class).live.add(host);
        AppHomeHallDTO hall = new AppHomeHallDTO();
        hall.liveType = liveType;
        hall.roomId = host;
        // Joining runs from the main screen, as a tap on the home hall would.
        RoomJoiner.getInstance().enterLiveRoom(hall, main);
        return (FragmentActivity) followRoom();
    }

    /** The room screen the app opens once the join (and its short wait) is done. */
    private Activity followRoom() {
        runUntil(() -> {
            // Each check idles 100 ms of main-looper time so the join's delayed start of the room
            // screen can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // peek leaves the started activity in place for StandIns.follow to take.
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return StandIns.follow();
    }

    /** The peer joins the room and hears its messages of msgType on an IM client of their own. */
    private SocketClient peerInRoom(long roomId, String msgType, List<JSONObject> heard) {
        SocketClient client = StandIns.imClientOf(peer, peerToken);
        // The receiver only records content; the msgType it reports selects which pushes it
        // receives.
        client.addReceiver("peer", new IMReceiver() {
            public void onMsg(String subType, JSONObject content) {
                heard.add(content);
            }

            public String getMsgType() {
                return msgType;
            }
        });
        // The peer joins over HTTP after the receiver is added, so no room push sent after the
        // join is missed.
        asPeer(() -> StandIns.<AppJoinRoomVO>call(cb -> HttpApiHttpLive.joinRoom(roomId, 0, "", cb)));
        return client;
    }

    private java.util.Set<Long> roomViewers(long roomId) {
        // The backend keeps viewers in a private map per room; a room with no entry gives an empty
        // set, not null.
        return ReflectionHelpers.<java.util.Map<Long, java.util.Set<Long>>>getField(StubServer.store().state(RoomApi.State.class), "viewers")
                .getOrDefault(roomId, java.util.Collections.emptySet());
    }

    private DialogFragment shown(FragmentActivity screen, String tag) {
        return StandIns.waitFor(() -> {
            // A DialogFragment is found by tag once added, but its Dialog exists only after it is
            // created, so both are required.
            DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
            return dialog != null && dialog.getDialog() != null ? dialog : null;
        });
    }

    private <T> T asPeer(java.util.function.Supplier<T> step) {
        UserSession.setSession(peer, peerToken);
        try {
            // The backend call made here runs under the peer's session.
            return step.get();
        } finally {
            // Restored in finally, so a failing step still leaves the app acting as the app's
            // user.
            UserSession.setSession(me, myToken);
        }
    }
}
