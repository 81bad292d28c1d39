/*
 * Runs one chat screen on top of the IM client's message cache. Sends, deletes, clears, matching
 * incoming messages and IM status events are each followed by reload, which replaces the adapter's
 * list with the cache's messages for toUid and scrolls to the last one. Every send goes through
 * ChatBlacklistManager with the group flag !isSingle, and only a successful send clears the input.
 * The face, voice and phrase panels share one popup slot, so opening one first closes the one
 * shown. The activity registers with EventBus in onCreate, unregisters in onDestroy, and marks the
 * chat read on each resume.
 */
package com.britevan.imjmessage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.style.ReplacementSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.britevan.base.activty.BaseActivity;
import com.britevan.base.event.ReadMsgEvent;
import com.britevan.commonview.view.EmojiTextParser;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.adapter.ChatMessageAdapter;
import com.britevan.imjmessage.adapter.CommonWordsAdapter;
import com.britevan.imjmessage.dialog.ChatRedEnvelopeDialogFragment;
import com.britevan.imjmessage.dialog.ContentPopupWindow;
import com.britevan.imjmessage.event.ImGetConversationEvent;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.britevan.imjmessage.view.AudioRecordLayout;
import com.britevan.imjmessage.view.FaceLayout;
import com.britevan.libuser.httpApi.HttpApiCommonWords;
import com.britevan.libuser.model.AppCommonWords;
import com.britevan.message.dialog.MsgClearDialog;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.wengying666.imsocket.ImEngine;
import com.wengying666.imsocket.model.ImCallResult;
import com.wengying666.imsocket.model.ImMessage;
import com.zenrelix.storagecloud.upload.UploadUtil;
import com.zenrelix.storagecloud.upload.base.PictureUploadCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.List;

import app.common.core.model.ImStatusEvent;
import app.im.MessageCache;
import framework.network.api.http.HttpCallback2;
import framework.network.api.http.UserSession;
import lib.base.core.listener.OnItemClickListener;

/**
 * The chat with one user (isSingle) or in one group (TO_UID is then the group's id), titled Name:
 * its messages from the message cache, newest at the bottom, and the input bar. Text and faces
 * are sent with the send button, a voice message from the hold-to-talk panel, a quick phrase with a
 * tap, and to a user a red envelope. A message that arrives while the room is open shows at once
 * and is read. A long press on a message offers to delete it or to clear the chat; the title bar's
 * button opens the chat settings.
 */
@Route(path = "/KlcImJmessage/ChatRoomActivity")
public class ChatRoomActivity extends BaseActivity implements View.OnClickListener {

    /** The kind of upload that UploadUtil gives the storage for a voice message. */
    private static final int UPLOAD_TYPE_VOICE = 5;

    /**
     * Filled by the ARouter injector from TO_UID. Every cache, send, delete and read call passes
     * it together with !isSingle to say whether it names a group.
     */
    @Autowired(name = "TO_UID")
    public long toUid;
    @Autowired(name = "isSingle")
    public boolean isSingle;
    /**
     * Null when the intent has no Name extra; it is used as the title and passed on to the
     * settings screen.
     */
    @Autowired(name = "Name")
    public String name;

    private RecyclerView messageList;
    private ChatMessageAdapter adapter;
    private EditText messageInput;
    private FaceLayout faceLayout;
    private AudioRecordLayout audioLayout;
    private RecyclerView commonWordsList;
    private CommonWordsAdapter commonWordsAdapter;
    /**
     * The popup currently open, or null. showPanel and closePanel keep at most one popup shown at
     * a time.
     */
    private ContentPopupWindow panel;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_chat_room;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(name);
        TextView setting = findViewById(R.id.tvOther);
        setting.setText(R.string.chat_setting);
        setting.setVisibility(View.VISIBLE);
        setting.setOnClickListener(this);

