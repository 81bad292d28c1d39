/*
 * Binds the chat room's ImMessage list to item_chat_message rows. Each row is aligned and coloured
 * by comparing the sender with selfUid. Its text comes from text(), and its status line shows a
 * failure only for statuses other than 0 and 1. The adapter also owns at most one MediaPlayer:
 * play() replaces any earlier player, and the public release() stops it.
 */
package com.britevan.imjmessage.adapter;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.britevan.commonview.view.EmojiTextParser;
import com.britevan.imjmessage.R;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.wengying666.imsocket.model.ImMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.event.ConfigManager;

/**
 * The messages of the chat room, oldest first: the user's own at the right, with "发送失败" when
 * the server refused one or it timed out. A voice message plays when tapped; a long press hands
 * the message to the listener.
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatMessageAdapter.MessageViewHolder> {

    private final long selfUid;
    private final List<ImMessage> messages = new ArrayList<>();
    private final OnMessageLongClickListener listener;
    /**
     * Null when nothing is playing, after release(), or after a start that failed.
     */
    private MediaPlayer player;

    public ChatMessageAdapter(long selfUid, OnMessageLongClickListener listener) {
        this.selfUid = selfUid;
        this.listener = listener;
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list do
     * not reach the rows; every row is then redrawn.
     */
    public void setList(List<ImMessage> list) {
        messages.clear();
        messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        final ImMessage msg = messages.get(position);
        boolean mine = msg.fromUid == selfUid;
        ((LinearLayout) holder.itemView).setGravity(mine ? Gravity.RIGHT : Gravity.LEFT);
        holder.contentText.setBackgroundResource(mine ? R.drawable.bg_chat_mine : R.drawable.bg_chat_other);
        holder.contentText.setText(text(msg.content));
        holder.statusText.setText(msg.status == 0 || msg.status == 1 ? "" : holder.itemView.getContext().getString(R.string.chat_send_failed));
        // Only voice messages get a URL. For every other type the click listener is set to null,
        // so a recycled row does not keep the previous message's playback on tap.
        final String voiceUrl = ChatBlacklistManager.TYPE_VOICE.equals(msg.content.getString("type")) ? msg.content.getString("url") : null;
        holder.contentText.setOnClickListener(voiceUrl == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play(voiceUrl);
            }
        });
        holder.contentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onMessageLongClick(msg);
                // Returning true consumes the long press, so no ordinary click follows it.
                return true;
            }
        });
    }

    /**
     * Turns a message's content into row text. A voice message with duration 12 reads [语音] 12
     * followed by a double quote, and a gift with giftName Rose and giftNum 3 reads [礼物] Rose x3.
     * A red envelope appends the configured coin name to its amount. Any other type goes through
     * ChatBlacklistManager.describe and then the emoji parser.
     */
    private static CharSequence text(JSONObject content) {
        String type = content.getString("type");
        if (ChatBlacklistManager.TYPE_VOICE.equals(type)) {
            return "[语音] " + content.getLongValue("duration") + "\"";
        } else if (ChatBlacklistManager.TYPE_RED_ENVELOPE.equals(type)) {
            return "[红包] " + content.getString("amount") + ConfigManager.getInstance().getCoinName();
        } else if (ChatBlacklistManager.TYPE_GIFT.equals(type)) {
            return "[礼物] " + content.getString("giftName") + " x" + content.getIntValue("giftNum");
        }
        return EmojiTextParser.parse(ChatBlacklistManager.describe(content));
    }

    /**
     * Preparing is asynchronous, so playback starts in onPrepared. A bad URL or a state error is
     * logged and the player is dropped, leaving player null.
     */
    private void play(String url) {
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.i("ChatMessageAdapter", "cannot play " + url + ": " + e);
            release();
        }
    }

    /** Stops a voice message that is playing. */
    public void release() {
        // Does nothing when no player exists, so repeated calls are harmless.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView contentText;
        TextView statusText;

        MessageViewHolder(View view) {
            super(view);
            contentText = view.findViewById(R.id.tvContent);
            statusText = view.findViewById(R.id.tvStatus);
        }
    }

    public interface OnMessageLongClickListener {
        void onMessageLongClick(ImMessage msg);
    }
}
