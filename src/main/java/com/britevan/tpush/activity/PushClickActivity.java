/*
 * Handles a tap on a push notification by reading the pushType query parameter from the intent URI
 * and routing to a matching screen through PushNavigator or ChatHelper. When MainActivity is not
 * alive, it first starts the launcher route. For a logged-in user it then replays the routing 3000
 * ms later on a Handler; without a login, only the launcher opens. A missing URI or pushType falls
 * back to launchAppHome. The activity finishes itself in every path, so it never shows a screen of
 * its own.
 */
package com.britevan.tpush.activity;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.commonview.badge.ChatHelper;
import com.britevan.tpush.navigation.PushNavigator;

import lib.base.core.config.LaunchState;
import framework.network.api.http.UserSession;

/**
 * 推送消息点击处理Activity
 * 
 * 这个Activity的职责：
 * 1. 接收推送Intent
 * 2. 解析URI参数
 * 3. 执行对应的页面跳转
 * 4. 立即销毁
 */
public class PushClickActivity extends Activity {
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // 获取Intent中的URI数据
        final Uri uri = getIntent().getData();
        
        // Both the null URI case and the null pushType case end inside launchAppHome, which calls
        // finish() itself; the return keeps the code below from finishing a second time.
        if (uri == null) {
            launchAppHome();
            return;
        }
        
        // 获取推送类型
        String pushType = uri.getQueryParameter("pushType");
        if (pushType == null) {
            launchAppHome();
            return;
        }
        
        // 检查应用状态：MainActivity 是否存在
        if (!BaseApplication.hasActivity("MainActivity")) {
            // 应用未启动：启动应用，延迟跳转
            LaunchState.launchedFromPush=true;
            // launchedFromPush is set before the launcher route is built, so the flag is already
            // true when that route starts.
            ARouter.getInstance().build("/App/LauncherActivity").navigation();
            
            // 如果用户已登录，延迟处理推送跳转
            if (UserSession.isLogin()) {
                // The Runnable captures uri and still runs after finish() below, because the
                // Handler posts to this thread's looper rather than to the activity; the target
                // screen opens about 3000 ms after the launcher route.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handlePushUri(uri);
                    }
                }, 3000);
            }
        } else {
            handlePushUri(uri);
        }
        
        // Reached from both branches, including right after the delayed Runnable has been
        // scheduled.
        finish();
    }
    
    /**
     * 启动应用，或在应用已运行时打开空白推送页
     */
    private void launchAppHome() {
        // Uses the same MainActivity check as onCreate: a cold start goes to the launcher, while a
        // running app opens the blank push page.
        if (!BaseApplication.hasActivity("MainActivity")) {
            LaunchState.launchedFromPush = true;
            ARouter.getInstance().build("/App/LauncherActivity").navigation();
        } else {
            ARouter.getInstance().build("/KlcPush/PushBlankActivity").navigation();
        }
        finish();
    }

    
    /**
     * 处理推送URI跳转
     */
    private void handlePushUri(Uri uri) {
        // pushType is read again here because the delayed path passes only the URI; a value with
        // no case in the switch does nothing.
        String pushType = uri.getQueryParameter("pushType");
        if (pushType == null) return;
        
        switch (pushType) {
            case "1":
                // 官方新闻
                String newId = uri.getQueryParameter("newId");
                if (newId != null) {
                    // Long.parseLong throws NumberFormatException for a non-numeric newId, and the
                    // same holds for every numeric parameter parsed below.
                    PushNavigator.getInstance().openOfficialNews(Long.parseLong(newId));
                }
                break;
                
            // Types 3 and 9 both open a chat, and both need the userId and userName parameters to
            // be present.
            case "3":
            case "9":
                String chatUserId = uri.getQueryParameter("userId");
                String chatUserName = uri.getQueryParameter("userName");
                if (chatUserId != null && chatUserName != null) {
                    ChatHelper.startChat(Long.parseLong(chatUserId), chatUserName, true, false);
                }
                break;
                
            case "4":
                // 直播间
                String liveType = uri.getQueryParameter("liveType");
                String roomId = uri.getQueryParameter("roomId");
                if (liveType != null && roomId != null) {
                    PushNavigator.getInstance().openLiveRoom(
                        Integer.parseInt(liveType), 
                        Long.parseLong(roomId)
                    );
                }
                break;

            case "6":
                // 评价列表
                PushNavigator.getInstance().openReviewsList(0);
                break;
                
            case "7":
                // 视频播放
                String videoType = uri.getQueryParameter("videoId");
                // The videoId parameter is parsed as an int and handed to openVideoPlayer.
                if (videoType != null) {
                    PushNavigator.getInstance().openVideoPlayer(Integer.parseInt(videoType));
                }
                break;
                
            case "8":
                // 评价列表
                PushNavigator.getInstance().openReviewsList(1);
                break;
                
            case "12":
                // 订单详情
                String promiseOrderId = uri.getQueryParameter("promiseOrderId");
                if (promiseOrderId != null) {
                    PushNavigator.getInstance().openSeekOrder(Long.parseLong(promiseOrderId));
                }
                break;
        }
    }

}
