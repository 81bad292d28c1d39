/*
 * Runs the bottom toolbar of a voice room. It attaches itself to its parent when a SHOW_BOTTOM
 * event arrives carrying the room info, and detaches on HIDE_BOTTOM. Once shown, it wires click
 * handlers and reveals buttons based on the current room role and two config flags. Most taps are
 * forwarded as events through the shared EventDispatcher. The mic button instead calls a volume
 * HTTP API and, only on success, flips the local mute state and the audio engine. The VIP button
 * opens a web page through ARouter.
 */
package com.britevan.onevoicelive.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseViewComponent;
import com.britevan.busooolive.httpApi.HttpApiOTMCall;
import com.britevan.busooolive.model.OOOReturn;
import com.britevan.busooolive.model.OOOVolumeRet;
import com.britevan.ralnoria.core.RalnoRiaManager;
import com.britevan.onevoicelive.R;
import com.britevan.onevoicelive.databinding.OneVoiceBottomBinding;
import com.britevan.onevoicelive.viewmodel.OneVoiceBottomViewModel;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.ConfigUtils;

import app.event.EventDispatcher;
import core.lib.common.config.Constants;
import app.core.lib.config.RoomConstants.Role;
import lib.base.core.listener.EventReceiver;
import framework.network.api.http.HttpCallback;
import framework.network.api.http.UserSession;

import static app.core.lib.config.RoomConstants.CHAT;
import static app.core.lib.config.RoomConstants.CLEAR;
import static app.core.lib.config.RoomConstants.CURRENT_ROLE;
import static app.core.lib.config.RoomConstants.FOLLOW;
import static app.core.lib.config.RoomConstants.GAME;
import static app.core.lib.config.RoomConstants.GIFT;
import static app.core.lib.config.RoomConstants.HANG_UP;
import static app.core.lib.config.RoomConstants.HIDE_BOTTOM;
import static app.core.lib.config.RoomConstants.MUSIC;
import static app.core.lib.config.RoomConstants.ROOM_ID;
import static app.core.lib.config.RoomConstants.SHOW_BOTTOM;
import static app.core.lib.config.RoomConstants.WISH;

