// Stands in for the JMessage SDK (cn.jpush.im.android.api), which can't be had: see JMessageClient.
package cn.jpush.im.android.api.model;

/** One member of a group. */
public class GroupMemberInfo {

    public UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
