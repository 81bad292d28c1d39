// Stands in for the JMessage SDK (cn.jpush.im.android.api), which can't be had: see JMessageClient.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

/** The answer of JMessageClient.getGroupInfo: code 0 with the group, else an error and null. */
public abstract class GetGroupInfoCallback {
    public abstract void gotResult(int code, String msg, GroupInfo groupInfo);
}
