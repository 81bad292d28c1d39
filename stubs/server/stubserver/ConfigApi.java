// Stand-in for the app's backend: the app's configuration (HttpApiConfigController, /api/config/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The app's configuration: where the IM server is and the key it takes, that uploaded pictures go
 * to the picture check (FileApi), and that only women may apply to be anchors. The IM server is the
 * stand-in ImServer; while it
 * is stopped the answer has port 0 and an empty key.
 */
final class ConfigApi {

    private ConfigApi() {
    }

    static void register() {
        // out: retObj AppConfigVO {imKey, socketIp, socketPort, haveMonitoring, auth_is_sex}. Open: the app asks before signing in.
        StubServer.openRoute("/api/config/getAppConfig", call -> {
            JSONObject config = new JSONObject(true);
            config.put("imKey", ImServer.key());
            config.put("socketIp", "127.0.0.1");
            config.put("socketPort", ImServer.port());
            config.put("haveMonitoring", 1);
            config.put("auth_is_sex", 0);
            return Reply.ok(config);
        });
    }
}
