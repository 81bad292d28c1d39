/*
 * Runs entry into a live or voice room through one process-wide instance. enterLiveRoom or
 * switchRoom fetches fresh room data, dispatchByRoomType picks the rule for its roomType, and
 * checkBeforeEnter weighs the current RoomState before an EnterCallback calls joinLiveRoom,
 * joinVoiceRoom or a dialog. The joining flag turns away a second entry while the room data
 * request runs; each join sets it again, and navigation arrival or a failed or finished request
 * clears it. switchRoom records liveMode, leavingRoomId and switchingRoom so that a successful
 * join first leaves the old room.
 */
package com.britevan.commonview.badge;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.busbasconfig.apicontroller.httpApi.HttpApiConfigController;
import com.britevan.buscommon.AppHomeHallDTO;
import com.britevan.buscommon.model.LiveRtcToken;
import com.britevan.buslive.httpApi.HttpApiHttpLive;
import com.britevan.busvoicelive.httpApi.HttpApiHttpVoice;
import com.britevan.commonview.R;
import com.britevan.commonview.dialog.RoomDialogManager;
import com.britevan.commonview.dialog.RoomOtherTipDialogFragment;
import com.britevan.libuser.httpApi.HttpApiHome;
import com.britevan.libuser.model.ApiCloseLive;
import com.britevan.libuser.model.ApiLeaveRoom;
import com.britevan.libuser.model.ApiUsersVoiceAssistan;
import com.britevan.libuser.model.AppJoinRoomVO;
import com.britevan.ralnoria.core.RalnoRiaManager;
import com.britevan.ralnoria.rtc.RtcManager;
import com.britevan.util.dialog.TipDialog;
import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ConfigUtils;
import com.britevan.util.utils.LogUtil;
import com.britevan.util.utils.ToastUtils;

import app.event.EventDispatcher;
import app.im.socket.ImManager;
import core.lib.common.config.Constants;
import app.core.common.config.RoomState;
import app.common.base.event.BaseMessageSettings;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * 直播间加入工具类（单例模式）
 * 封装：房间类型验证、密码验证、付费验证、加入房间、房间切换
 */
public class RoomJoiner {

    // 房间加入回调接口
    public interface RoomJoinListener {
        /**
         * 房间加入成功后的回调
         * @param roomVO 加入房间的包装信息
         */
        void onJoined(AppJoinRoomVO roomVO);
    }

    /**
     * volatile lets the unsynchronized first check in getInstance see a fully built instance
     * published by another thread.
     */
    private static volatile RoomJoiner instance;  // 单例实例
    /**
     * Set true only by switchRoom and reset by enterLiveRoom; the join callbacks read it to decide
     * whether to call leaveCurrentRoom and whether to wait 1000 ms or 100 ms before moving on.
     */
    private boolean switchingRoom;  // 是否正在切换房间
    /**
     * The context of the last enterLiveRoom or switchRoom call; both dialog methods cast it to
     * FragmentActivity, while checkBeforeEnter tests it with instanceof first.
     */
    private Context context;  // 上下文
    /**
     * Read only by leaveCurrentRoom; set by switchRoom together with liveMode.
     */
    private long leavingRoomId;  // 离开的房间ID
    /**
     * leaveCurrentRoom acts only on 1 or 2; any other value leaves nothing.
     */
    private int liveMode;  // 离开房间的模式：1-直播，2-语音
    /**
     * Guard against overlapping entries, checked by enterLiveRoom and switchRoom and exposed
     * through isJoining and setJoining.
     */
    private boolean joining = false;  // 是否正在加入房间
    /**
     * Set only when the fetched room is live (sourceState 6); showPasswordDialog reads its
     * liveType to choose the live or voice join.
     */
    private AppHomeHallDTO pendingHallDto;  // 待进入的房间信息
    /**
     * Told of a voice join that completes while RoomState.foreground is true, when one is set.
     */
    RoomJoinListener joinListener;  // 房间加入成功回调
    /**
     * Holds the last successful voice join result. navigateToVoiceRoom, joinListener and leaveRoom
     * read this field, not the callback's local copy.
     */
    private AppJoinRoomVO joinedRoom;  // 已加入的房间信息

