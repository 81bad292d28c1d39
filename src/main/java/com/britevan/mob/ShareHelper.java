package com.britevan.mob;

/**
 * Shares to a channel ("qq", "qzone", "wx", "wchat"). Placeholder until the sharing module lands.
 */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public void share(int type, int from, long id, String channel) {
    }
}
