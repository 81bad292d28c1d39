// Stands in for the JMessage SDK (cn.jpush.im.android.api), which can't be had: see JMessageClient.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.IntegerCallback;

import java.util.ArrayList;
import java.util.List;

/** A chat group of the IM server, as the signed-in user sees it (noDisturb is the user's own). */
public class GroupInfo {

    public long groupID;
    public String groupName = "";
    public int noDisturb;
    public List<GroupMemberInfo> members = new ArrayList<>();

    public long getGroupID() {
        return groupID;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<GroupMemberInfo> getGroupMemberInfos() {
        return members;
    }

    public int getNoDisturb() {
        return noDisturb;
    }

    /** Stores the user's no-disturb flag (1 on) for this group on the IM server. */
    public void setNoDisturb(int noDisturb, IntegerCallback callback) {
        JMessageClient.setNoDisturb(groupID, noDisturb, callback);
    }
}
