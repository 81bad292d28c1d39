// Stand-in for the app's backend: the short videos of the home tab (/api/shortVideo/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The short videos are the video posts that users publish (TripApi's posts of type 1), newest
 * first, with the same likes and comments: a like or a comment made on the home tab is one on the
 * post. A short video is answered as the app's ApiShortVideoDto, seen by the caller.
 */
final class ShortVideoApi {

    private ShortVideoApi() {
    }

    static void register() {
        // in: type (1 of the users the caller follows, 0 all), pageIndex, pageSize. out: page of ApiShortVideoDto.
        StubServer.route("/api/shortVideo/getShortVideoList", call -> {
            List<JSONObject> found = new ArrayList<>();
            for (TripApi.Post post : TripApi.newestFirst(call.store.state(TripApi.State.class))) {
                if (isVideo(post) && (call.integer("type") != 1 || call.store.isFollowing(call.uid(), post.uid))) {
                    found.add(answer(call, post));
                }
            }
            return Reply.page(found, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: videoId. out: retObj ApiShortVideoDto.
        StubServer.route("/api/shortVideo/getShortVideoInfo", call -> {
            TripApi.Post post = TripApi.post(call);
            return post == null || !isVideo(post) ? Reply.fail(Reply.FAILED, "视频不存在") : Reply.ok(answer(call, post));
        });
        // in: videoId. out: HttpNone; the caller's like is set or taken back.
        StubServer.route("/api/shortVideo/shortVideoZan", call -> {
            TripApi.Post post = TripApi.post(call);
            if (post == null || !isVideo(post)) {
                return Reply.fail(Reply.FAILED, "视频不存在");
            }
            if (!post.likedBy.remove(call.uid())) {
                post.likedBy.add(call.uid());
            }
            return Reply.ok();
        });
        // in: videoId, pageIndex, pageSize. out: page of ApiShortVideoComments, newest first.
        StubServer.route("/api/shortVideo/getShortVideoCommentList", call -> {
            TripApi.Post post = TripApi.post(call);
            return post == null || !isVideo(post) ? Reply.fail(Reply.FAILED, "视频不存在")
                    : Reply.page(post.comments, call.integer("pageIndex"), call.integer("pageSize"));
        });
        // in: type (1 on the video replyId, 2 a reply to the comment replyId), content. out: retObj the comment.
        StubServer.route("/api/shortVideo/shortVideoComment", TripApi::comment);
    }

    private static boolean isVideo(TripApi.Post post) {
        return post.fields.getIntValue("type") == 1;
    }

    private static JSONObject answer(Call call, TripApi.Post post) {
        User author = call.store.user(post.uid);
        JSONObject video = new JSONObject(true);
        video.put("id", post.id);
        video.put("userId", post.uid);
        video.put("userName", author.username);
        video.put("avatar", author.avatar);
        video.put("role", author.role);
        video.put("type", 1);
        video.put("thumb", post.fields.getString("thumb"));
        video.put("videoUrl", post.fields.getString("href"));
        video.put("content", post.fields.getString("content").isEmpty() ? post.fields.getString("title") : post.fields.getString("content"));
        video.put("classifyName", post.fields.getString("topicName"));
        video.put("classifyId", post.fields.getString("topicId"));
        video.put("likes", post.likedBy.size());
        video.put("isLike", post.likedBy.contains(call.uid()) ? 1 : 0);
        video.put("comments", post.comments.size());
        video.put("isAttention", call.store.isFollowing(call.uid(), post.uid) ? 1 : 0);
        return video;
    }
}
