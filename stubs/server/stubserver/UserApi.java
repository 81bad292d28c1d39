// Stand-in for the app's backend: the user module (/api/user/...).

package stubserver;

/**
 * Users' profiles.
 */
final class UserApi {

    private UserApi() {
    }

    static void register() {
        // in: userId (0 = the caller). out: retObj ApiUserInfo.
        StubServer.route("/api/user/getUserInfo", call -> {
            long userId = call.lng("userId") > 0 ? call.lng("userId") : call.uid();
            User user = call.store.user(userId);
            if (user == null) {
                return Reply.fail(Reply.FAILED, "用户不存在");
            }
            return Reply.ok(user);
        });
    }
}
