/*
 * Robolectric tests that run the app's chat screens for one signed-in user while a second IM
 * client plays the other side of each conversation. setUp starts the backend, signs in the peer,
 * reads its token, and only then signs in the app's own user, so the session the app starts with
 * is that user's. Each test drives the UI with tap, row and text, then checks the result in three
 * places: the app client's message cache (myMessages), the peer client's cache (peerMessages) and,
 * for coins, the stub server's store. Shared flows sit in helpers: startApp launches and waits
 * until the user is online, openRoomWithPeer opens a one-to-one room, hold records voice and push
 * replays a push click.
 */
package com.britevan.imjmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.runUntil;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.buscommon.modelvo.ApiUsersVideoBlackVO;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.imjmessage.activity.ChatRoomActivity;
import com.britevan.imjmessage.view.AudioRecordLayout;
import com.britevan.imjmessage.view.FaceLayout;
import com.britevan.libbas.model.HttpNone;
import com.britevan.libuser.httpApi.HttpApiMessage;
import com.britevan.message.activity.OfficialNewsDetailsActivity;
import com.britevan.message.activity.ReviewsListActivity;
import com.britevan.seek.activity.SeekOrderDetailsActivity;
import com.britevan.shortvideo.activity.VideoPlayActivity;
import com.britevan.tpush.activity.PushClickActivity;
import com.britevan.imjmessage.fragment.ConversationListFragment;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.renvivik.ydy.StandIns;
import com.renvivik.ydy.activity.LauncherActivity;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.SocketClient;
import com.wengying666.imsocket.model.ImMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import framework.network.api.http.UserSession;
import stubserver.ImServer;
import stubserver.StubServer;

