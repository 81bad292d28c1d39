/*
 * Supplies the socket engine's settings on each call: key, host and port come from ConfigManager
 * (empty string or 0 when unset), and the token and uid come from UserSession.
 */
package app.im.socket;

import com.wengying666.imsocket.IGetSocketConfig;

import app.event.ConfigManager;
import framework.network.api.http.UserSession;

public class ImSocketConfig implements IGetSocketConfig {

    @Override
    public String getImKey() {
        return ConfigManager.getInstance().get("imKey", "");
    }

    @Override
    public String getIp() {
        return ConfigManager.getInstance().get("socketIp", "");
    }

    @Override
    public int getPort() {
        // The cast requires the stored port to be an Integer.
        return (int) ConfigManager.getInstance().get("socketPort", 0);
    }

    @Override
    public String getToken() {
        return UserSession.getToken();
    }

    @Override
    public long getUID() {
        return UserSession.getUid();
    }



}
