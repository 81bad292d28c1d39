// Stand-in for the app's backend: the login module (/api/login/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Sign-in. The one-click login stands in for the carrier's number check: the user is the one of
 * the device (phoneUuid), made on its first login; each login starts a new session.
 */
final class LoginApi {

    private LoginApi() {
    }

    static void register() {
        // in: source, appVersion, appVersionCode, loginTokenVerify, phoneSystem, phoneFirm,
        // phoneModel, phoneUuid. out: retObj {uid, token}.
        StubServer.openRoute("/api/login/oneClickLogin", call -> {
            String device = call.str("phoneUuid");
            if (device.isEmpty()) {
                return Reply.fail(Reply.FAILED, "缺少设备号");
            }
            User user = call.store.userOfDevice(device);
            user.phoneFirm = call.str("phoneFirm");
            user.phoneModel = call.str("phoneModel");
            user.phoneSystem = call.str("phoneSystem");
            user.appVersion = call.str("appVersion");
            JSONObject login = new JSONObject(true);
            login.put("uid", user.userId);
            login.put("token", call.store.newToken(user.userId));
            return Reply.ok(login);
        });
    }
}
