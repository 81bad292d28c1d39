// Stands in for the JMessage SDK (cn.jpush.im.android.api), which can't be had: see JMessageClient.
package cn.jpush.im.android.api.model;

import java.util.HashMap;
import java.util.Map;

/** A chat user: the user name is the app's uid; extras carry "avatarUrlStr". */
public class UserInfo {

    public String userName;
    public String nickname;
    public Map<String, String> extras = new HashMap<>();

    public UserInfo() {
    }

    public UserInfo(String userName, String nickname, String avatar) {
        this.userName = userName;
        this.nickname = nickname;
        extras.put("avatarUrlStr", avatar);
    }

    public String getUserName() {
        return userName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getExtra(String key) {
        return extras == null ? null : extras.get(key);
    }
}
