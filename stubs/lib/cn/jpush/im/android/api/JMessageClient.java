// Stands in for the JMessage SDK (cn.jpush.im.android.api), a vendor chat service that can't be
// had. Its group calls answer from the groups of the app's IM server: they go through the app's
// HTTP layer to the backend (/api/jmessage/...), whose stand-in reads them from the IM stand-in.
// JMessage's codes: 0 is success.
package cn.jpush.im.android.api;

import cn.jpush.im.android.api.callback.GetGroupIDListCallback;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.IntegerCallback;
import cn.jpush.im.android.api.model.GroupInfo;

import com.britevan.libbas.model.HttpNone;
import com.britevan.libbas.model.HttpNone_Ret;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.HttpRequest;
import framework.network.api.http.HttpRetCallback;
import framework.network.api.http.UserSession;

import java.util.List;

public class JMessageClient {

    private JMessageClient() {
    }

    /** The group with its members and the signed-in user's no-disturb flag. */
    public static void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        request("/api/jmessage/getGroupInfo").params("groupId", groupId)
                .execute(new HttpRetCallback<GroupInfo>(new HttpCallback<GroupInfo>() {
                    @Override
                    public void onHttpRet(int code, String msg, GroupInfo data) {
                        callback.gotResult(code == 1 ? 0 : code, msg, code == 1 ? data : null);
                    }
                }, GroupInfoRet.class));
    }

    /** The ids of the groups the signed-in user is in. */
    public static void getGroupIDList(final GetGroupIDListCallback callback) {
        request("/api/jmessage/getGroupIDList")
                .execute(new HttpRetCallback<GroupIds>(new HttpCallback<GroupIds>() {
                    @Override
                    public void onHttpRet(int code, String msg, GroupIds data) {
                        callback.gotResult(code == 1 ? 0 : code, msg, code == 1 ? data.groupIds : null);
                    }
                }, GroupIdsRet.class));
    }

    public static void setNoDisturb(long groupId, final int noDisturb, final IntegerCallback callback) {
        request("/api/jmessage/setNoDisturb").params("groupId", groupId).params("noDisturb", noDisturb)
                .execute(new HttpRetCallback<HttpNone>(new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (callback != null) {
                            callback.gotResult(code == 1 ? 0 : code, msg, noDisturb);
                        }
                    }
                }, HttpNone_Ret.class));
    }

    private static HttpRequest request(String path) {
        return UserSession.getInstance().newRequest(path, path)
                .params("_uid_", UserSession.getUid())
                .params("_token_", UserSession.getToken())
                .params("_OS_", UserSession.getOs())
                .params("_OSV_", UserSession.getOsVersion())
                .params("_OSInfo_", UserSession.getOsInfo());
    }

    public static class GroupIds {
        public List<Long> groupIds;
    }

    public static class GroupInfoRet extends Ret {
        public GroupInfo retObj;

        @Override
        public Object getObj() {
            return retObj;
        }
    }

    public static class GroupIdsRet extends Ret {
        public GroupIds retObj;

        @Override
        public Object getObj() {
            return retObj;
        }
    }

    public abstract static class Ret implements com.britevan.base.http.HttpRet {
        public int code;
        public String msg;

        @Override
        public int getCode() {
            return code;
        }

        @Override
        public String getMsg() {
            return msg;
        }
    }
}
