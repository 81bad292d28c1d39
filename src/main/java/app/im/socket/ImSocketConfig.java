package app.im.socket;

import com.wengying666.imsocket.IGetSocketConfig;

import app.event.ConfigManager;
import framework.network.api.http.UserSession;

/**
 * Built fresh for each reconnect. Every getter reads the current config and session, so no value
 * is cached here.
 */
public class ImSocketConfig implements IGetSocketConfig {

    @Override
    public String getImKey() {
        String result = ConfigManager.getInstance().get("imKey", "");
        return result;
    }

    @Override
    public String getIp() {
        String result = ConfigManager.getInstance().get("socketIp", "");
        return result;
    }

    @Override
    public int getPort() {
        // A missing socketPort gives 0. A non-Integer value throws on the cast.
        int result = (int) ConfigManager.getInstance().get("socketPort", 0);
        return result;
    }

    @Override
    public String getToken() {
        String token = UserSession.getToken();
        return token;
    }

    @Override
    public long getUID() {
        long result = UserSession.getUid();
        return result;
    }



}
