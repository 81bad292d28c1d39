package com.britevan.login.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.britevan.busbasconfig.model.AppConfigVO;
import com.britevan.buscommon.model.ApiUserInfo;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.util.utils.ToastUtils;

import app.event.ConfigManager;
import app.im.socket.ImManager;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import lib.base.core.config.LaunchState;

/**
 * The app's first screen. For a signed-in user it fetches the app's config (where the IM server
 * is) and the user's info, caches the info under "UserInfo" (the tabs read it), connects IM and
 * opens the main screen; anyone else goes to the login screen.
 */
public class BaseLauncherActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A push that cold-started the app opens its own page over the main screen once it is up
        // (PushClickActivity); the launcher goes on as usual.
        LaunchState.launchedFromPush = false;
        if (!UserSession.isLogin()) {
            openLogin();
            return;
        }
        HttpApiConfigController.getAppConfig(new HttpCallback<AppConfigVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppConfigVO data) {
                if (code == 1 && data != null) {
                    data.save();
                }
                fetchUserInfo();
            }
        });
    }

    private void fetchUserInfo() {
        HttpApiAppUser.getUserInfo(UserSession.getUid(), new HttpCallback<ApiUserInfo>() {
            @Override
            public void onHttpRet(int code, String msg, ApiUserInfo data) {
                if (code == 1 && data != null) {
                    ConfigManager.getInstance().put("UserInfo", data);
                    ImManager.connectIfLoggedIn(BaseLauncherActivity.this);
                    ARouter.getInstance().build("/App/MainActivity").navigation(BaseLauncherActivity.this);
                    finish();
                } else {
                    ToastUtils.show(msg);
                    openLogin();
                }
            }
        });
    }

    private void openLogin() {
        ARouter.getInstance().build("/loginpage/LoginActivity").navigation(this);
        finish();
    }
}
