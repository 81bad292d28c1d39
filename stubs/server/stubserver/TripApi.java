// Stand-in for the app's backend: posts (动态) of the trip area (/api/video/..., /api/dynamic/...), with the
// banner ads (/api/login/adslist), the invitation link (/api/support/getInviteCodeInfo) and the anchor right
// to publish (/api/anchor/openAuth).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Posts published by users, each under a topic of the catalogue, with their likes, collects and
 * comments. Lists are newest first. A post is answered as the app's ApiUserVideo: its author's
 * profile as it is now, and isLike / isCollect as the caller sees them. Only anchors (a user's role
 * 1) may publish; a user becomes one through an application that a test approves (AnchorAuthApi).
 */
final class TripApi {

    private TripApi() {
    }

    /** The posts module's state in the Store. */
    public static final class State {
        /** id -> post, in the order they were published. */
        final Map<Integer, Post> posts = new LinkedHashMap<>();
        int nextPostId = 1;
        long nextCommentId = 1;
    }

    static final class Post {
        int id;
        long uid;
        JSONObject fields;
        long addtime;
        final Set<Long> likedBy = new HashSet<>();
        final Set<Long> collectedBy = new HashSet<>();
        /** Newest first. */
        final List<JSONObject> comments = new ArrayList<>();
    }

    private static final String[] PUBLISHED = {"title", "content", "images", "thumb", "href", "videoTime", "city", "address"};

