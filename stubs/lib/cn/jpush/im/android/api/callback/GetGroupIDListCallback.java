// Stands in for the JMessage SDK (cn.jpush.im.android.api), which can't be had: see JMessageClient.
package cn.jpush.im.android.api.callback;

import java.util.List;

/** The answer of JMessageClient.getGroupIDList: code 0 with the ids, else an error and null. */
public abstract class GetGroupIDListCallback {
    public abstract void gotResult(int code, String msg, List<Long> groupIds);
}
