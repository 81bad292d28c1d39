/*
 * onCreate shows activity_login through initContentView, titles the screen and makes this activity
 * the one-click button's listener, so onClick carries the whole login. Each accepted tap builds
 * one request with the app version and device details; the reply either stores the session and
 * leaves for the launcher, or keeps this screen open and shows the server's message.
 */
package com.britevan.login.activity;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseActivity;
import com.britevan.libuser.httpApi.HttpApiAppLogin;
import com.britevan.libuser.model.AppLoginVO;
import com.britevan.libuser.model_fun.AppLogin_oneClickLogin;
import com.britevan.login.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ToastUtils;
import com.renvivik.ydy.BuildConfig;

import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;

/**
 * Signs the user in with the one-click login of this device, stores the session and starts the
 * app again from the launcher, which caches the user's info and opens the main screen.
 */
@Route(path = "/loginpage/LoginActivity")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    protected boolean isStatusBarWhite() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getString(R.string.login_title));
        findViewById(R.id.btnOneClickLogin).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickUtils counts as too fast are dropped, so a quick double tap sends a
        // single login request.
        if (ClickUtils.isFastClick()) {
            return;
        }
        AppLogin_oneClickLogin p = new AppLogin_oneClickLogin();
        p.source = "android";
        p.appVersion = BuildConfig.VERSION_NAME;
        p.appVersionCode = String.valueOf(BuildConfig.VERSION_CODE);
        p.phoneSystem = "Android " + Build.VERSION.RELEASE;
        p.phoneFirm = Build.MANUFACTURER;
        p.phoneModel = Build.MODEL;
        // ANDROID_ID is the per-device identifier the platform provides; it is sent as phoneUuid
        // alongside the model and maker.
        p.phoneUuid = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        HttpApiAppLogin.oneClickLogin(p, new HttpCallback<AppLoginVO>() {
            @Override
            public void onHttpRet(int code, String msg, AppLoginVO data) {
                // A success code alone is not enough: code 1 with no body falls to the else branch
                // and shows msg.
                if (code == 1 && data != null) {
                    // The session is saved before routing so the launcher route opens with the
                    // user already counted as signed in.
                    UserSession.setSession(data.uid, data.token);
                    ARouter.getInstance().build("/App/LauncherActivity").navigation(LoginActivity.this);
                    // Finishing removes the login screen, so back from the next screen does not
                    // return here.
                    finish();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }
}