public class OneVoiceBottomComponent
        extends BaseViewComponent<OneVoiceBottomBinding, OneVoiceBottomViewModel>
        implements View.OnClickListener {

    /**
     * Local microphone mute state, false until the first confirmed toggle. It changes only inside
     * the volume API callback, so the icon, this flag and the audio engine stay in step with what
     * the server accepted.
     */
    private boolean mMuteLocal;
    int status;

    public OneVoiceBottomComponent(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_voice_bottom;
    }

    @Override
    protected void init() {
        // The payload is cast to OOOReturn, so a SHOW_BOTTOM event carrying any other type throws
        // ClassCastException. The view is attached and the room info stored before initView runs,
        // so the buttons are configured against a view that is already in place.
        EventDispatcher.getInstance().addReceiver(SHOW_BOTTOM, new EventReceiver() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object object) {
                addToParent();
                viewModel.roomInfo.set((OOOReturn) object);
                initView();
            }
        });

        EventDispatcher.getInstance().addReceiver(HIDE_BOTTOM, new EventReceiver() {
            @Override
            public void onEvent(String key, Object value) {

            }

            @Override
            public void onEvent(Object object) {
                removeFromParent();
            }
        });
    }

    /**
     * Called on every SHOW_BOTTOM event. Listeners are simply set again, and visibility is only
     * ever switched on here, apart from the game button. Buttons the code doesn't touch keep
     * whatever visibility the layout gives them.
     */
    public void initView() {
        binding.btnChat.setOnClickListener(this);
        binding.ivMike.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
        binding.ivFollow.setOnClickListener(this);
        binding.ivVip.setOnClickListener(this);
        binding.ivHangUp.setOnClickListener(this);
        binding.ivGame.setOnClickListener(this);
        binding.ivWish.setOnClickListener(this);
        binding.ivGift.setOnClickListener(this);
        binding.ivClear.setOnClickListener(this);

        // Anchor gets music and wish; audience gets gift plus either follow or, when hideFanGroup
        // is true, the ivNoneLeft view; any other role except BROADCAST gets VIP and gift;
        // BROADCAST gets none of these.
        if (CURRENT_ROLE == Role.ANCHOR) {
            binding.ivMusic.setVisibility(View.VISIBLE);
            binding.ivWish.setVisibility(View.VISIBLE);
        } else if (CURRENT_ROLE == Role.AUDIENCE) {
            if (!ConfigUtils.getBoolean(R.bool.hideFanGroup)) {
                binding.ivFollow.setVisibility(View.VISIBLE);
            }else {
                binding.ivNoneLeft.setVisibility(View.VISIBLE);
            }
            binding.ivGift.setVisibility(View.VISIBLE);
        } else if (CURRENT_ROLE != Role.BROADCAST) {
            binding.ivVip.setVisibility(View.VISIBLE);
            binding.ivGift.setVisibility(View.VISIBLE);
        }

        // When hideGame is true, the clear button takes the game button's place.
        if (ConfigUtils.getBoolean(R.bool.hideGame)) {
            binding.ivGame.setVisibility(View.GONE);
            binding.ivClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated taps that isFastClick flags as too quick are dropped before any event or
        // request is sent.
        if (ClickUtils.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivHangUp) {
            EventDispatcher.getInstance().dispatch(HANG_UP, null);
        } else if (id == R.id.ivMike) {
            // The current state is sent as 1 if muted and 0 if not, and the toggle happens only
            // when the server returns code 1. For example, with mMuteLocal false the request sends
            // 0; on success the flag becomes true, the icon switches to mike_off and the engine is
            // muted. Any other code leaves the flag, icon and audio unchanged.
            HttpApiOTMCall.otmVolume(ROOM_ID, mMuteLocal ? 1 : 0, new HttpCallback<OOOVolumeRet>() {
                @Override
                public void onHttpRet(int code, String msg, OOOVolumeRet obj) {
                    if (code == 1) {
                        if (mMuteLocal) {
                            mMuteLocal = false;
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike);
                        } else {
                            mMuteLocal = true;
                            binding.ivMike.setImageResource(R.mipmap.icon_room_mike_off);
                        }
                        // This runs after the flag is flipped, so the engine receives the new
                        // state rather than the old one.
                        RalnoRiaManager.getInstance().muteLocalAudio(mMuteLocal);
                    }
                }
            });
        } else if (id == R.id.ivGift) {
            EventDispatcher.getInstance().dispatch(GIFT, null);
        } else if (id == R.id.ivWish) {
            EventDispatcher.getInstance().dispatch(WISH, null);
        } else if (id == R.id.btn_chat) {
            EventDispatcher.getInstance().dispatch(CHAT, null);
        } else if (id == R.id.ivMusic) {
            EventDispatcher.getInstance().dispatch(MUSIC, null);
        } else if (id == R.id.ivFollow) {
            EventDispatcher.getInstance().dispatch(FOLLOW, null);
        } else if (v.getId() == R.id.ivGame) {
            EventDispatcher.getInstance().dispatch(GAME, null);
        } else if (v.getId() == R.id.ivVip) {
            // The URL is built from the session host plus Constants.urlQuery, with the user id and
            // token appended as query parameters. It is passed to the routed activity under the
            // "weburl" key.
            ARouter.getInstance().build("/KlcMoney/WebActivity")
                    .withString("weburl", UserSession.getInstance().getHost() + Constants.urlQuery + "_uid_=" + UserSession.getUid() + "&_token_=" + UserSession.getToken())
                    .navigation();
        } else if (v.getId() == R.id.ivClear) {
            EventDispatcher.getInstance().dispatch(CLEAR, null);
        }
    }
}
