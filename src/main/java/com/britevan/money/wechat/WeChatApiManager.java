/*
 * Holds one process-wide WeChat SDK handle. registerWxApi builds and registers an IWXAPI for a
 * non-empty app id, and getApi returns it; getApi returns null until registerWxApi has been called
 * with a non-empty id.
 */
package com.britevan.money.wechat;

import android.text.TextUtils;

import com.britevan.util.utils.ApplicationUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WeChatApiManager {

    private static WeChatApiManager instance;

    public static WeChatApiManager getInstance() {
        if (instance == null) {
            synchronized (WeChatApiManager.class) {
                if (instance == null) {
                    instance = new WeChatApiManager();
                }
            }
        }
        return instance;
    }

    private String appId;
    private IWXAPI api;

    private WeChatApiManager() {

    }

    public void registerWxApi(String wxAppId) {
        if (TextUtils.isEmpty(wxAppId)) {
            return;
        }

        // Re-register only when the app id changes or no API exists yet
        if ((!wxAppId.equals(appId) || api == null)) {
            // The old handle is unregistered before it is replaced, so a handle for the previous
            // app id does not stay registered.
            if (api != null) api.unregisterApp();

            this.appId = wxAppId;
            api = WXAPIFactory.createWXAPI(ApplicationUtil.getContext(), wxAppId);
            api.registerApp(wxAppId);
        }
    }

    public IWXAPI getApi() {
        return api;
    }
}
