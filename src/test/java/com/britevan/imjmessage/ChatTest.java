package com.britevan.imjmessage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.renvivik.ydy.StandIns.row;
import static com.renvivik.ydy.StandIns.runUntil;
import static com.renvivik.ydy.StandIns.tap;
import static com.renvivik.ydy.StandIns.text;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.imjmessage.activity.ChatRoomActivity;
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

import java.time.Duration;
import java.util.List;

import framework.network.api.http.UserSession;

/**
 * Chat between two signed-in users against the IM stand-in: the app's user (me) on the app's
 * screens, the other user (peer) on a second IM client of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private long me;
    private long peer;
    private SocketClient peerClient;

    @Before
    public void setUp() {
        StandIns.startBackend();
        peer = StandIns.signIn("peer-device");
        String peerToken = UserSession.getToken();
        me = StandIns.signIn("my-device");
        peerClient = StandIns.imClientOf(peer, peerToken);
    }

    @After
    public void tearDown() {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(peerClient, "disconnect");
        StandIns.stopBackend();
    }

    @Test
    public void twoUsersChatBothWaysFromTheStart() {
        Robolectric.buildActivity(LauncherActivity.class).setup();
        FragmentActivity main = (FragmentActivity) StandIns.followWhenStarted();
        runUntil(() -> stubserver.ImServer.isOnline(me));
        tap(main.findViewById(com.renvivik.ydy.R.id.tabConversation));
        RecyclerView conversations = conversationList(main);

        peerSays(me, "你好");
        View conversation = row(conversations, 0);
        runUntil(() -> "你好".equals(text(conversation, R.id.contentTv)));
        assertEquals("1", text(conversation, R.id.unReadCountTv));
        assertEquals(View.VISIBLE, conversation.findViewById(R.id.unReadCountTv).getVisibility());

        tap(conversation);
        Activity room = StandIns.follow();
        assertTrue(room instanceof ChatRoomActivity);
        RecyclerView messages = room.findViewById(R.id.rvMessages);
        assertEquals(1, messages.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.INVISIBLE, row(conversations, 0).findViewById(R.id.unReadCountTv).getVisibility());

        ((EditText) room.findViewById(R.id.etMessage)).setText("你好呀");
        tap(room.findViewById(R.id.tvSend));
        runUntil(() -> peerMessages(me).size() == 2);
        assertEquals("你好呀", peerMessages(me).get(1).content.getString("text"));

        peerSays(me, "在吗？");
        runUntil(() -> messages.getAdapter().getItemCount() == 3);
        assertEquals("在吗？", text(row(messages, 2), R.id.tvContent));
    }

    /** The list of the conversations tab. */
    private static RecyclerView conversationList(FragmentActivity main) {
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
        assertEquals(1, peerClient.sendMessage(to, false, content, true).code);
    }

    /** The messages of the peer's conversation with the user, as the peer's client keeps them. */
    private List<ImMessage> peerMessages(long with) {
        return peerClient.getCache().messages(with, false);
    }
}