    static void register() {
        // in: type (2: publish posts). out: retObj OpenAuthDataVO; code 1 an anchor, 2 not yet, 3
        // while the application waits for review (AnchorAuthApi).
        StubServer.route("/api/anchor/openAuth", call -> {
            if (call.store.state(AnchorAuthApi.State.class).pending.contains(call.uid())) {
                return Reply.fail(3, "主播认证审核中，请耐心等待");
            }
            if (call.store.user(call.uid()).role != 1) {
                return Reply.fail(2, "请先申请成为主播");
            }
            return Reply.ok(new JSONObject());
        });
        // in: adsType, adsPlace. out: retArr AppAds {thumb, url} of that place.
        StubServer.route("/api/login/adslist", call -> {
            List<JSONObject> ads = new ArrayList<>();
            for (JSONObject ad : call.store.catalogue.list("ads")) {
                if (ad.getIntValue("adsPlace") == call.integer("adsPlace")) {
                    ads.add(ad);
                }
            }
            return Reply.list(ads);
        });
        // out: retObj InviteDto {inviteUrl}.
        StubServer.route("/api/support/getInviteCodeInfo", call -> {
            JSONObject invite = new JSONObject();
            invite.put("inviteUrl", StubServer.url() + "/invite?uid=" + call.uid());
            return Reply.ok(invite);
        });
        // in: pageIndex, pageSize. out: retArr AppVideoTopic {id, name, image} from the catalogue.
        StubServer.route("/api/video/getTopicList", call ->
                Reply.page(call.store.catalogue.list("videoTopics"), call.integer("pageIndex"), call.integer("pageSize")));
        // in: the fields of DynamicController_publishDynamic. out: HttpNone.
        StubServer.route("/api/dynamic/publishDynamic", TripApi::publish);
        // in: hotId, pageIndex, pageSize, uid, type. out: page of ApiUserVideo.
        StubServer.route("/api/video/getVideoList", call -> {
            State state = call.store.state(State.class);
            List<JSONObject> found = new ArrayList<>();
            for (Post post : newestFirst(state)) {
                if (listed(call, post)) {
                    found.add(answer(call, post));
                }
            }
            return Reply.page(found, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: pageIndex, pageSize, keyword. out: retArr ApiUserVideo whose title or content holds it.
        StubServer.route("/api/dynamic/getSearchDynamicList", call -> {
            String keyword = call.str("keyword");
            if (keyword.isEmpty()) {
                return Reply.fail(Reply.FAILED, "请输入搜索内容");
            }
            List<JSONObject> found = new ArrayList<>();
            for (Post post : newestFirst(call.store.state(State.class))) {
                if (post.fields.getString("title").contains(keyword) || post.fields.getString("content").contains(keyword)) {
                    found.add(answer(call, post));
                }
            }
            return Reply.page(found, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: videoId. out: HttpNone; the caller's like is set or taken back.
        StubServer.route("/api/video/videoZan", call -> toggle(call, true));
        // in: videoId. out: HttpNone; the post is put in the caller's collection or taken out.
        StubServer.route("/api/video/addOrdelDynamicCollect", call -> toggle(call, false));
        // in: videoId. out: HttpNone; only the author deletes a post.
        StubServer.route("/api/video/videoDel", call -> {
            Post post = post(call);
            if (post == null) {
                return Reply.fail(Reply.FAILED, "动态不存在");
            }
            if (post.uid != call.uid()) {
                return Reply.fail(Reply.FAILED, "只能删除自己的动态");
            }
            call.store.state(State.class).posts.remove(post.id);
            return Reply.ok(message("删除成功"));
        });
        // in: videoId. out: HttpNone {no_use: the number of comments}.
        StubServer.route("/api/video/getCommentCount", call -> {
            Post post = post(call);
            return post == null ? Reply.fail(Reply.FAILED, "动态不存在") : Reply.ok(message(String.valueOf(post.comments.size())));
        });
        // in: pageIndex, pageSize, videoId. out: page of ApiUsersVideoComments, newest first.
        StubServer.route("/api/video/getCommentBasicInfo", call -> {
            Post post = post(call);
            if (post == null) {
                return Reply.fail(Reply.FAILED, "动态不存在");
            }
            return Reply.page(post.comments, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: type (1 on the post replyId, 2 a reply to the comment replyId), content. out: retObj the comment.
        StubServer.route("/api/video/addComment", TripApi::comment);
    }

    private static Reply publish(Call call) {
        if (call.store.user(call.uid()).role != 1) {
            return Reply.fail(2, "请先申请成为主播");
        }
        int type = call.integer("type");
        if (call.store.catalogue.byId("videoTopics", call.lng("topicId")) == null) {
            return Reply.fail(Reply.FAILED, "请选择话题");
        }
        if (type == 1 && (!call.has("href") || !call.has("thumb"))) {
            return Reply.fail(Reply.FAILED, "视频不能为空");
        }
        if (type == 2 && !call.has("images")) {
            return Reply.fail(Reply.FAILED, "图片不能为空");
        }
        if (type == 0 && !call.has("content") && !call.has("title")) {
            return Reply.fail(Reply.FAILED, "内容不能为空");
        }
        State state = call.store.state(State.class);
        Post post = new Post();
        post.id = state.nextPostId++;
        post.uid = call.uid();
        post.addtime = System.currentTimeMillis();
        post.fields = new JSONObject(true);
        for (String key : PUBLISHED) {
            post.fields.put(key, call.str(key));
        }
        post.fields.put("type", type);
        post.fields.put("topicId", call.lng("topicId"));
        post.fields.put("topicName", call.store.catalogue.byId("videoTopics", call.lng("topicId")).getString("name"));
        post.fields.put("hidePublishingAddress", call.integer("hidePublishingAddress"));
        state.posts.put(post.id, post);
        return Reply.ok(message("发布成功"));
    }

    private static Reply toggle(Call call, boolean like) {
        Post post = post(call);
        if (post == null) {
            return Reply.fail(Reply.FAILED, "动态不存在");
        }
        Set<Long> users = like ? post.likedBy : post.collectedBy;
        if (!users.remove(call.uid())) {
            users.add(call.uid());
            if (like) {
                MessageApi.record(call.store, post.uid, call.uid(), 2, "", 0, post.id, post.fields);
            }
        }
        return Reply.ok();
    }

    static Reply comment(Call call) {
        State state = call.store.state(State.class);
        if (call.str("content").isEmpty()) {
            return Reply.fail(Reply.FAILED, "请输入内容");
        }
        Post onPost = null;
        JSONObject repliedTo = null;
        if (call.integer("type") == 1) {
            onPost = state.posts.get(call.integer("replyId"));
        } else {
            for (Post post : state.posts.values()) {
                for (JSONObject comment : post.comments) {
                    if (comment.getLongValue("commentid") == call.lng("replyId")) {
                        onPost = post;
                        repliedTo = comment;
                    }
                }
            }
        }
        if (onPost == null) {
            return Reply.fail(Reply.FAILED, "评论的内容不存在");
        }
        User author = call.store.user(call.uid());
        JSONObject comment = new JSONObject(true);
        comment.put("commentid", state.nextCommentId++);
        comment.put("uid", author.userId);
        comment.put("userName", author.username);
        comment.put("avatar", author.avatar);
        comment.put("content", call.str("content"));
        comment.put("commentType", repliedTo == null ? 1 : 2);
        comment.put("toUserName", repliedTo == null ? "" : repliedTo.getString("userName"));
        comment.put("addtimeStr", timeStr(System.currentTimeMillis()));
        onPost.comments.add(0, comment);
        MessageApi.record(call.store, onPost.uid, call.uid(), 1, call.str("content"), comment.getLongValue("commentid"), onPost.id, onPost.fields);
        if (repliedTo != null && repliedTo.getLongValue("uid") != onPost.uid) {
            MessageApi.record(call.store, repliedTo.getLongValue("uid"), call.uid(), 1, call.str("content"), comment.getLongValue("commentid"), onPost.id, onPost.fields);
        }
        return Reply.ok(comment);
    }

    /**
     * Whether getVideoList lists the post: type 4 the caller's collection, type 2 the posts of the users the
     * caller follows, else all, or those of topic hotId and / or of user uid when they are above 0.
     */
    static boolean listed(Call call, Post post) {
        int type = call.integer("type");
        if (type == 4) {
            return post.collectedBy.contains(call.uid());
        }
        return (type != 2 || call.store.isFollowing(call.uid(), post.uid))
                && (call.integer("hotId") <= 0 || post.fields.getLongValue("topicId") == call.integer("hotId"))
                && (call.lng("uid") <= 0 || post.uid == call.lng("uid"));
    }

    static Post post(Call call) {
        return call.store.state(State.class).posts.get(call.integer("videoId"));
    }

    static List<Post> newestFirst(State state) {
        List<Post> posts = new ArrayList<>(state.posts.values());
        java.util.Collections.reverse(posts);
        return posts;
    }

    private static JSONObject message(String text) {
        JSONObject none = new JSONObject();
        none.put("no_use", text);
        return none;
    }

    /** The post as ApiUserVideo, seen by the caller. */
    static JSONObject answer(Call call, Post post) {
        User author = call.store.user(post.uid);
        JSONObject video = new JSONObject(true);
        video.put("id", post.id);
        video.put("uid", post.uid);
        video.putAll(post.fields);
        video.put("userName", author.username);
        video.put("avatar", author.avatar);
        video.put("nobleAvatarFrame", author.nobleAvatarFrame);
        video.put("sex", author.sex);
        video.put("age", author.age);
        video.put("role", author.role);
        video.put("likes", post.likedBy.size());
        video.put("isLike", post.likedBy.contains(call.uid()) ? 1 : 0);
        video.put("collectNum", post.collectedBy.size());
        video.put("isCollect", post.collectedBy.contains(call.uid()) ? 1 : 0);
        video.put("comments", post.comments.size());
        video.put("isAtt", call.store.isFollowing(call.uid(), post.uid) ? 1 : 0);
        video.put("addtime", post.addtime);
        video.put("addtimeStr", timeStr(post.addtime));
        return video;
    }

    /** A post's or comment's time (ms) as the app shows it. */
    private static String timeStr(long at) {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(at));
    }
}