/**
 * Chat between two signed-in users against the IM stand-in: the app's user (me) on the app's
 * screens, the other user (peer) on a second IM client of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Ids returned by signIn; me is signed in last, after the peer's token has been read.
     */
    private long me;
    private long peer;
    /**
     * A separate IM connection for the peer, built from the token captured in setUp and
     * disconnected in tearDown.
     */
    private SocketClient peerClient;

    @Before
    public void setUp() {
        StandIns.startBackend();
        peer = StandIns.signIn("peer-device");
        // Read before the second signIn, which would otherwise leave the session holding the app
        // user's token instead of the peer's.
        String peerToken = UserSession.getToken();
        me = StandIns.signIn("my-device");
        peerClient = StandIns.imClientOf(peer, peerToken);
    }

    @After
    public void tearDown() {
        // disconnect is called reflectively, and before stopBackend.
        ReflectionHelpers.callInstanceMethod(peerClient, "disconnect");
        StandIns.stopBackend();
    }

    @Test
    public void twoUsersChatBothWaysFromTheStart() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        // followWhenStarted hands back the screen that the launcher goes on to open.
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        // Without waiting for the app's IM login, the peer's first message could arrive before the
        // app is connected.
        runUntil(() -> ImServer.isOnline(me));
        tap(main.findViewById(com.renvivik.ydy.R.id.tabConversation));
        RecyclerView conversations = conversationList(main);

        peerSays(me, "你好");
        // The cache fills before the conversation row redraws, so the row text is awaited on its
        // own in the next steps.
        runUntil(() -> myMessages(peer, false).size() == 1);
        View conversation = row(conversations, 0);
        runUntil(() -> "你好".equals(text(conversation, R.id.contentTv)));
        assertEquals("1", text(conversation, R.id.unReadCountTv));
        assertEquals(View.VISIBLE, conversation.findViewById(R.id.unReadCountTv).getVisibility());

        tap(conversation);
        Activity room = StandIns.follow();
        assertTrue(room instanceof ChatRoomActivity);
        RecyclerView messages = room.findViewById(R.id.rvMessages);
        assertEquals(1, messages.getAdapter().getItemCount());
        // The unread badge hides only once a second of main-looper time has passed inside the
        // room.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, row(conversations, 0).findViewById(R.id.unReadCountTv).getVisibility());

        tap(room.findViewById(R.id.tvSend));
        // The empty send only shows the toast; the later count of 2 in the peer's cache (its
        // greeting plus the reply) proves nothing was sent.
        assertEquals("不能发送空消息！", ShadowToast.getTextOfLatestToast());
        ((EditText) room.findViewById(R.id.etMessage)).setText("你好呀");
        tap(room.findViewById(R.id.tvSend));
        runUntil(() -> peerMessages(me).size() == 2);
        assertEquals("你好呀", peerMessages(me).get(1).content.getString("text"));

        peerSays(me, "在吗？");
        // Three rows: the peer's greeting, the reply and this new message.
        runUntil(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("在吗？", text(row(messages, 2), R.id.tvContent));

        // performLongClick returns true only when a listener consumes the press.
        assertTrue("the long press is taken, so no click opens the chat", row(conversations, 0).performLongClick());
        StandIns.chooseInSheet(main.getString(R.string.delete));
        runUntil(() -> conversations.getAdapter().getItemCount() == 0);
        // Deleting the conversation also empties the app's cached messages with the peer.
        assertEquals(0, myMessages(peer, false).size());
    }

    @Test
    public void facesQuickPhrasesVoiceAndRedEnvelopeReachTheOtherUser() {
        ChatRoomActivity room = openRoomWithPeer();

        tap(room.findViewById(R.id.tvFace));
        FaceLayout faces = ReflectionHelpers.getField(room, "faceLayout");
        RecyclerView firstPage = (RecyclerView) ((ViewPager) faces.findViewById(R.id.viewPager)).getChildAt(0);
        // Item 0 of the first face page inserts its code as text, with an ImageSpan drawing the
        // picture over it.
        tap(row(firstPage, 0));
        EditText input = room.findViewById(R.id.etMessage);
        assertEquals("[微笑]", input.getText().toString());
        assertEquals(1, input.getText().getSpans(0, input.length(), ImageSpan.class).length);
        tap(faces.findViewById(R.id.sendBtn));
        runUntil(() -> peerMessages(me).size() == 1);
        assertEquals("[微笑]", peerMessages(me).get(0).content.getString("text"));

        tap(room.findViewById(R.id.tvCommonWords));
        RecyclerView phrases = ReflectionHelpers.getField(room, "commonWordsList");
        // Tapping a phrase sends it straight away; row 1 is the phrase asserted below.
        tap(row(phrases, 1).findViewById(R.id.tvCommonWords));
        runUntil(() -> peerMessages(me).size() == 2);
        assertEquals("在吗？", peerMessages(me).get(1).content.getString("text"));

        tap(room.findViewById(R.id.tvVoice));
        AudioRecordLayout recorder = ReflectionHelpers.getField(room, "audioLayout");
        // The 500 ms hold must send nothing: after both holds the peer holds exactly three
        // messages, and the third has a 2-second duration.
        hold(recorder, Duration.ofMillis(500));
        hold(recorder, Duration.ofSeconds(2));
        runUntil(() -> peerMessages(me).size() == 3);
        JSONObject voice = peerMessages(me).get(2).content;
        assertEquals(ChatBlacklistManager.TYPE_VOICE, voice.getString("type"));
        assertEquals(2, voice.getIntValue("duration"));
        // The voice file is uploaded first, and the message carries the stub server's URL for it.
        assertTrue(voice.getString("url").startsWith(StubServer.url()));

        StandIns.giveCoins(me, 100);
        redEnvelope(room, "30");
        runUntil(() -> peerMessages(me).size() == 4);
        assertEquals(30, peerMessages(me).get(3).content.getIntValue("amount"));
        // 100 coins minus the 30 sent leaves 70, and the peer gains exactly 30.
        assertEquals(70, StubServer.store().user(me).coin, 0);
        assertEquals(30, StubServer.store().user(peer).coin, 0);
        // 500 is more than the remaining 70, so the no-money dialog appears instead, and the
        // balance stays 70.
        redEnvelope(room, "500");
        StandIns.waitFor(() -> room.getSupportFragmentManager().findFragmentByTag("NoMoneyTipsDialogFragment"));
        assertEquals(70, StubServer.store().user(me).coin, 0);

        RecyclerView messages = room.findViewById(R.id.rvMessages);
        // The long press goes to the content view of the first message row, which opens the
        // MsgClearDialog menu.
        row(messages, 0).findViewById(R.id.tvContent).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("MsgClearDialog");
        tap(menu.getDialog().findViewById(R.id.tvMsgDelete));
        // Four messages were sent and one is deleted; both the adapter and the app's cache drop to
        // 3. The peer's side is not checked.
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals(3, myMessages(peer, false).size());
    }

    @Test
    public void theFacePanelsDeleteTakesOneTypedCharacterOrAWholeFace() {
        ChatRoomActivity room = openRoomWithPeer();
        tap(room.findViewById(R.id.tvFace));
        FaceLayout faces = ReflectionHelpers.getField(room, "faceLayout");
        RecyclerView firstPage = (RecyclerView) ((ViewPager) faces.findViewById(R.id.viewPager)).getChildAt(0);
        EditText input = room.findViewById(R.id.etMessage);
        // The cursor is put at the end so the panel's delete key works on the final characters.
        input.setText("看[这里]");
        input.setSelection(input.length());
        // The last item of the first page is the delete key.
        tap(row(firstPage, firstPage.getAdapter().getItemCount() - 1));
        // "[这里]" is not a face code, so delete removes only the closing bracket.
        assertEquals("看[这里", input.getText().toString());
        tap(row(firstPage, 0));
        assertEquals("看[这里[微笑]", input.getText().toString());
        tap(row(firstPage, firstPage.getAdapter().getItemCount() - 1));
        // A face code is removed whole by one delete.
        assertEquals("看[这里", input.getText().toString());
    }

    @Test
    public void aRecordingTheScreenTakesAwayIsDroppedAndItsTimerStops() throws IOException {
        ChatRoomActivity room = openRoomWithPeer();
        tap(room.findViewById(R.id.tvVoice));
        AudioRecordLayout recorder = ReflectionHelpers.getField(room, "audioLayout");
        View button = recorder.findViewById(R.id.recordBtn);
        // Press without release, then write bytes into the file the layout has picked for this
        // recording.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        File file = ReflectionHelpers.getField(recorder, "audioFile");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // ACTION_CANCEL stands in for the screen taking the touch away, instead of the finger
        // lifting.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0, 0, 0));
        // Two more seconds pass after the cancel, so a timer still running would show elapsed time
        // rather than 00:00.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("00:00", text(recorder, R.id.timeTv));
        assertFalse(file.exists());

        // A normal hold afterwards still sends, and as the first message, so the cancelled
        // recording sent nothing.
        hold(recorder, Duration.ofSeconds(2));
        runUntil(() -> peerMessages(me).size() == 1);
        assertEquals(2, peerMessages(me).get(0).content.getIntValue("duration"));
    }

    @Test
    public void aBlockedUsersMessagesAreRefused() {
        ChatRoomActivity room = openRoomWithPeer();
        // Sets the server-side block state through the HTTP API, outside the UI, before the
        // settings screen loads it.
        StandIns.<HttpNone>call(cb -> HttpApiMessage.blockOperation(2, peer, cb));
        tap(room.findViewById(R.id.tvOther));
        Activity settings = StandIns.follow();
        // The ivNoVideo picture shows that the settings screen has loaded the state set above.
        runUntil(() -> shows(settings, R.id.ivNoVideo, R.mipmap.xiaoxishezhi_kai));
        tap(settings.findViewById(R.id.ivNoChat));
        // The switch picture changes at once; the server value is awaited separately in the next
        // step.
        assertTrue(shows(settings, R.id.ivNoChat, R.mipmap.xiaoxishezhi_kai));
        runUntil(() -> StandIns.<ApiUsersVideoBlackVO>call(cb -> HttpApiMessage.getBlockinfo(peer, cb)).userBlack == 1);

        peerSays(me, "在吗？");
        // sendMessage still returns code 1 (peerSays asserts it); the refusal shows up later as
        // this status on the peer's cached copy.
        runUntil(() -> peerMessages(me).get(0).status == 702);
        assertEquals(0, myMessages(peer, false).size());

        tap(settings.findViewById(R.id.ivNoChat));
        // Switching back clears userBlack, and the same text is then delivered.
        runUntil(() -> StandIns.<ApiUsersVideoBlackVO>call(cb -> HttpApiMessage.getBlockinfo(peer, cb)).userBlack == 0);
        peerSays(me, "在吗？");
        runUntil(() -> myMessages(peer, false).size() == 1);
    }

    @Test
    public void joinedGroupsAndGroupMembersListTheImServersGroup() {
        // Signing in the third user moves the session, so my-device signs in again before the app
        // starts.
        long third = StandIns.signIn("third-device");
        StandIns.signIn("my-device");
        // The IM server places all three users in group 7; setGroup's argument order matches the
        // member order checked at the end.
        ImServer.setGroup(7, me, peer, third);
        startApp();
        ARouter.getInstance().build("/KlcImJmessage/MyJoinGroupActivity").navigation();
        Activity groups = StandIns.follow();
        View group = row(groups.findViewById(R.id.recyclerView), 0);
        assertEquals("7", text(group, R.id.nameTv));

        tap(group);
        ChatRoomActivity room = (ChatRoomActivity) StandIns.follow();
        assertEquals(7, room.toUid);
        ((EditText) room.findViewById(R.id.etMessage)).setText("大家好");
        tap(room.findViewById(R.id.tvSend));
        // The group message arrives in the peer's cache under group 7 with isGroup true.
        runUntil(() -> peerClient.getCache().messages(7, true).size() == 1);

        tap(room.findViewById(R.id.tvOther));
        Activity settings = StandIns.follow();
        // ivNoDisturb is tapped only after the screen's groupInfo has loaded.
        runUntil(() -> ReflectionHelpers.getField(settings, "groupInfo") != null);
        tap(settings.findViewById(R.id.ivNoDisturb));
        runUntil(() -> shows(settings, R.id.ivNoDisturb, R.mipmap.xiaoxishezhi_kai));
        JSONObject hello = ChatBlacklistManager.content(ChatBlacklistManager.TYPE_TEXT);
        hello.put("text", "欢迎");
        peerClient.sendMessage(7, true, hello, true);
        runUntil(() -> myMessages(7, true).size() == 2);
        // With no-disturb on, the peer's group message still reaches the cache, flagged
        // isQuietMsg.
        assertTrue(myMessages(7, true).stream().anyMatch(m -> m.fromUid == peer && m.isQuietMsg));

        tap(settings.findViewById(R.id.layoutGroupMember));
        Activity members = StandIns.follow();
        RecyclerView list = members.findViewById(R.id.recyclerView);
        // Row 2 is the third member, named from the prefix and user id.
        assertEquals("用户" + third, text(row(list, 2), R.id.nameTv));
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void eachPushOpensItsScreen() {
        startApp();
        // Each push builds PushClickActivity, and nextStarted returns the intent it starts; the
        // expected screen and extras for each pushType come from the assertions.
        push("pushType=3&userId=" + peer + "&userName=peer");
        Intent chat = StandIns.nextStarted();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(peer, chat.getLongExtra("TO_UID", 0));
        push("pushType=12&promiseOrderId=5");
        Intent order = StandIns.nextStarted();
        assertEquals(SeekOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(5, order.getLongExtra("seekOrderId", 0));
        push("pushType=1&newId=2");
        Intent news = StandIns.nextStarted();
        assertEquals(OfficialNewsDetailsActivity.class.getName(), news.getComponent().getClassName());
        assertEquals(2, news.getLongExtra("id", 0));
        push("pushType=7&videoId=9");
        Intent video = StandIns.nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), video.getComponent().getClassName());
        // The push's videoId value is checked in the videoWorksType extra.
        assertEquals(9, video.getIntExtra("videoWorksType", 0));
        // Both push types open the same reviews list.
        for (String type : new String[]{"6", "8"}) {
            push("pushType=" + type);
            assertEquals(ReviewsListActivity.class.getName(), StandIns.nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void aPushOnAColdStartOpensTheLauncherThenItsScreen() {
        // No startApp here, so the push finds the app not yet running.
        push("pushType=9&userId=" + peer + "&userName=peer");
        assertEquals(LauncherActivity.class.getName(), StandIns.nextStarted().getComponent().getClassName());
        // The room intent is started only after three seconds of main-looper time following the
        // launcher.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(peer, StandIns.nextStarted().getLongExtra("TO_UID", 0));
    }

    /** The push SDK's click: PushClickActivity with the push's data URI. */
    private static void push(String query) {
        // setup() runs the activity through create, start and resume, so the push URI is handled
        // within this call.
        Robolectric.buildActivity(PushClickActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("ydy://push?" + query))).setup();
    }

    private void startApp() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        StandIns.followWhenStarted();
        // Returns only once the IM server sees the app's user online.
        runUntil(() -> ImServer.isOnline(me));
    }

    private ChatRoomActivity openRoomWithPeer() {
        startApp();
        // Opens the one-to-one room through the app's own helper; the two boolean flags are passed
        // as they stand.
        ChatHelper.startChat(peer, "peer", true, false);
        return (ChatRoomActivity) StandIns.follow();
    }

    /** Holds the record button for as long, then lets go; the microphone's sound lands in the file. */
    private static void hold(AudioRecordLayout recorder, Duration time) {
        View button = recorder.findViewById(R.id.recordBtn);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The field is read after ACTION_DOWN, when the layout has set the file for this
        // recording.
        File file = ReflectionHelpers.getField(recorder, "audioFile");
        try {
            Files.write(file.toPath(), new byte[]{1, 2, 3});
        } catch (IOException e) {
            // Wrapped so the helper needs no throws clause.
            throw new AssertionError(e);
        }
        // Advancing the looper clock by time sets the recorded length; 2 seconds gives a duration
        // of 2.
        shadowOf(Looper.getMainLooper()).idleFor(time);
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        // Runs the work the release posted, such as starting the send.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void redEnvelope(ChatRoomActivity room, String amount) {
        // Opens the dialog, types the amount and confirms without waiting; callers wait for the
        // outcome.
        tap(room.findViewById(R.id.tvRedEnvelope));
        DialogFragment dialog = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("ChatRedEnvelopeDialogFragment");
        ((EditText) dialog.getDialog().findViewById(R.id.etValue)).setText(amount);
        tap(dialog.getDialog().findViewById(R.id.tvConfirm));
    }

    /** Whether the screen's image view shows the picture. */
    private static boolean shows(Activity screen, int imageId, int pictureId) {
        // Compares the resource id the drawable was created from, so the check holds without
        // rendering.
        return shadowOf(((ImageView) screen.findViewById(imageId)).getDrawable()).getCreatedFromResId() == pictureId;
    }

    private List<ImMessage> myMessages(long with, boolean isGroup) {
        // ImEngine.getClient() is the app's own IM client, unlike peerClient.
        return ImEngine.getClient().getCache().messages(with, isGroup);
    }

    /** The list of the conversations tab. */
    private static RecyclerView conversationList(FragmentActivity main) {
        // The tab is found among main's fragments by type; if it is missing, the AssertionError
        // names the problem.
        for (androidx.fragment.app.Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof ConversationListFragment) {
                return tab.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no conversations tab");
    }

    private void peerSays(long to, String text) {
        JSONObject content = ChatBlacklistManager.content(ChatBlacklistManager.TYPE_TEXT);
        content.put("text", text);
        // Code 1 means the send was accepted even when the receiver blocks the peer; refusal comes
        // later as a message status.
        assertEquals(1, peerClient.sendMessage(to, false, content, true).code);
    }

    /** The messages of the peer's conversation with the user, as the peer's client keeps them. */
    private List<ImMessage> peerMessages(long with) {
        // Looks up the peer's cache by the other user's id, with isGroup false.
        return peerClient.getCache().messages(with, false);
    }
}
