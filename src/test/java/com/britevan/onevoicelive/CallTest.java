/*
 * Tests one-to-one calls between two signed-in users. The app runs as me on its main screen, while
 * peer has its own IM socket client: its OOOCall pushes are collected in peerHears, and its
 * answers are HTTP posts carrying its own uid and token. setUp clears event receivers and flags
 * left by earlier tests and routes RxJava's computation scheduler to a TestScheduler, so call time
 * moves only when a test advances it. It then waits until both users are online on the IM server.
 * Tests place or receive invitations, wait on pushes with heard and on new screens with
 * followScreen, and check both the screens and the server's call state.
 */
package com.britevan.onevoicelive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.runUntil;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.Manifest;
import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.britevan.buscommon.modelvo.ApiUsersLine;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.commonview.bean.SendGiftPeopleBean;
import com.britevan.commonview.dialog.MediaDialog;
import com.britevan.onevoicelive.activity.One2OneVoiceSeekChatActivity;
import com.britevan.onevoicelive.activity.SingleVoiceLiveAnchorActivity;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import app.event.EventDispatcher;
import frame.common.base.config.LiveState;
import framework.network.api.http.UserSession;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import lib.base.core.config.LaunchState;
import sdk.live.cloud.client.SdkClient;
import stubserver.CallApi;
import stubserver.ImServer;
import stubserver.StubServer;

/**
 * One-to-one calls between the app's user (me, on the main screen) and another user (peer, on a
 * second IM client, answering through the app's HTTP calls as itself).
 */
@RunWith(RobolectricTestRunner.class)
public class CallTest {

