package com.britevan.commonview.badge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;

import app.event.ConfigManager;

public class LinkJumper {
    public static boolean openUrl(Context context, String str) {
        if (!TextUtils.isEmpty(str)) {
            try {
                if (!str.startsWith("https://") && !str.startsWith("http://")) {
                    str = "http://" + str;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(str));
                context.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static void jump(Context context, String url) {
        if (!TextUtils.isEmpty(url)) {
            if ("app://goToInvitation".equals(url)) {
                ARouter.getInstance()
                        .build("/KlcInvitation/InvitationCodeActivity")
                        .navigation();
            } else if ("app://goToCoin".equals(url)) {
                ARouter.getInstance()
                        .build("/KlcMoney/MyCoinActivity")
                        .navigation();
            } else if ((int) ConfigManager.getInstance().get("jumpMode", 0) == 0) {
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    ARouter.getInstance()
                            .build("/KlcMoney/WebActivity")
                            .withString("weburl", url)
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/KlcMoney/WebActivity")
                            .withString("weburl", "http://" + url)
                            .navigation();
                }
            } else {
                // The boolean from openUrl is discarded, so a failed launch does nothing visible
                // here.
                LinkJumper.openUrl(context, url);
            }
        }
    }
}
