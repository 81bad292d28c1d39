package app.im;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wengying666.imsocket.model.ImCallResult;
import com.wengying666.imsocket.model.ImMessage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The local store of one user's chat messages (one database per user, see ImChatHandler.init):
 * the messages sent from here with their send state, and the messages received, each server id
 * once, unread until their conversation is marked read.
 */
public class MessageCache extends SQLiteOpenHelper {

    private static final String TABLE = "im_message";

    private long ownerUid;
    private SQLiteDatabase db;
    /** Ids of messages that are sent but not kept: negative, so they never meet a row id. */
    private long transientIds;

    public MessageCache(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " ("
                + "msgCId INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "msgId INTEGER NOT NULL DEFAULT 0, "
                + "ownerUid INTEGER NOT NULL, "
                + "fromUid INTEGER NOT NULL, "
                + "toUid INTEGER NOT NULL, "
                + "groupId INTEGER NOT NULL, "
                + "createTime INTEGER NOT NULL, "
                + "quiet INTEGER NOT NULL, "
                + "content TEXT, "
                + "status INTEGER NOT NULL, "
                + "isRead INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE INDEX im_message_msgId ON " + TABLE + " (msgId)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }

    /** Opens the store for its user. */
    public void open(long uid) {
        ownerUid = uid;
        db = getWritableDatabase();
    }

    /**
     * Keeps a received message and returns it; null when the message with this server id is kept
     * already (the server delivers again what was not acked).
     */
    public synchronized ImMessage buildMessage(long fuId, long tuId, long groupId, long time, long msgId, int quiet, JSONObject content) {
        if (msgId > 0) {
            Cursor cursor = db.query(TABLE, new String[]{"msgCId"}, "msgId = ? AND fromUid = ?",
                    new String[]{String.valueOf(msgId), String.valueOf(fuId)}, null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    return null;
                }
            } finally {
                cursor.close();
            }
        }
        ImMessage msg = new ImMessage();
        msg.msgId = msgId;
        msg.fromUid = fuId;
        msg.toUid = tuId;
        msg.groupId = groupId;
        msg.createTime = time;
        msg.isQuietMsg = quiet != 0;
        msg.content = content;
        msg.status = 1;
        ContentValues values = values(msg);
        values.put("isRead", 0);
        msg.msgCId = db.insert(TABLE, null, values);
        return msg;
    }

    /**
     * A message to send from here: kept with state 0 (sending) when persist is set, else only
     * given an id. Code 1 is success.
     */
    public synchronized ImCallResult<ImMessage> createMessage(long targetId, boolean isGroup, JSONObject content, boolean persist) {
        ImMessage msg = new ImMessage();
        msg.fromUid = ownerUid;
        msg.toUid = isGroup ? 0 : targetId;
        msg.groupId = isGroup ? targetId : 0;
        msg.createTime = System.currentTimeMillis();
        msg.content = content;
        msg.status = 0;
        if (persist) {
            long rowId = db.insert(TABLE, null, values(msg));
            if (rowId < 0) {
                return new ImCallResult<>(2, "消息保存失败！", null);
            }
            msg.msgCId = rowId;
        } else {
            msg.msgCId = --transientIds;
        }
        return new ImCallResult<>(1, "", msg);
    }

    /** Sets the send state of a message sent from here. */
    public synchronized void updateStatus(long msgCId, int code) {
        if (db == null || msgCId <= 0) {
            return;
        }
        ContentValues values = new ContentValues();
        values.put("status", code);
        db.update(TABLE, values, "msgCId = ?", new String[]{String.valueOf(msgCId)});
    }

    /** The messages of one conversation (with a user, or in a group), oldest first. */
    public synchronized List<ImMessage> messages(long peer, boolean isGroup) {
        return query(conversation(isGroup), args(peer, isGroup), "createTime, msgCId");
    }

    /** The newest message of each conversation, newest conversation first. */
    public synchronized List<ImMessage> lastMessages() {
        List<ImMessage> last = new ArrayList<>();
        Set<Long> seen = new HashSet<>();
        for (ImMessage msg : query(null, null, "createTime DESC, msgCId DESC")) {
            long key = msg.groupId > 0 ? -msg.groupId : peerOf(msg);
            if (seen.add(key)) {
                last.add(msg);
            }
        }
        return last;
    }

    /** The other user of a message between two users. */
    public long peerOf(ImMessage msg) {
        return msg.fromUid == ownerUid ? msg.toUid : msg.fromUid;
    }

    public synchronized int unreadCount(long peer, boolean isGroup) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM " + TABLE + " WHERE isRead = 0 AND " + conversation(isGroup),
                args(peer, isGroup));
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    /** Marks the conversation's messages read; answers how many were unread. */
    public synchronized int markRead(long peer, boolean isGroup) {
        ContentValues values = new ContentValues();
        values.put("isRead", 1);
        return db.update(TABLE, values, "isRead = 0 AND " + conversation(isGroup), args(peer, isGroup));
    }

    /** Deletes the conversation's messages. */
    public synchronized void delete(long peer, boolean isGroup) {
        db.delete(TABLE, conversation(isGroup), args(peer, isGroup));
    }

    /** Deletes one message. */
    public synchronized void deleteMessage(long msgCId) {
        db.delete(TABLE, "msgCId = ?", new String[]{String.valueOf(msgCId)});
    }

    private static String conversation(boolean isGroup) {
        return isGroup ? "groupId = ?" : "(groupId = 0 AND (fromUid = ? OR toUid = ?))";
    }

    private static String[] args(long peer, boolean isGroup) {
        String id = String.valueOf(peer);
        return isGroup ? new String[]{id} : new String[]{id, id};
    }

    private List<ImMessage> query(String where, String[] args, String order) {
        List<ImMessage> list = new ArrayList<>();
        Cursor c = db.query(TABLE, null, where, args, null, null, order);
        try {
            while (c.moveToNext()) {
                ImMessage msg = new ImMessage();
                msg.msgCId = c.getLong(c.getColumnIndexOrThrow("msgCId"));
                msg.msgId = c.getLong(c.getColumnIndexOrThrow("msgId"));
                msg.fromUid = c.getLong(c.getColumnIndexOrThrow("fromUid"));
                msg.toUid = c.getLong(c.getColumnIndexOrThrow("toUid"));
                msg.groupId = c.getLong(c.getColumnIndexOrThrow("groupId"));
                msg.createTime = c.getLong(c.getColumnIndexOrThrow("createTime"));
                msg.isQuietMsg = c.getInt(c.getColumnIndexOrThrow("quiet")) != 0;
                String content = c.getString(c.getColumnIndexOrThrow("content"));
                msg.content = content == null ? null : JSON.parseObject(content);
                msg.status = c.getInt(c.getColumnIndexOrThrow("status"));
                list.add(msg);
            }
        } finally {
            c.close();
        }
        return list;
    }

    private ContentValues values(ImMessage msg) {
        ContentValues values = new ContentValues();
        values.put("msgId", msg.msgId);
        values.put("ownerUid", ownerUid);
        values.put("fromUid", msg.fromUid);
        values.put("toUid", msg.toUid);
        values.put("groupId", msg.groupId);
        values.put("createTime", msg.createTime);
        values.put("quiet", msg.isQuietMsg ? 1 : 0);
        values.put("content", msg.content == null ? null : JSON.toJSONString(msg.content));
        values.put("status", msg.status);
        return values;
    }
}
