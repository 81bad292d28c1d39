// Stand-in for the share SDK behind ShareHelper (the WeChat / QQ share channels), a vendor service
// that is not rebuilt: a share is only written to the log.
package com.britevan.mob;

import android.util.Log;

/**
 * Shares the app's invitation to a channel ("wx" 微信, "wchat" 朋友圈, "qq", "qzone"). The share
 * channels are a vendor service, which this program does not reach: the share is logged.
 */
public class ShareHelper {

    private static final ShareHelper INSTANCE = new ShareHelper();

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    /** type and kind are what is shared (0, 1: the invitation of user uid). */
    public void share(int type, int kind, long uid, String channel) {
        Log.i("ShareHelper", "share " + type + "/" + kind + " of user " + uid + " to " + channel);
    }
}
