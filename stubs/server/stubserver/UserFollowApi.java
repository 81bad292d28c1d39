// Stand-in for the app's backend: following users (/api/user/setAtten, getUserInfoRelation).

package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Follows between users, kept in the Store: a follow is answered back as isAttention (1) in the
 * skills and profiles that show the followed user to the follower.
 */
final class UserFollowApi {

    private UserFollowApi() {
    }

    static void register() {
        // in: userId. out: retObj UserInfoRelationVO2, the profile and whether the caller follows it.
        StubServer.route("/api/user/getUserInfoRelation", call -> {
            User user = call.store.user(call.lng("userId"));
            if (user == null) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            JSONObject relation = new JSONObject();
            relation.put("userInfo", user);
            relation.put("isAttentionUser", call.store.isFollowing(call.uid(), user.userId) ? 1 : 0);
            return Reply.ok(relation);
        });
        // in: type (1 follow, 0 unfollow), touid. out: HttpNone.
        StubServer.route("/api/user/setAtten", call -> {
            long touid = call.lng("touid");
            if (call.store.user(touid) == null) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            if (touid == call.uid()) {
                return Reply.fail(Reply.FAILED, "不能关注自己");
            }
            int type = call.integer("type");
            if (type != 0 && type != 1) {
                return Reply.fail(Reply.FAILED, "参数错误");
            }
            call.store.setFollowing(call.uid(), touid, type == 1);
            FansApi.followed(call.store, call.uid(), touid, type == 1);
            if (type == 1) {
                MeApi.record(call.store, call.uid(), 3, touid);
            }
            return Reply.ok();
        });
    }
}