        // The adapter gets the current user's id and a long-press callback that opens the delete
        // or clear menu for the pressed message.
        adapter = new ChatMessageAdapter(UserSession.getUid(), new ChatMessageAdapter.OnMessageLongClickListener() {
            @Override
            public void onMessageLongClick(ImMessage msg) {
                showMessageMenu(msg);
            }
        });
        messageList = findViewById(R.id.rvMessages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short chat at the bottom, next to the input bar.
        layoutManager.setStackFromEnd(true);
        messageList.setLayoutManager(layoutManager);
        messageList.setAdapter(adapter);
        messageInput = findViewById(R.id.etMessage);
        findViewById(R.id.tvSend).setOnClickListener(this);
        findViewById(R.id.tvFace).setOnClickListener(this);
        findViewById(R.id.tvVoice).setOnClickListener(this);
        findViewById(R.id.tvCommonWords).setOnClickListener(this);
        findViewById(R.id.tvRedEnvelope).setOnClickListener(this);
        // The red-envelope button is shown only in one-to-one chats; its dialog gets toUid as the
        // receiver.
        findViewById(R.id.tvRedEnvelope).setVisibility(isSingle ? View.VISIBLE : View.GONE);

        faceLayout = new FaceLayout(this);
        faceLayout.setListener(new FaceLayout.OnFaceActionListener() {
            @Override
            public void onFaceSelected(String faceName, int faceIndex) {
                // The face is inserted at the selection start after EmojiTextParser turns its name
                // into display text. Selected text is not replaced; the face goes in front of it.
                messageInput.getText().insert(messageInput.getSelectionStart(), EmojiTextParser.parse(faceName));
            }

            @Override
            public void onDelete() {
                deleteBeforeCursor();
            }

            @Override
            public void onSend() {
                sendText();
            }
        });
        audioLayout = new AudioRecordLayout(this);
        audioLayout.setOnAudioComplete(new AudioRecordLayout.OnAudioCompleteListener() {
            @Override
            public void onAudioComplete(File file, long duration) {
                sendVoice(file, duration);
            }
        });
        commonWordsAdapter = new CommonWordsAdapter(this);
        commonWordsAdapter.setOnItemClickListener(new OnItemClickListener<AppCommonWords>() {
            @Override
            public void onItemClick(int position, AppCommonWords item) {
                // A quick phrase is sent as a text message, and the panel closes whether or not
                // the send succeeded.
                send(text(item.name));
                closePanel();
            }
        });
        // Created once and reused as the popup's content each time the phrases panel opens.
        commonWordsList = new RecyclerView(this);
        commonWordsList.setLayoutManager(new LinearLayoutManager(this));
        commonWordsList.setAdapter(commonWordsAdapter);

        // Registered last, after adapter and messageList exist, because both event handlers call
        // reload, which uses them.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up messages that came in while another screen, such as
        // chat settings, was on top.
        reload();
        markRead();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops event handlers from reloading a closing screen; then the
        // popup, the recorder and the adapter are released.
        EventBus.getDefault().unregister(this);
        closePanel();
        audioLayout.release();
        adapter.release();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Send is handled before the fast-click check, so quick successive sends are not dropped.
        if (id == R.id.tvSend) {
            sendText();
            return;
        }
        // Every other button is throttled by ClickUtils.isFastClick, so a double tap does not open
        // two screens or dialogs.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (id == R.id.tvOther) {
            ARouter.getInstance().build("/KlcImJmessage/ChatSettingActivity")
                    .withBoolean("isSingle", isSingle)
                    .withLong("userId", toUid)
                    .withString("Name", name)
                    .navigation(this);
        } else if (id == R.id.tvFace) {
            showPanel(faceLayout);
        } else if (id == R.id.tvVoice) {
            showPanel(audioLayout);
        } else if (id == R.id.tvCommonWords) {
            showPanel(commonWordsList);
            // The phrases are fetched each time the panel opens. Until the reply arrives the panel
            // shows the previous list, and a failed request leaves that list as it is.
            HttpApiCommonWords.getCommonWordsList(new HttpCallback2<AppCommonWords>() {
                @Override
                public void onHttpRet(int code, String msg, List<AppCommonWords> list) {
                    if (code == 1 && list != null) {
                        commonWordsAdapter.setList(list);
                    }
                }
            });
        } else if (id == R.id.tvRedEnvelope) {
            ChatRedEnvelopeDialogFragment dialog = new ChatRedEnvelopeDialogFragment();
            Bundle args = new Bundle();
            args.putLong("toUid", toUid);
            dialog.setArguments(args);
            dialog.setOnChatRedEnvelopeListener(new ChatRedEnvelopeDialogFragment.OnRedEnvelopeSentListener() {
                @Override
                public void onSent(double amount) {
                    // The envelope becomes a chat message only after the dialog reports it sent,
                    // and it carries the amount.
                    JSONObject content = ChatBlacklistManager.content(ChatBlacklistManager.TYPE_RED_ENVELOPE);
                    content.put("amount", amount);
                    send(content);
                }
            });
            dialog.show(getSupportFragmentManager(), "ChatRedEnvelopeDialogFragment");
        }
    }

    /** Sends the text typed (an empty one is refused by the IM client). */
    private void sendText() {
        String text = messageInput.getText().toString();
        // Empty input goes to send as null. The field is cleared only when send returns true, so
        // refused text stays there for another try.
        if (send(text.isEmpty() ? null : text(text))) {
            messageInput.setText("");
        }
    }

    /**
     * Builds a TYPE_TEXT content object with the text under the "text" key; typed text and quick
     * phrases both use it.
     */
    private static JSONObject text(String text) {
        JSONObject content = ChatBlacklistManager.content(ChatBlacklistManager.TYPE_TEXT);
        content.put("text", text);
        return content;
    }

    private void sendVoice(File file, final long duration) {
        // The recording is uploaded first, through the picture uploader with the voice kind. Only
        // the returned url and the duration are sent, and a failed upload sends nothing and shows
        // a toast.
        UploadUtil.getInstance().uploadPicture(UPLOAD_TYPE_VOICE, file, new PictureUploadCallback() {
            @Override
            public void onSuccess(String url) {
                JSONObject content = ChatBlacklistManager.content(ChatBlacklistManager.TYPE_VOICE);
                content.put("url", url);
                content.put("duration", duration);
                send(content);
            }

            @Override
            public void onFailure() {
                ToastUtils.show("语音上传失败");
            }
        });
    }

    /** Sends the message; the IM client's refusal is shown. */
    private boolean send(JSONObject content) {
        // A result code other than 1 counts as a refusal, and its msg is shown to the user.
        ImCallResult<ImMessage> result = ChatBlacklistManager.getInstance().send(toUid, !isSingle, content, true);
        if (result.code != 1) {
            ToastUtils.show(result.msg);
            return false;
        }
        // On success the list is reloaded from the cache, so the sent message shows once the cache
        // holds it.
        reload();
        return true;
    }

    /** Deletes the face or the character before the cursor. */
    private void deleteBeforeCursor() {
        // A face is a ReplacementSpan that can cover several characters, and deleting a single
        // character would leave part of it behind. For example, with a face over 2..6 and the
        // cursor at 6, start begins at 5, the span ends at 6, so start becomes 2 and all four
        // characters are deleted.
        Editable text = messageInput.getText();
        int end = messageInput.getSelectionStart();
        // With the cursor at 0, or no cursor at all (-1), nothing is deleted.
        if (end <= 0) {
            return;
        }
        int start = end - 1;
        for (ReplacementSpan face : text.getSpans(start, end, ReplacementSpan.class)) {
            // Only a span that ends exactly at the cursor is removed whole. A span that merely
            // covers the last character but ends later is cut by one character.
            if (text.getSpanEnd(face) == end) {
                start = Math.min(start, text.getSpanStart(face));
            }
        }
        text.delete(start, end);
    }

    private void showPanel(View content) {
        closePanel();
        // A new popup over the window's content view is built on each open.
        panel = new ContentPopupWindow(findViewById(android.R.id.content), content, true, null);
        panel.show();
    }

    private void closePanel() {
        // panel is set to null even when the popup was already dismissed, so the next showPanel
        // starts fresh.
        if (panel != null && panel.isShowing()) {
            panel.dismiss();
        }
        panel = null;
    }

    private void showMessageMenu(final ImMessage msg) {
        MsgClearDialog dialog = new MsgClearDialog();
        dialog.setOnMsgClearDialogListener(new MsgClearDialog.OnMsgClearDialogListener() {
            @Override
            public void onDelete() {
                MessageCache cache = ImEngine.getClient().getCache();
                if (cache != null) {
                    // The message is removed by its msgCId. Without a cache nothing is deleted,
                    // but changed still reloads and notifies.
                    cache.deleteMessage(msg.msgCId);
                }
                changed();
            }

            @Override
            public void onClear() {
                // Clear removes the whole conversation with toUid through the manager, with the
                // same group flag.
                ChatBlacklistManager.getInstance().delete(toUid, !isSingle);
                changed();
            }
        });
        dialog.show(getSupportFragmentManager(), "MsgClearDialog");
    }

    private void changed() {
        reload();
        // After reloading this screen, posts ImGetConversationEvent so that other subscribers can
        // pick up the delete or clear.
        EventBus.getDefault().post(new ImGetConversationEvent());
    }

    private void reload() {
        MessageCache cache = ImEngine.getClient().getCache();
        if (cache != null) {
            // The whole list is replaced rather than appended to, then the view scrolls to the
            // last item; Math.max keeps the position at 0 when the list is empty. With no cache,
            // the screen is left as it was.
            adapter.setList(cache.messages(toUid, !isSingle));
            messageList.scrollToPosition(Math.max(adapter.getItemCount() - 1, 0));
        }
    }

    /** The conversation is read; the conversation list learns it. */
    private void markRead() {
        // toUid is passed as a string, and ReadMsgEvent is posted only when markAsRead returns
        // true.
        if (ChatBlacklistManager.getInstance().markAsRead(toUid + "")) {
            EventBus.getDefault().post(new ReadMsgEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImMessage(ImMessage msg) {
        // Decides whether an incoming message belongs to this chat. A one-to-one chat needs
        // groupId 0 and fromUid equal to toUid; a group chat needs groupId equal to toUid. For
        // example, groupId 0 with fromUid 42 matches a single chat with 42 but no group.
        boolean ours = isSingle ? msg.groupId == 0 && msg.fromUid == toUid : msg.groupId == toUid;
        if (ours) {
            reload();
            markRead();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImStatusEvent(ImStatusEvent event) {
        // Any IM status event reloads the list from the cache, whatever the status.
        reload();
    }
}
