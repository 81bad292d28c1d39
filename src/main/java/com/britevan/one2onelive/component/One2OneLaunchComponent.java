/*
 * Shows a pending one-to-one call invitation in a single-item vertical list, plays a looping
 * ringtone while it waits, and lets the user hang up, accept or skip to another invite. init wires
 * the component to the shared EventDispatcher. A received invite fills the list and starts the
 * ring. The close, closed and ended events tear the view down through clean, and a stopped event
 * pauses the ring and sends a ChatBlacklistManager message. The adapter's buttons route to
 * getNextAnchor, HangUp and Connect, which call HttpApiOOOCall and, on most outcomes, dispatch
 * EVENT_CLOSE_LAUNCH, whose receiver runs clean. State shared across these paths is mPlayer,
 * oooInviteRetList, viewModel.inviteRet and the static CallConstants.isInviter and inviteId.
 */
package com.britevan.one2onelive.component;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.base.base.BaseViewComponent;
import com.britevan.busooolive.httpApi.HttpApiOOOCall;
import com.britevan.busooolive.model.OOOInviteRet;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.commonview.badge.CallLauncher;
import com.britevan.imjmessage.manager.ChatBlacklistManager;
import com.britevan.libbas.model.HttpNone;
import com.britevan.livecommon.adapter.BaseMessageSettings;
import com.britevan.one2onelive.R;
import com.britevan.one2onelive.databinding.One2oneLiveLaunchBinding;
import com.britevan.one2onelive.viewmodel.One2OneLaunchViewModel;
import com.britevan.util.permission.common.PermissionHelper;
import com.britevan.util.utils.PagerLayoutManager;
import com.britevan.util.utils.ToastUtils;
import com.wengying666.imsocket.SocketClient;