    // 进入房间前检查通过后的回调
    public interface EnterCallback {
        /**
         * Called by checkBeforeEnter once entry is allowed, either at once, after a confirm in
         * TipDialog, or after a short delay.
         */
        void onReady();
    }

    /**
     * Private so that getInstance is the only way to obtain the shared joiner.
     */
    private RoomJoiner() {
    }

    /**
     * 获取单例实例（线程安全）
     */
    public static RoomJoiner getInstance() {
        // Double-checked locking: the lock is taken only while no instance exists, and the second
        // check stops two racing threads from each creating one.
        if (instance == null) {
            synchronized (RoomJoiner.class) {
                if (instance == null) {
                    instance = new RoomJoiner();
                }
            }
        }
        return instance;
    }

    public boolean isJoining() {
        return joining;
    }

    /**
     * 进入直播间流程：
     * 1. 获取房间详情信息
     * 2. 根据房间类型进行验证（密码、付费等）
     * 3. 通过验证后加入房间
     *
     * @param hallDto 房间信息DTO
     * @param ctx 上下文
     */
    public void enterLiveRoom(final AppHomeHallDTO hallDto, final Context ctx) {
        // A call made while an entry is already in progress is dropped silently.
        if (joining) {
            return;
        }
        ImManager.resetIdleTimer();
        joining = true;
        context = ctx;
        // A plain entry never leaves a previous room, even if an earlier switchRoom had set this
        // flag.
        switchingRoom = false;
        // The callback parameter shadows the argument, so from here on the server's fresh copy of
        // the room is used rather than the caller's.
        HttpApiHome.getHomeDataInfo(hallDto.liveType, hallDto.roomId, new HttpCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int status, String msg, AppHomeHallDTO hallDto) {
                // Cleared before the outcome is known, so a failed fetch or a trip to the
                // recommendation page does not lock out later entries; the join methods set it
                // again.
                joining = false;
                // Only status 1 with a body counts as success; anything else shows the server
                // message and stops.
                if (status != 1 || hallDto == null) {
                    ToastUtils.show(msg);
                    return;
                }
                // 检查房间状态：6为直播中状态，其余为推荐页面
                if (hallDto.sourceState == 6) {
                    pendingHallDto = hallDto;
                    dispatchByRoomType(hallDto);
                } else {
                    // A room that is not live sends the user to the recommendation screen for that
                    // room's userId.
                    ARouter.getInstance().build("/KlcMain/LiveRecommendActivity")
                            .withLong("userId", hallDto.userId)
                            .navigation();
                }
            }
        });
    }

    /**
     * 房间类型分发处理器
     * 根据不同房间类型进行差异化验证
     *
     * @param hallDto 房间信息DTO
     */
    private void dispatchByRoomType(AppHomeHallDTO hallDto) {
        // Values other than 0 to 4 match no case, so nothing is joined and no message is shown.
        switch (hallDto.roomType) {
            case 0:
                // 直接进入
                checkBeforeEnter(hallDto.roomId, new EnterCallback() {
                    @Override
                    public void onReady() {
                        // liveType 1 selects the live join; every other value selects the voice
                        // join.
                        if (hallDto.liveType == 1) {
                            joinLiveRoom(hallDto.roomId, hallDto.roomType, "");
                        } else {
                            joinVoiceRoom(hallDto.roomId, hallDto.roomType, "");
                        }
                    }
                });
                break;
            case 1:
                // 需要输入密码
                if (TextUtils.isEmpty(hallDto.typeVal)) {
                    checkBeforeEnter(hallDto.roomId, new EnterCallback() {
                        @Override
                        public void onReady() {
                            showPasswordDialog(hallDto.roomId, hallDto.roomType, hallDto.typeVal);
                        }
                    });
                } else {
                    checkBeforeEnter(hallDto.roomId, new EnterCallback() {
                        @Override
                        public void onReady() {
                            if (hallDto.liveType == 1) {
                                joinLiveRoom(hallDto.roomId, hallDto.roomType, hallDto.typeVal);
                            } else {
                                joinVoiceRoom(hallDto.roomId, hallDto.roomType, hallDto.typeVal);
                            }
                        }
                    });
                }
                break;
            case 2:
                // 已付费或有免费观看时长则进入，否则弹出提示
                checkBeforeEnter(hallDto.roomId, new EnterCallback() {
                    @Override
                    public void onReady() {
                        // isPay 0 or free watch time admits the user, and the price goes out as
                        // the pwd string, e.g. coin 50 becomes "50"; otherwise the tip dialog asks
                        // first.
                        if (hallDto.isPay == 0 || hallDto.freeWatchTime > 0) {
                            if (hallDto.liveType == 1) {
                                joinLiveRoom(hallDto.roomId, hallDto.roomType, String.valueOf(hallDto.coin));
                            } else {
                                joinVoiceRoom(hallDto.roomId, hallDto.roomType, String.valueOf(hallDto.coin));
                            }
                        } else {
                            showOtherTipDialog(hallDto);
                        }
                    }
                });
                break;
            case 3:
                // 有免费观看时长则进入，否则弹出提示
                checkBeforeEnter(hallDto.roomId, new EnterCallback() {
                    @Override
                    public void onReady() {
                        // Unlike case 2, isPay is ignored here, so only remaining free watch time
                        // skips the tip dialog.
                        if (hallDto.freeWatchTime > 0) {
                            // 免费观看时长还有
                            if (hallDto.liveType == 1) {
                                joinLiveRoom(hallDto.roomId, hallDto.roomType, String.valueOf(hallDto.coin));
                            } else {
                                joinVoiceRoom(hallDto.roomId, hallDto.roomType, String.valueOf(hallDto.coin));
                            }
                        } else {
                            showOtherTipDialog(hallDto);
                        }
                    }
                });
                break;
            case 4:
                // 根据用户贵族等级和免费观看时长判断
                checkBeforeEnter(hallDto.roomId, new RoomEnterCheckCallback(this, hallDto));
                break;
        }
    }

    /**
     * 离开当前直播间
     */
    private void leaveCurrentRoom() {
        // Runs only from a successful join while switchingRoom is set. Both branches clear inRoom,
        // close the music window unless the useMusicOld config is set, and send the leave request;
        // the voice branch also stops RTC first.
        if (this.liveMode == 1) {
            // 直播模式
            RoomState.inRoom = false;
            if (!ConfigUtils.getBoolean(R.bool.useMusicOld)) {
                LiveMusicWindow.getInstance().close();
            }
            HttpApiHttpLive.leaveRoomOpt(this.leavingRoomId, new HttpCallback<ApiLeaveRoom>() {
                @Override
                public void onHttpRet(int status, String msg, ApiLeaveRoom data) {
                    // Dispatched whatever status the leave request returns, so listeners treat the
                    // old room as closed even if the server refused.
                    EventDispatcher.getInstance().dispatch(RoomState.EVENT_ROOM_CLOSED, new ApiCloseLive());
                    LogUtil.log("多人视频房间关闭 " + msg);
                }
            });
        } else if (this.liveMode == 2) {
            // 语音模式
            RoomState.inRoom = false;
            if (!ConfigUtils.getBoolean(R.bool.useMusicOld)) {
                LiveMusicWindow.getInstance().close();
            }
            RtcManager.getInstance().stop();
            HttpApiHttpVoice.leaveVoiceRoomOpt(this.leavingRoomId, new HttpCallback<ApiLeaveRoom>() {
                @Override
                public void onHttpRet(int status, String msg, ApiLeaveRoom data) {
                    EventDispatcher.getInstance().dispatch(RoomState.EVENT_ROOM_CLOSED, new ApiCloseLive());
                    LogUtil.log("多人语音房间关闭 " + msg);
                }
            });
        }
    }

    /**
     * 加入直播间
     * 调用HTTP接口加入，成功后跳转到直播间页面
     *
     * @param roomId 房间ID
     * @param typeVal 房间类型
     * @param pwd 房间密码或价格（公开间为空）
     */
    final void joinLiveRoom(long roomId, int typeVal, String pwd) {
        // Set again because the room data callback cleared it before this join began.
        joining = true;
        HttpApiHttpLive.joinRoom(roomId, typeVal, pwd, new HttpCallback<AppJoinRoomVO>() {
            @Override
            public void onHttpRet(int status, String msg, AppJoinRoomVO teamInMic) {
                // Both a body and status 1 are needed; either alone takes the failure branch.
                if (teamInMic != null && status == 1) {
                    if (switchingRoom) {
                        // The old room is left only after the new join has succeeded, so a failed
                        // switch keeps the user in the old room.
                        leaveCurrentRoom();
                    }
                    // The no-argument Handler posts to the looper of the thread delivering this
                    // callback; a switch waits 1000 ms after the leave request is sent, a plain
                    // entry 100 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("aaa", "roomId-> " + teamInMic.roomId);
                            Log.e("aaa", "anchorId-> " + teamInMic.anchorId);
                            Log.e("aaa", "pull-> " + teamInMic.pull);
                            // RoomState is updated before navigation so that the audience screen
                            // and later checkBeforeEnter calls see the new room and anchor.
                            RoomState.roomId = teamInMic.roomId;
                            RoomState.anchorId = teamInMic.anchorId;
                            ARouter.getInstance().build("/KlcLive/LiveAudienceActivity")
                                    .withParcelable("ApiJoinRoom", teamInMic)
                                    .withParcelableArrayList("userList", (ArrayList) teamInMic.userList)
                                    .navigation(ApplicationUtil.getContext(), new NavigationCallback() {
                                        @Override
                                        public void onFound(Postcard postcard) {
                                            Log.i("aaa", "onFound" + postcard.toString());
                                        }

                                        @Override
                                        public void onLost(Postcard postcard) {
                                            Log.i("aaa", "onLost" + postcard.toString());
                                        }

                                        @Override
                                        public void onArrival(Postcard postcard) {
                                            Log.i("aaa", "onArrival" + postcard.toString());
                                            // Only arrival clears joining; onFound, onLost and
                                            // onInterrupt just log, so the guard stays set on
                                            // those paths until setJoining is called.
                                            joining = false;
                                            EventBus.getDefault().post(new BaseMessageSettings());
                                        }

                                        @Override
                                        public void onInterrupt(Postcard postcard) {
                                            Log.i("aaa", "onInterrupt" + postcard.toString());
                                        }
                                    });
                        }
                    }, switchingRoom ? 1000L : 100L);
                } else {
                    // Shows the server message and releases the guard so that the user can try
                    // again.
                    com.britevan.util.utils.ToastUtils.show(msg);
                    joining = false;
                }
            }
        });
    }

    /**
     * Lets outside code release the guard, e.g. when it cleans up after a navigation.
     */
    public void setJoining(boolean joining) {
        this.joining = joining;
    }

    /**
     * 显示其他类型房间付费提示
     * 显示房间类型和价格，由用户决定是否进入
     */
    final void showOtherTipDialog(AppHomeHallDTO param) {
        // The dialog shows roomType and typeVal; the confirm listener is attached after show, and
        // cancelling does nothing, so nothing is joined.
        RoomOtherTipDialogFragment fragment = new RoomOtherTipDialogFragment();
        fragment.setTipData(param.roomType, param.typeVal);
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "RoomOtherTipDialogFragment");
        fragment.setOnRoomOtherListener(new RoomOtherTipDialogFragment.OnRoomOtherListener() {
            @Override
            public void onConfirm() {
                // A roomType 4 confirm opens a web page whose query carries the session uid and
                // token; every other type pays by joining with coin as the pwd string.
                if (param.roomType == 4) {
                    // 跳转到网页
                    ARouter.getInstance().build("/KlcMoney/WebActivity")
                            .withString("weburl", UserSession.getInstance().getHost() + Constants.ROOM_WEB_PATH + "_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken())
                            .navigation();
                } else {
                    if (param.liveType == 1) {
                        joinLiveRoom(param.roomId, param.roomType, String.valueOf(param.coin));
                    } else {
                        joinVoiceRoom(param.roomId, param.roomType, String.valueOf(param.coin));
                    }
                }
            }
        });
    }

    /**
     * 显示房间密码输入对话框
     * @param roomId 房间ID
     * @param roomType 房间类型
     * @param typeVal 房间类型标识值
     */
    private void showPasswordDialog(final long roomId, final int roomType, final String typeVal) {
        // roomId and roomType come from the arguments, but the live or voice choice comes from
        // pendingHallDto, which dispatchByRoomType set just before; the entered text is sent as
        // the password unchanged.
        com.britevan.commonview.dialog.RoomPasswordDialogFragment fragment = new com.britevan.commonview.dialog.RoomPasswordDialogFragment();
        fragment.show(((FragmentActivity) context).getSupportFragmentManager(), "RoomPasswordDialogFragment");
        fragment.setOnRoomPasswordListener(new com.britevan.commonview.dialog.RoomPasswordDialogFragment.OnRoomPasswordListener() {
            @Override
            public void onPasswordEntered(String pwd) {
                if (pendingHallDto.liveType == 1) {
                    joinLiveRoom(roomId, roomType, pwd);
                } else {
                    joinVoiceRoom(roomId, roomType, pwd);
                }
            }
        });
    }

    /**
     * 房间切换逻辑
     * 用于从一个直播间切换到另一个直播间
     *
     * @param hallDto 目标房间信息
     * @param liveMode 离开模式：1-直播，2-语音
     * @param leavingRoomId 要离开的房间ID
     * @param ctx 上下文
     */
    public void switchRoom(final AppHomeHallDTO hallDto, final int liveMode, final long leavingRoomId, Context ctx) {
        // Same flow as enterLiveRoom, except that it records the room to leave and its mode so
        // that the later join can call leaveCurrentRoom.
        if (joining) {
            return;
        }
        ImManager.resetIdleTimer();
        joining = true;
        context = ctx;
        // Must be set before the fetch, because the join callbacks read it much later to leave the
        // old room and to pick the longer delay.
        switchingRoom = true;
        this.liveMode = liveMode;
        this.leavingRoomId = leavingRoomId;
        HttpApiHome.getHomeDataInfo(hallDto.liveType, hallDto.roomId, new HttpCallback<AppHomeHallDTO>() {
            @Override
            public void onHttpRet(int status, String msg, AppHomeHallDTO hallDto) {
                // As in enterLiveRoom: cleared before the outcome, then set again by the join
                // method.
                joining = false;
                if (status != 1 || hallDto == null) {
                    ToastUtils.show(msg);
                    return;
                }
                if (hallDto.sourceState == 6) {
                    pendingHallDto = hallDto;
                    dispatchByRoomType(hallDto);
                } else {
                    ARouter.getInstance().build("/KlcMain/LiveRecommendActivity")
                            .withLong("userId", hallDto.userId)
                            .navigation();
                }
            }
        });
    }

    /**
     * 加入语音房间
     * 调用HTTP接口加入，成功后初始化RTC并跳转直播页面
     *
     * @param roomId 房间ID
     * @param typeVal 房间类型
     * @param pwd 房间密码或价格
     */
    final void joinVoiceRoom(long roomId, int typeVal, String pwd) {
        // Set again because the room data callback cleared it before this join began.
        joining = true;
        HttpApiHttpVoice.joinVoiceRoom(roomId, typeVal, pwd, new HttpCallback<AppJoinRoomVO>() {
            @Override
            public void onHttpRet(int status, String msg, AppJoinRoomVO teamInMic) {
                // As in the live join, both status and a body are required.
                if (status == 1 && teamInMic != null) {
                    // Stored before branching so that navigateToVoiceRoom, joinListener and
                    // leaveRoom all see this result.
                    joinedRoom = teamInMic;
                    // While RoomState.foreground is true the app does not navigate: it shows the
                    // room dialog or dispatches a close event, then after 500 ms only joins the
                    // RTC channel and notifies joinListener. RoomState.roomId, role and identity
                    // are not updated, and no old room is left.
                    if (RoomState.foreground) {
                        // 已在房间内则打开房间对话框，否则派发关闭事件
                        if (RoomState.inRoom) {
                            RoomDialogManager.getInstance().show();
                        } else {
                            EventDispatcher.getInstance().dispatch(RoomState.EVENT_ROOM_CLOSED, null);
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // 获取RTC Token后加入音视频通道
                                HttpApiConfigController.getRtcToken(teamInMic.roomId + "", UserSession.getUid(), new HttpCallback<LiveRtcToken>() {
                                    @Override
                                    public void onHttpRet(int retCode, String retMsg, LiveRtcToken voiceToken) {
                                        if (retCode == 1 && voiceToken != null) {
                                            RalnoRiaManager.getInstance().joinChannel(voiceToken.rtcToken);
                                            // This path clears the guard as soon as the token
                                            // arrives, since no navigation follows.
                                            joining = false;
                                            if (joinListener != null) {
                                                joinListener.onJoined(joinedRoom);
                                            }
                                        } else {
                                            ToastUtils.show(retMsg);
                                            joining = false;
                                        }
                                    }
                                });
                            }
                        }, 500L);
                    } else {
                        // 切换房间或直接进入
                        if (switchingRoom) {
                            // The old room is left only after the new voice join has succeeded;
                            // the delay below then gives 1000 ms instead of 100 ms.
                            leaveCurrentRoom();
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RoomState.roomId = teamInMic.roomId;
                                RoomState.anchorId = teamInMic.anchorId;
                                // 设置用户角色：1-普通用户，2-管理员，3-房主
                                if (teamInMic.role == 1) {
                                    RoomState.role = RoomState.Role.USER;
                                } else if (teamInMic.role == 2) {
                                    RoomState.role = RoomState.Role.ADMIN;
                                } else if (teamInMic.role == 3) {
                                    RoomState.role = RoomState.Role.OWNER;
                                }
                                // 检查是否有主播助手
                                ApiUsersVoiceAssistan assistant = teamInMic.presenterAssistant;
                                // ANCHOR requires an assistant record with status 1 whose
                                // presenterUserId is the session user; a null assistant or any
                                // mismatch gives AUDIENCE.
                                if (assistant != null && assistant.status == 1 && assistant.presenterUserId == UserSession.getUid()) {
                                    RoomState.identity = RoomState.Identity.ANCHOR;
                                } else {
                                    RoomState.identity = RoomState.Identity.AUDIENCE;
                                }
                                // 获取RTC Token后跳转直播页面
                                HttpApiConfigController.getRtcToken(teamInMic.roomId + "", UserSession.getUid(), new HttpCallback<LiveRtcToken>() {
                                    @Override
                                    public void onHttpRet(int retCode, String retMsg, LiveRtcToken voiceToken) {
                                        if (retCode == 1 && voiceToken != null) {
                                            RalnoRiaManager.getInstance().joinChannel(voiceToken.rtcToken);
                                            // The channel is joined before navigation, and joining
                                            // stays set until the target screen reports arrival.
                                            navigateToVoiceRoom();
                                        } else {
                                            ToastUtils.show(retMsg);
                                            // A failed token request leaves the voice join done on
                                            // the server and the RoomState fields above already
                                            // set; only the guard is released.
                                            joining = false;
                                        }
                                    }
                                });
                            }
                        }, switchingRoom ? 1000L : 100L);
                    }
                } else {
                    // Shows the server message and releases the guard so that the user can try
                    // again.
                    com.britevan.util.utils.ToastUtils.show(msg);
                    joining = false;
                }
            }
        });
    }

    /**
     * 跳转到语音房间页面
     * 根据用户角色选择不同的进入路由
     */
    private void navigateToVoiceRoom() {
        // The route depends on whether the session user is this room's anchor. Only the anchor
        // branch sets inRoom here; the audience branch leaves it unchanged. Both read joinedRoom,
        // so it must be set before this call.
        if (joinedRoom.anchorId == UserSession.getUid()) {
            // 主播进入
            RoomState.inRoom = true;
            ARouter.getInstance().build("/KlcVoiceLive/VoiceLive")
                    .withParcelable("ApiJoinRoom", joinedRoom)
                    .navigation(ApplicationUtil.getContext(), new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                            Log.i("aaa", "onFound" + postcard.toString());
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            Log.i("aaa", "onLost" + postcard.toString());
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            Log.i("aaa", "onArrival" + postcard.toString());
                            // Only arrival clears joining and posts BaseMessageSettings; the other
                            // navigation callbacks just log.
                            joining = false;
                            EventBus.getDefault().post(new BaseMessageSettings());
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                            Log.i("aaa", "onInterrupt" + postcard.toString());
                        }
                    });
        } else {
            // 观众进入
            ARouter.getInstance().build("/KlcVoiceLive/JOINVoiceRoom")
                    .withParcelable("ApiJoinRoom", joinedRoom)
                    .navigation(ApplicationUtil.getContext(), new NavigationCallback() {
                        @Override
                        public void onFound(Postcard postcard) {
                            Log.i("aaa", "onFound" + postcard.toString());
                        }

                        @Override
                        public void onLost(Postcard postcard) {
                            Log.i("aaa", "onLost" + postcard.toString());
                        }

                        @Override
                        public void onArrival(Postcard postcard) {
                            Log.i("aaa", "onArrival" + postcard.toString());
                            // Same rule as the anchor route: only arrival releases the guard and
                            // posts BaseMessageSettings.
                            joining = false;
                            EventBus.getDefault().post(new BaseMessageSettings());
                        }

                        @Override
                        public void onInterrupt(Postcard postcard) {
                            Log.i("aaa", "onInterrupt" + postcard.toString());
                        }
                    });
        }
    }

    /**
     * 离开当前房间
     */
    public void leaveRoom() {
        // Leaves RoomState.roomId through the voice API when it is the voice room joined last,
        // else through the live API. inRoom is not changed.
        HttpCallback<ApiLeaveRoom> closed = new HttpCallback<ApiLeaveRoom>() {
            @Override
            public void onHttpRet(int status, String msg, ApiLeaveRoom data) {
                EventDispatcher.getInstance().dispatch(RoomState.EVENT_ROOM_CLOSED, null);
            }
        };
        // Before any voice join, joinedRoom is null, so the live leave API is used.
        if (joinedRoom != null && joinedRoom.roomId == RoomState.roomId) {
            RtcManager.getInstance().stop();
            HttpApiHttpVoice.leaveVoiceRoomOpt(RoomState.roomId, closed);
        } else {
            HttpApiHttpLive.leaveRoomOpt(RoomState.roomId, closed);
        }
    }

    /**
     * 设置房间加入成功监听器
     * @param listener 回调
     */
    public void setJoinListener(RoomJoinListener listener) {
        // Passing null stops notifications of foreground voice joins.
        this.joinListener = listener;
    }

    /**
     * 预处理房间安全检查
     * 检查是否是主播或已在目标房间的情况
     *
     * @param targetRoomId 目标房间ID
     * @param callback 检查通过后的回调
     */
    private void checkBeforeEnter(final long targetRoomId, final EnterCallback callback) {
        // Decides whether entry may go on. In a room as audience: the same room only dismisses the
        // room dialog; a different room prompts with TipDialog when context is a FragmentActivity,
        // otherwise goes on after 300 ms only if RoomState.foreground. As anchor: the same room
        // dismisses the dialog and another room shows a toast. Cancelling the prompt, or having no
        // FragmentActivity while not in the foreground, means onReady is never called.
        if (RoomState.inRoom) {
            // 当前在房间内
            if (RoomState.anchorId != UserSession.getUid()) {
                // 观众身份
                if (RoomState.roomId == targetRoomId) {
                    // 已在目标房间
                    RoomDialogManager.getInstance().dismiss();
                } else {
                    // 不同房间，提示切换
                    if (context instanceof FragmentActivity) {
                        TipDialog.show(context, "去TA的直播间", "", new TipDialog.TipCallback() {
                            @Override
                            public void onConfirm() {
                                RoomDialogManager.getInstance().show();
                                if (callback != null) {
                                    callback.onReady();
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else if (RoomState.foreground) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onReady();
                                }
                            }
                        }, 300L);
                    }
                }
            } else {
                // 主播身份，禁止进入其他房间
                if (RoomState.roomId == targetRoomId) {
                    RoomDialogManager.getInstance().dismiss();
                } else {
                    com.britevan.util.utils.ToastUtils.show("主播在直播中不能进入其他房间");
                }
            }
        } else if (RoomState.roomId > 0L) {
            // 有房间但不在房间内
            if (RoomState.anchorId != UserSession.getUid()) {
                if (context instanceof FragmentActivity) {
                    TipDialog.show(context, "去TA的直播间", "", new TipDialog.TipCallback() {
                        @Override
                        public void onConfirm() {
                            if (callback != null) {
                                callback.onReady();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else if (RoomState.foreground) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onReady();
                            }
                        }
                    }, 500L);
                }
            } else {
                com.britevan.util.utils.ToastUtils.show("主播在直播中不能进入其他房间");
            }
        } else if (callback != null) {
            // 无房间状态，直接通过
            callback.onReady();
        }
    }

}
