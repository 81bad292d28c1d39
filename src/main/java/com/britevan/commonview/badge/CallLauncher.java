package com.britevan.commonview.badge;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.UserSession;

/**
 * Starts a one-to-one call (type 1 video, 0 voice) with a user of the given role. The call itself,
 * its invitation and its screens, belongs to the one-to-one call module, which is not in this
 * build yet (README, "Left out of the build"): here the call is checked (signed in, not oneself)
 * and the user is told that it can't be placed.
 */
public class CallLauncher {

    private static final CallLauncher INSTANCE = new CallLauncher();

    private CallLauncher() {
    }

    public static CallLauncher getInstance() {
        return INSTANCE;
    }

    public void call(Context context, long userId, int role, int type) {
        if (!UserSession.isLogin()) {
            ARouter.getInstance().build("/loginpage/LoginActivity").navigation();
        } else if (userId == UserSession.getUid()) {
            ToastUtils.show("不能和自己通话");
        } else {
            ToastUtils.show(type == 1 ? "视频通话暂不可用" : "语音通话暂不可用");
        }
    }
}
