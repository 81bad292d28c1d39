/*
 * Provides a lazily created singleton with navigation helpers. Most jump methods build an ARouter
 * path with extras and navigate to it. jumpLiveRoom instead passes a room descriptor to
 * LookRoomUtils together with the newest activity in the application's list. closeLive asks the
 * server to leave the current room and then broadcasts an exit message. entryRoom decides whether
 * entering may go ahead by reading the static live state held in LiveConstants.
 */
package com.britevan.tpush.utils;

import android.content.Context;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.activty.BaseApplication;
import com.britevan.livecommon.LiveConstants;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;
import com.britevan.base.utils.LiveBundle;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.commonview.utils.LookRoomUtils;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;

public class StartAppRoomUtils {

    // 单例对象
    private static volatile StartAppRoomUtils singleton = null;

    private Context mContext;

    private AppHomeHallDTO data;

    /**
     * 私有构造器
     */
    private StartAppRoomUtils() {

    }

    /**
     * 单例模式
     *
     * @return
     */
    public static StartAppRoomUtils getInstance() {
        // Double-checked locking. The volatile field lets the unsynchronized first read see a
        // fully built instance, and the second check inside the lock stops two threads from both
        // creating one.
        if (singleton == null) {
            synchronized (StartAppRoomUtils.class) {
                if (singleton == null) {
                    singleton = new StartAppRoomUtils();
                }
            }
        }
        return singleton;
    }

    /**
     * 跳转 消息中心 官方通知
     */
    public void jumpAuthorityMessage(long id) {
        ARouter.getInstance().build("/KlcMessage/OfficialNewsDetailsActivity").withLong("id",id).navigation(mContext);
    }

    /**
     * 跳转 消息中心 评论
     */
    public void jumpComment(int id) {
        ARouter.getInstance().build("/KlcMessage/ReviewsListActivity").navigation();
    }

    /**
     * 跳转 作品详情
     * @param id 作品类型
     */
    public void jumpVideo(int id) {
        // The parameter is sent as videoWorksType. The other three extras are fixed values.
        ARouter.getInstance().build("/KlcShortVideo/VideoPlayActivity").withInt("videoType",4).withInt("videoWorksType",id).withInt("messageType",-1).withInt("commentId",-1).navigation();
    }

    /**
     * 跳转 悬赏 审核订单 详情
     * @param id 订单ID
     */
    public void jumpSeekOrderDetails(long id) {
        ARouter.getInstance().build("/KlcSeek/SeekOrderDetailsActivity").withLong("seekOrderId",id).navigation();
    }

    public void jumpTrendDetails(long id) {
    }

    /**
     * 跳转 直播间
     * @param liveType
     * @param id
     */
    public void jumpLiveRoom(int liveType ,long id) {
        // The last element of the activity list is used as the current screen. A null or empty
        // list means nothing happens. The cast throws ClassCastException if that activity is not
        // an AppCompatActivity.
        final ArrayList listAct = BaseApplication.getActivityList();
        if(listAct != null && listAct.size() > 0){
            AppHomeHallDTO data = new AppHomeHallDTO();
            data.liveType = liveType;
            data.roomId = id;
            LookRoomUtils.getInstance().getData(data ,(AppCompatActivity) listAct.get(listAct.size() - 1));
        }
    }

    public void closeLive(){
        // Leaves the room whose id is held in LiveConstants.sRoomId. The callback ignores code and
        // msg, so the exit message is sent whether or not the request succeeded.
        HttpApiHttpLive.leaveRoomOpt(LiveConstants.sRoomId, new HttpCallback<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int code, String msg, ApiLeaveRoom info) {
                LiveBundle.getInstance().sendSimpleMsg(LiveConstants.LM_ExitRoom, null);
            }
        });
    }

    /**
     * 加入房间回调
     */
    public interface JoinRoomCallBack {
        void joinSuccess(AppJoinRoomVO roomJoinVo);
    }

    JoinRoomCallBack joinRoomCallBack;

    public void setJoinRoomCallBack(JoinRoomCallBack joinRoomCallBack) {
        this.joinRoomCallBack = joinRoomCallBack;
    }

    /**
     * 进入房间
     */
    private void entryRoom(long mRoomId, entryRoomListener entryRoomListener) {
        // If a room is already joined and the current user is not its anchor, entry goes ahead
        // only when sVoiceAnchorInvitation is set, after a 500 ms delay. Otherwise nothing
        // happens. If the current user is the anchor, a toast is shown instead. With no room
        // joined, entry goes ahead at once. The no-argument Handler needs a Looper on the calling
        // thread.
        if (LiveConstants.sRoomId > 0) {

            if (LiveConstants.sAnchorId != UserSession.getUid()) {
                if (LiveConstants.sVoiceAnchorInvitation) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (entryRoomListener != null) {
                                entryRoomListener.onGo();
                            }
                        }
                    }, 500);

                }
            } else {
                ToastUtils.show("主播在直播中不能进入其他房间");
            }
        } else {
            if (entryRoomListener != null) {
                entryRoomListener.onGo();
            }
        }
    }

    /**
     * Called once entryRoom decides that entering may go ahead.
     */
    public interface entryRoomListener {
        void onGo();
    }
}
