// Stand-in for the app's backend: notices, official news and comment messages (/api/message/...,
// /api/officialNews/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * System notices and official news come from the catalogue (the platform publishes them; no call
 * of the app does). Comment messages are made from what users did: each comment or like on a
 * user's post (TripApi) is recorded for its owner, a reply to a comment for that comment's author
 * too; the owner answers a comment through the posts' own comment call.
 */
public final class MessageApi {

    private MessageApi() {
    }

    /** The message module's state in the Store. */
    public static final class State {
        /** Every comment message, oldest first. */
        final List<CommentMsg> comments = new ArrayList<>();
        long nextId = 1;
    }

    static final class CommentMsg {
        long id;
        long toUid;
        long fromUid;
        int type;
        String content;
        long commentId;
        long sourceId;
        int sourceType;
        String url;
        long addtime;
        int isRead = 1;
    }

    /**
     * Records for toUid that fromUid commented (type 1: content, its commentId) or liked (type 2)
     * the post sourceId with these fields (type 1 a video; its picture the thumb, or else
     * the first image). Nothing is recorded for one's own doing.
     */
    static void record(Store store, long toUid, long fromUid, int type, String content, long commentId, long sourceId, JSONObject post) {
        if (toUid == fromUid) {
            return;
        }
        State state = store.state(State.class);
        CommentMsg msg = new CommentMsg();
        msg.id = state.nextId++;
        msg.toUid = toUid;
        msg.fromUid = fromUid;
        msg.type = type;
        msg.content = content;
        msg.commentId = commentId;
        msg.sourceId = sourceId;
        boolean video = post.getIntValue("type") == 1;
        msg.sourceType = video ? 1 : 2;
        msg.url = video || post.getString("images").isEmpty() ? post.getString("thumb") : post.getString("images").split(",")[0];
        msg.addtime = System.currentTimeMillis();
        state.comments.add(msg);
    }

    static void register() {
        // in: notifyId, pageIndex, pageSize. out: retArr AppSystemNoticeUser, newest first.
        StubServer.route("/api/message/getAppSystemNoticeUserList", call -> {
            List<JSONObject> notices = new ArrayList<>();
            for (JSONObject notice : call.store.catalogue.list("systemNotices")) {
                if (notice.getLongValue("notifyId") == call.lng("notifyId")) {
                    notices.add(notice);
                }
            }
            notices.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("addtime")).reversed());
            return Reply.page(notices, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: uid, type. out: HttpNone; the caller's messages count as seen.
        StubServer.route("/api/message/clearNoticeMsg", call -> Reply.ok());
        // in: offset, count. out: retArr AppOfficialNewsDTO, newest first.
        StubServer.route("/api/officialNews/getOfficialNewsList", call -> {
            List<JSONObject> news = call.store.catalogue.list("officialNews");
            news.sort(Comparator.comparingLong((JSONObject n) -> n.getLongValue("publishTime")).reversed());
            int from = Math.min(Math.max(call.integer("offset"), 0), news.size());
            return Reply.list(news.subList(from, Math.min(from + Math.max(call.integer("count"), 0), news.size())));
        });
        // in: id. out: retObj AppOfficialNewsDTO.
        StubServer.route("/api/officialNews/getOfficialNewsInfo", call -> {
            JSONObject news = call.store.catalogue.byId("officialNews", call.lng("id"));
            return news == null ? Reply.fail(Reply.FAILED, "消息不存在") : Reply.ok(news);
        });
        // in: pageIndex, pageSize. out: retArr ApiCommentsMsg, newest first; they count as seen after.
        StubServer.route("/api/message/getCommentsMsgList", call -> {
            List<CommentMsg> mine = new ArrayList<>();
            for (CommentMsg msg : call.store.state(State.class).comments) {
                if (msg.toUid == call.uid()) {
                    mine.add(0, msg);
                }
            }
            List<JSONObject> rows = new ArrayList<>();
            for (CommentMsg msg : mine) {
                User from = call.store.user(msg.fromUid);
                JSONObject row = new JSONObject(true);
                row.put("id", msg.id);
                row.put("type", msg.type);
                row.put("uid", msg.fromUid);
                row.put("userName", from.username);
                row.put("avatar", from.avatar);
                row.put("content", msg.content);
                row.put("commentId", msg.commentId);
                row.put("sourceId", msg.sourceId);
                row.put("sourceType", msg.sourceType);
                row.put("url", msg.url);
                row.put("addtime", msg.addtime);
                row.put("isRead", msg.isRead);
                rows.add(row);
            }
            Reply page = Reply.page(rows, call.integer("pageIndex"), call.integer("pageSize"));
            mine.forEach(msg -> msg.isRead = 0);
            return page;
        });
        // in: id. out: HttpNone.
        StubServer.route("/api/message/delCommentsMsg", call -> {
            CommentMsg msg = mineById(call);
            if (msg == null) {
                return Reply.fail(Reply.FAILED, "评论不存在");
            }
            call.store.state(State.class).comments.remove(msg);
            return Reply.ok();
        });
    }

    private static CommentMsg mineById(Call call) {
        for (CommentMsg msg : call.store.state(State.class).comments) {
            if (msg.id == call.lng("id") && msg.toUid == call.uid()) {
                return msg;
            }
        }
        return null;
    }
}
