package framework.network.api.http;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.britevan.util.utils.ApplicationUtil;

/**
 * The signed-in user's session (uid and token) and the entry to the app's HTTP layer. The session
 * is kept in SharedPreferences, so it survives a restart of the app; the login code stores it with
 * setSession, logout clears it (as does an answer that the token is invalid). Every request sends
 * the session fields _uid_, _token_, _OS_, _OSV_ and _OSInfo_.
 */
public class UserSession {

    private static final String PREFS = "user_session";
    private static final String KEY_UID = "uid";
    private static final String KEY_TOKEN = "token";

    private static final UserSession INSTANCE = new UserSession();
    private static final HttpConfig CONFIG = new HttpConfig();

    private UserSession() {
    }

    public static UserSession getInstance() {
        return INSTANCE;
    }

    public static HttpConfig getConfig() {
        return CONFIG;
    }

    /** The server URL (see HttpConfig); web pages of the server are opened under it too. */
    public String getHost() {
        return CONFIG.getServerUrl();
    }

    /**
     * A request to the server URL + path. The controllers pass the path twice; the first one is
     * the address.
     */
    public HttpRequest newRequest(String path, String path2) {
        return new HttpRequest(getHost() + path);
    }

    /** The signed-in user's id, 0 when nobody is signed in. */
    public static long getUid() {
        return prefs().getLong(KEY_UID, 0L);
    }

    /** The signed-in user's token, "" when nobody is signed in. */
    public static String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    public static boolean isLogin() {
        return getUid() > 0 && !getToken().isEmpty();
    }

    public static String getOs() {
        return "android";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /** Stores the session that the login answered. */
    public static void setSession(long uid, String token) {
        prefs().edit().putLong(KEY_UID, uid).putString(KEY_TOKEN, token == null ? "" : token).commit();
    }

    /** Clears the session: the user is signed out. */
    public static void logout() {
        prefs().edit().remove(KEY_UID).remove(KEY_TOKEN).commit();
    }

    private static SharedPreferences prefs() {
        return ApplicationUtil.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