    /**
     * Base URL returned by startBackend; asPeer posts to paths under it.
     */
    private String backend;
    /** The call timer's clock. */
    private final TestScheduler clock = new TestScheduler();
    private long peer;
    private String peerToken;
    private long me;
    private String myToken;
    private FragmentActivity main;
    private SocketClient peerClient;
    /**
     * Pushes can be added while heard is iterating, so a copy-on-write list keeps iteration from
     * failing on concurrent additions.
     */
    private final List<JSONObject> peerHears = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        backend = StandIns.startBackend();
        // The screens of an earlier test leave their receivers and flags behind.
        EventDispatcher.getInstance().clear();
        LaunchState.active = false;
        LiveState.muted = false;
        // Every computation-scheduler request gets the test clock, so the call timer only ticks
        // through clock.advanceTimeBy; tearDown resets the plugins.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        // Gives every data source 1000 ms of media info, which Robolectric's media player shadow
        // needs before a source such as the ringtone can be prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // peer signs in first and its token is kept for asPeer. me signs in last, so the app's
        // session belongs to me.
        peer = StandIns.signIn("peer-device");
        peerToken = UserSession.getToken();
        me = StandIns.signIn("my-device");
        myToken = UserSession.getToken();
        // Both users get a voice price of 10 coins a minute, the rate behind the charge checked in
        // the hang-up test.
        StubServer.store().user(peer).voiceCoin = 10;
        StubServer.store().user(me).voiceCoin = 10;
        // Granted up front so that permission checks on the way to the call screens succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // The launcher hands over to the main screen. Only after me is online does the test
        // connect peer's client.
        Robolectric.buildActivity(LauncherActivity.class).setup();
        main = (FragmentActivity) StandIns.followWhenStarted();
        runUntil(() -> ImServer.isOnline(me));
        peerClient = StandIns.imClientOf(peer, peerToken);
        // Stores every OOOCall push, tagged with its subType, so heard can look it up later.
        peerClient.addReceiver("peer", new IMReceiver() {
            public void onMsg(String subType, JSONObject content) {
                content.put("subType", subType);
                peerHears.add(content);
            }

            public String getMsgType() {
                return "OOOCall";
            }
        });
        runUntil(() -> ImServer.isOnline(peer));
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // disconnect is called reflectively on peer's client before the backend is stopped.
        ReflectionHelpers.callInstanceMethod(peerClient, "disconnect");
        StandIns.stopBackend();
    }

    @Test
    public void aUserCallsAnotherWhoAcceptsAndTheCallerHangsUp() {
        SingleVoiceLiveAnchorActivity screen = acceptedCall();
        assertEquals("用户" + peer, text(screen, com.britevan.one2onelive.R.id.tvAnchorName));
        // The call timer moves only through this advance; five seconds advanced show as 00:04.
        clock.advanceTimeBy(5, TimeUnit.SECONDS);
        runUntil(() -> "00:04".equals(text(screen, com.britevan.one2onelive.R.id.liveTime)));
        synchronized (StubServer.store()) {
            // Moves the server's call clock 61 seconds forward, into a second started minute. The
            // hang-up then charges two minutes: 100 − 2 × 10 = 80 coins.
            StubServer.store().state(CallApi.State.class).passTime(61_000);
        }

        tap(screen.findViewById(R.id.ivHangUp));
        runUntil(screen::isFinishing);
        // Hanging up must reach peer as onCallEnd and leave the server with no calls.
        assertNotNull(heard("onCallEnd"));
        assertEquals(0, StubServer.store().state(CallApi.State.class).calls.size());
        // Two started minutes at the peer's 10 coins a minute, out of 100.
        ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
        Activity coins = StandIns.followWhenStarted();
        runUntil(() -> "80".equals(text(coins, com.britevan.money.R.id.tvCoin)));
    }

    @Test
    public void theMicIsKeptOffTheMoreSheetMutesAndTheGiftSheetIsForTheOtherUser() {
        SingleVoiceLiveAnchorActivity screen = acceptedCall();
        // Turning the mic off must mute local audio in the SDK and store 0 for me in the first
        // call's mic map on the server.
        tap(screen.findViewById(R.id.ivMike));
        runUntil(() -> SdkClient.getInstance().isLocalAudioMuted());
        assertEquals(0, (int) StubServer.store().state(CallApi.State.class).mics.values().iterator().next().get(me));

        tap(screen.findViewById(com.britevan.one2onelive.R.id.ivMore));
        DialogFragment more = (DialogFragment) StandIns.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("OOOLiveMore"));
        RecyclerView entries = more.getDialog().findViewById(com.britevan.livecommon.R.id.rvButton);
        // Row 0 is fetched before the rows are searched for the mute entry, so the list has rows
        // by then.
        StandIns.row(entries, 0);
        // The tap goes to the entry text's parent. Afterwards LiveState.muted must be set and the
        // more sheet gone.
        tap((View) StandIns.findByText(entries, "静音").getParent());
        assertTrue(LiveState.muted);
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("OOOLiveMore"));

        tap(screen.findViewById(R.id.ivGift));
        DialogFragment gifts = (DialogFragment) StandIns.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("SendGiftDialogFragment"));
        // The gift sheet's first recipient must be peer, not the caller.
        assertEquals(peer, gifts.requireArguments().<SendGiftPeopleBean>getParcelableArrayList("SendList").get(0).taggerUserId);
    }

    @Test
    public void theCalleeSeesTheCardOnTheMainScreenAcceptsAndHangsUp() {
        StandIns.giveCoins(peer, 100);
        // peer invites me over HTTP. liveType 0 is the voice invitation; the refusal test's
        // liveType 1 shows the video text.
        JSONObject sent = asPeer("/api/oooCall/invite", "liveType=0&toUid=" + me);
        RecyclerView card = main.findViewById(com.britevan.one2onelive.R.id.rvLaunch);
        runUntil(() -> card.getChildCount() == 1);
        assertEquals("用户" + peer, text(card.getChildAt(0), com.britevan.livecommon.R.id.tvInviteName));
        // The ringtone player is read from the main screen's callCard; it must be both playing and
        // looping while the card is shown.
        MediaPlayer ringtone = ReflectionHelpers.getField(waitForCard(), "mPlayer");
        assertTrue(ringtone.isPlaying() && ringtone.isLooping());

        tap(card.getChildAt(0).findViewById(com.britevan.livecommon.R.id.tvInviteConnect));
        One2OneVoiceSeekChatActivity room = (One2OneVoiceSeekChatActivity) followScreen();
        runUntil(() -> room.findViewById(R.id.ivHangUp) != null);
        assertEquals("用户" + peer, text(room, com.britevan.one2onelive.R.id.ivUserName));
        // Accepting reaches peer as onReply type 1, carrying the invitation's sessionId as
        // ret.showid; refusing sends type 0.
        JSONObject reply = heard("onReply");
        assertEquals(1, reply.getIntValue("type"));
        assertEquals(sent.getString("sessionId"), reply.getJSONObject("ret").getString("showid"));
        // Accepting also removes the card from the main screen.
        assertEquals(0, ((RecyclerView) main.findViewById(com.britevan.one2onelive.R.id.rvLaunch)).getChildCount());
        tap(room.findViewById(R.id.btn_chat));
        // The chat button opens a conversation with peer, whose id arrives as the TO_UID extra.
        assertEquals(peer, StandIns.nextStartedWhenStarted().getLongExtra("TO_UID", 0));

        tap(room.findViewById(R.id.ivHangUp));
        runUntil(room::isFinishing);
        assertNotNull(heard("onCallEnd"));
        assertEquals(0, StubServer.store().state(CallApi.State.class).calls.size());
    }

    @Test
    public void theCalleeRefusesOnTheCard() {
        StandIns.giveCoins(peer, 100);
        asPeer("/api/oooCall/invite", "liveType=1&toUid=" + me);
        RecyclerView card = main.findViewById(com.britevan.one2onelive.R.id.rvLaunch);
        runUntil(() -> card.getChildCount() == 1);
        assertEquals("邀请你视频通话", text(card.getChildAt(0), com.britevan.livecommon.R.id.tvInviteType));
        // Hanging up on the card refuses the invitation without opening a call screen.
        tap(card.getChildAt(0).findViewById(com.britevan.livecommon.R.id.tvInviteHangUp));
        assertEquals(0, heard("onReply").getIntValue("type"));
        runUntil(() -> ((RecyclerView) main.findViewById(com.britevan.one2onelive.R.id.rvLaunch)).getChildCount() == 0);

        // The next invitation gets a card of its own.
        asPeer("/api/oooCall/invite", "liveType=0&toUid=" + me);
        // The card count goes from 0 back to 1, so a refused card does not block the next
        // invitation.
        runUntil(() -> ((RecyclerView) main.findViewById(com.britevan.one2onelive.R.id.rvLaunch)).getChildCount() == 1);
    }

    @Test
    public void theCalleeRefusingClosesTheCallersScreen() {
        StandIns.giveCoins(me, 100);
        // The arguments 0, 0 are the same ones onVoiceSelected passes, so this is the voice call.
        CallLauncher.getInstance().call(main, peer, 0, 0);
        SingleVoiceLiveAnchorActivity screen = (SingleVoiceLiveAnchorActivity) followScreen();
        JSONObject invite = heard("onInvite");
        // peer refuses with type 0. The caller's screen must close and show the refusal toast.
        asPeer("/api/oooCall/replyInvite", "type=0&inviteId=" + invite.getLongValue("sessionId"));
        runUntil(screen::isFinishing);
        assertEquals("对方拒绝了你的通话", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCallThatTheCoinsCannotPayIsRefused() {
        // 5 coins are below peer's price of 10 a minute. The call is refused before any screen
        // starts or any invitation reaches peer.
        StandIns.giveCoins(me, 5);
        CallLauncher.getInstance().call(main, peer, 0, 0);
        runUntil(() -> "余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(peerHears.isEmpty());
    }

    @Test
    public void backBeforeTheAnswerTakesTheInvitationBack() {
        StandIns.giveCoins(me, 100);
        CallLauncher.getInstance().call(main, peer, 0, 0);
        SingleVoiceLiveAnchorActivity screen = (SingleVoiceLiveAnchorActivity) followScreen();
        heard("onInvite");
        // Going back while the invitation is unanswered must finish the screen and send peer
        // onInviteCancel.
        screen.onBackPressed();
        runUntil(screen::isFinishing);
        assertNotNull(heard("onInviteCancel"));
    }

    /** The app's user calls the peer, who accepts: the caller's call screen, with the call started. */
    private SingleVoiceLiveAnchorActivity acceptedCall() {
        // The 100 coins given here are the balance the hang-up test's 80 is taken from.
        StandIns.giveCoins(me, 100);
        // The voice call as the home page places it: MediaDialog picks voice or video.
        MediaDialog media = new MediaDialog();
        Bundle info = new Bundle();
        info.putParcelable("info", new ApiUsersLine());
        media.setArguments(info);
        media.setOnMediaSelectListener(new MediaDialog.OnMediaSelectListener() {
            public void onVideoSelected() {
                CallLauncher.getInstance().call(main, peer, 0, 1);
            }

            public void onVoiceSelected() {
                CallLauncher.getInstance().call(main, peer, 0, 0);
            }
        });
        media.show(main.getSupportFragmentManager(), "media");
        // Runs the main looper so the dialog exists and is shown before its voice button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        tap(media.getDialog().findViewById(com.britevan.commonview.R.id.tvMediaVoice));
        SingleVoiceLiveAnchorActivity screen = (SingleVoiceLiveAnchorActivity) followScreen();
        // The invitation reaches peer with me's name and liveType 0 for voice.
        JSONObject invite = heard("onInvite");
        assertEquals("用户" + me, invite.getString("userName"));
        assertEquals(0, invite.getIntValue("liveType"));
        // peer accepts with type 1. The answer's roomId and me's id form the prefix roomId:me:
        // that the SDK's channel token must start with.
        JSONObject call = asPeer("/api/oooCall/replyInvite", "type=1&inviteId=" + invite.getLongValue("sessionId"));
        String channel = call.getLongValue("roomId") + ":" + me + ":";
        runUntil(() -> screen.findViewById(R.id.ivHangUp) != null
                && String.valueOf(SdkClient.getInstance().getChannelToken()).startsWith(channel));
        return screen;
    }

    /**
     * Reads the main screen's callCard field reflectively; the ringtone test takes the mPlayer
     * field from it.
     */
    private Object waitForCard() {
        return ReflectionHelpers.getField(main, "callCard");
    }

    private Activity followScreen() {
        // Each check advances the main looper by 100 ms, so delayed starts get to run; it stops
        // once an activity start is queued and then follows that start.
        runUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        return StandIns.follow();
    }

    /**
     * Returns the first collected push with this subType, waiting until one exists. Earlier pushes
     * of the same subType win over later ones.
     */
    private JSONObject heard(String subType) {
        return StandIns.waitFor(() -> {
            for (JSONObject push : peerHears) {
                if (subType.equals(push.getString("subType"))) {
                    return push;
                }
            }
            return null;
        });
    }

    /**
     * The peer's request, sent beside the app (whose session stays its user's, so that the app's
     * requests while the main looper runs are its own); the answer's retObj.
     */
    private JSONObject asPeer(String path, String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(backend + path).openConnection();
            http.setDoOutput(true);
            // peer's identity travels as the _uid_ and _token_ form fields instead of the app's
            // session.
            http.getOutputStream().write((form + "&_uid_=" + peer + "&_token_=" + peerToken).getBytes(StandardCharsets.UTF_8));
            JSONObject answer = JSON.parseObject(new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
            // code 1 marks success. Any other code fails the test with the server's msg as the
            // message.
            assertEquals(answer.getString("msg"), 1, answer.getIntValue("code"));
            return answer.getJSONObject("retObj");
        } catch (IOException e) {
            // Network errors become assertion failures, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }
}
