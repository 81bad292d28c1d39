/*
 * Turns push targets into ARouter navigations through one lazily created, process-wide instance.
 * Each open method fills the extras its destination reads under fixed keys; for example,
 * openSeekOrder stores the order id as seekOrderId. openLiveRoom instead hands a filled
 * AppHomeHallDTO to RoomJoiner, hosted by the most recently listed activity.
 */
package com.britevan.tpush.navigation;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.commonview.badge.RoomJoiner;

import java.util.ArrayList;

/**
 * 推送导航器
 * 
 * 职责：处理推送消息的页面跳转逻辑
 */
public class PushNavigator {
    
    /**
     * volatile makes the instance written inside the lock visible to threads that read it on the
     * unlocked first check.
     */
    private static volatile PushNavigator instance;
    private Context context;
    
    private PushNavigator() {
    }
    
    /**
     * 获取单例实例
     */
    public static PushNavigator getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (PushNavigator.class) {
                if (instance == null) {
                    instance = new PushNavigator();
                }
            }
        }
        return instance;
    }
    
    

    
    /**
     * 打开视频播放页面
     */
    public void openVideoPlayer(int videoId) {
        // Fixed extras: videoType is 4, and messageType and commentId are -1; the caller's id
        // travels as videoWorksType.
        ARouter.getInstance().build("/KlcShortVideo/VideoPlayActivity")
                .withInt("videoType", 4)
                .withInt("videoWorksType", videoId)
                .withInt("messageType", -1)
                .withInt("commentId", -1)
                .navigation();
    }
    
    /**
     * 打开官方新闻详情
     */
    public void openOfficialNews(long newsId) {
        ARouter.getInstance().build("/KlcMessage/OfficialNewsDetailsActivity")
                .withLong("id", newsId)
                .navigation(context);
    }
    
    /**
     * 打开订单详情
     */
    public void openSeekOrder(long promiseOrderId) {
        ARouter.getInstance().build("/KlcSeek/SeekOrderDetailsActivity")
                .withLong("seekOrderId", promiseOrderId)
                .navigation();
    }
    
    /**
     * 打开评价列表
     */
    public void openReviewsList(int position) {
        ARouter.getInstance().build("/KlcMessage/ReviewsListActivity").navigation();
    }
    
    /**
     * 打开直播间
     */
    public void openLiveRoom(int roomType, long roomId) {
        // The last entry of the application's activity list hosts the live room, and nothing opens
        // when the list is null or empty. That entry must be an AppCompatActivity, or the cast
        // throws ClassCastException.
        ArrayList activityList = BaseApplication.getActivityList();
        if (activityList != null && activityList.size() > 0) {
            AppHomeHallDTO liveBean = new AppHomeHallDTO();
            liveBean.liveType = roomType;
            liveBean.roomId = roomId;
            RoomJoiner.getInstance().enterLiveRoom(liveBean, (AppCompatActivity) activityList.get(activityList.size() - 1));
        }
    }
}