import app.event.EventDispatcher;
import app.core.base.config.CallConstants;
import app.core.base.event.InviteExpiredEvent;
import framework.network.api.http.HttpCallback;
import lib.base.core.listener.EventReceiver;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class One2OneLaunchComponent extends BaseViewComponent<One2oneLiveLaunchBinding, One2OneLaunchViewModel> implements EventDispatcher.ClientInitCallback {

    /**
     * Created in initAdapter before any receiver is registered, so the EVENT_CALL_STOPPED handler
     * can call resetCurrent on it.
     */
    private BaseMessageSettings adapter;
    private PermissionHelper mProcessResultUtil;
    /**
     * Ringtone player; null means nothing is ringing. It is created in playMusic and released and
     * nulled in clean or after a failed next-anchor request.
     */
    private MediaPlayer mPlayer;
    /**
     * After each setAdapterData call this holds exactly one invite, the latest one.
     */
    private List<OOOInviteRet> oooInviteRetList = new ArrayList<>();

    public One2OneLaunchComponent(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one2one_live_launch;
    }

    @Override
    protected void init() {
        EventDispatcher.getInstance().addInitCallback(this);
        // The cast requires the host Context to be an AppCompatActivity, otherwise init throws
        // ClassCastException.
        mProcessResultUtil = new PermissionHelper((AppCompatActivity) mContext);
        addToParent();
        initAdapter();

        EventDispatcher.getInstance().addReceiver(CallConstants.EVENT_INVITE_RECEIVED, new EventReceiver() {
            @Override
            public void onEvent(Object o) {
                OOOInviteRet ooo1v1InviteRet = (OOOInviteRet) o;
                // The view model is updated first so the EVENT_CALL_STOPPED handler later reads
                // the userId of this newest invite.
                viewModel.inviteRet.set(ooo1v1InviteRet);
                setAdapterData(ooo1v1InviteRet);
                // playMusic only creates a player when none exists, so repeated invites while
                // ringing neither restart nor stack the sound.
                playMusic();
            }

            @Override
            public void onEvent(String key, Object o) {

            }
        });

        // This event, EVENT_CALL_CLOSED and EVENT_CALL_ENDED all end in the same clean, which
        // stops the ring and removes the view.
        EventDispatcher.getInstance().addReceiver(CallConstants.EVENT_CLOSE_LAUNCH, new EventReceiver() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEvent(String key, Object o) {

            }
        });

        EventDispatcher.getInstance().addReceiver(CallConstants.EVENT_CALL_CLOSED, new EventReceiver() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEvent(String key, Object o) {

            }
        });

        EventDispatcher.getInstance().addReceiver(CallConstants.EVENT_CALL_ENDED, new EventReceiver() {
            @Override
            public void onEvent(Object o) {
                clean();
            }

            @Override
            public void onEvent(String key, Object o) {

            }
        });

        EventDispatcher.getInstance().addReceiver(CallConstants.EVENT_CALL_STOPPED, new EventReceiver() {
            @Override
            public void onEvent(Object o) {
                // Pausing rather than releasing keeps the player, so a later successful
                // getNextAnchor can resume it with start.
                if (mPlayer != null) {
                    mPlayer.pause();
                }
                adapter.resetCurrent();
                // A null payload only silences the ring and resets the adapter, with no message
                // sent.
                if (o == null) {
                    return;
                }
                // The payload must be a Long: 12L sends message type 3, and any other value, such
                // as 5L, sends type 2, both to the userId of the invite in viewModel.inviteRet.
                if (((Long) o).longValue() == 12L) {
                    ChatBlacklistManager.getInstance().sendMessage(viewModel.inviteRet.get().userId, 3, 0L, true);
                } else {
                    ChatBlacklistManager.getInstance().sendMessage(viewModel.inviteRet.get().userId, 2, 0L, true);
                }
            }

            @Override
            public void onEvent(String key, Object o) {

            }
        });
    }

    private void playMusic() {
        try {
            if (null == mPlayer) {
                // MediaPlayer.create returns null when it cannot prepare the resource; the
                // following setLooping call then throws, the catch swallows it, and mPlayer stays
                // null so the next invite tries again.
                mPlayer = MediaPlayer.create(mContext, R.raw.call_come);
                mPlayer.setLooping(true);
                mPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void init(String event, SocketClient data) {

    }

    private void initAdapter() {
        adapter = new BaseMessageSettings(mContext);
        PagerLayoutManager pagerLayoutManager = new PagerLayoutManager(mContext, RecyclerView.VERTICAL);
        // Touch scrolling is turned off, so the list only moves through scrollToPosition in
        // setAdapterData.
        pagerLayoutManager.setCanScroll(false);
        binding.rvLaunch.setLayoutManager(pagerLayoutManager);
        binding.rvLaunch.setAdapter(adapter);

        adapter.setActionListener(new BaseMessageSettings.ActionListener() {
            @Override
            public void onNextAnchor() {
                getNextAnchor();
            }

            @Override
            public void onHangUp() {
                HangUp();
            }

            @Override
            public void onConnect() {
                Connect();
            }
        });
    }

    private void getNextAnchor() {
        // On code 1 with a body, the new invite replaces the shown one and the paused ring
        // resumes. Any other result toasts msg, frees the player and closes the launch view.
        HttpApiOOOCall.getNextAnchor(1, new HttpCallback<OOOInviteRet>() {
            @Override
            public void onHttpRet(int code, String msg, OOOInviteRet ooo1v1InviteRet) {
                if (code == 1 && ooo1v1InviteRet != null) {
                    viewModel.inviteRet.set(ooo1v1InviteRet);
                    setAdapterData(ooo1v1InviteRet);
                    if (mPlayer != null) {
                        mPlayer.start();
                    }
                } else {
                    ToastUtils.show(msg);
                    if (mPlayer != null) {
                        mPlayer.stop();
                        mPlayer.release();
                        mPlayer = null;
                    }
                    // Dispatching EVENT_CLOSE_LAUNCH reaches this component's own receiver, which
                    // runs clean; mPlayer is already null by then, so clean skips the player step.
                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CLOSE_LAUNCH, null);
                }
            }
        });
    }

    /**
     * 挂断：发起方取消邀请，否则拒绝邀请
     */
    private void HangUp() {
        // The static isInviter flag picks the request: the inviter cancels the invite, and the
        // receiver replies with type 0, a reject, for the same inviteId.
        if (CallConstants.isInviter) {
            // 取消邀请
            HttpApiOOOCall.cancelInvite(CallConstants.inviteId, new HttpCallback<HttpNone>() {
                @Override
                public void onHttpRet(int code, String msg, HttpNone none) {
                    // The view closes whatever the result; msg is only shown when code is not 0.
                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CLOSE_LAUNCH, null);
                    if (code != 0) {
                        ToastUtils.show(msg);
                    }
                }
            });
        } else {
            // type 0拒绝 1同意
            HttpApiOOOCall.replyInvite(0, CallConstants.inviteId, new HttpCallback<OOOReturn>() {
                @Override
                public void onHttpRet(int code, String msg, OOOReturn ooo1v1Return) {
                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CLOSE_LAUNCH, null);
                    if (code != 0) {
                        ToastUtils.show(msg);
                    }
                }
            });
        }
    }

    /**
     * 连线
     */
    private void Connect() {

        // The accept request runs inside the Runnable handed to PermissionHelper together with
        // storage, camera and microphone permissions.
        mProcessResultUtil.requestPermission(
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO},
                new Runnable() {
                    @Override
                    public void run() {
                        // 同意
                        HttpApiOOOCall.replyInvite(1, CallConstants.inviteId, new HttpCallback<OOOReturn>() {
                            @Override
                            public void onHttpRet(int code, String msg, OOOReturn ooo1v1Return) {
                                // Result mapping: 1 starts the call through CallLauncher and
                                // toasts msg. 12 dispatches EVENT_REPLY_DENIED and leaves this
                                // view open. 10 closes the view and posts InviteExpiredEvent on
                                // the default EventBus. Anything else toasts msg and closes the
                                // view.
                                if (code == 1) {
                                    CallLauncher.getInstance().launch(ooo1v1Return);
                                    ToastUtils.show(msg);
                                } else if (code == 12) {
                                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_REPLY_DENIED, null);
                                } else if (code == 10) {
                                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CLOSE_LAUNCH, null);
                                    EventBus.getDefault().post(new InviteExpiredEvent());
                                } else {
                                    ToastUtils.show(msg);
                                    EventDispatcher.getInstance().dispatch(CallConstants.EVENT_CLOSE_LAUNCH, null);
                                }
                            }
                        });
                    }
                });
    }

    private void setAdapterData(OOOInviteRet ret) {
        // Appending first and then dropping the head keeps one entry: for example, [A] plus B
        // becomes [A, B] and then [B].
        oooInviteRetList.add(ret);
        if (oooInviteRetList.size() > 1) {
            oooInviteRetList.remove(0);
        }
        adapter.setData(oooInviteRetList);
        // With one item this scrolls to position 0. After adapter.release in clean, getItemCount
        // is not relied on here.
        binding.rvLaunch.scrollToPosition(adapter.getItemCount() - 1);
    }

    public void clean() {
        // Stop, release and null go together so the next playMusic builds a fresh player instead
        // of touching a released one.
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
        // The null check lets clean run even if init, and so initAdapter, has not run yet.
        if (adapter != null) {
            adapter.release();
        }
        removeFromParent();
    }

}
