// Stand-in for the app's backend: the app's configuration (HttpApiConfigController, /api/config/...).

package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The app's configuration: where the IM server is and the key it takes. The IM server is the
 * stand-in ImServer; while it is stopped the answer has port 0 and an empty key.
 */
final class ConfigApi {

    private ConfigApi() {
    }

    static void register() {
        // out: retObj AppConfigVO {imKey, socketIp, socketPort}. Open: the app asks before signing in.
        StubServer.openRoute("/api/config/getAppConfig", call -> {
            JSONObject config = new JSONObject(true);
            config.put("imKey", ImServer.key());
            config.put("socketIp", "127.0.0.1");
            config.put("socketPort", ImServer.port());
            return Reply.ok(config);
        });
    }
}
