/*
 * Plays the video at userVideo.href in a looping, auto-starting Tencent VOD player that caches
 * into the app cache directory. The player's progress events drive a seek bar, and releasing the
 * bar seeks the player. A tap on the video toggles pause. Three flags keep playback state
 * consistent: userPaused (a tap paused it), pausedInBackground (onPause paused it) and isResumed
 * (whether the activity is in the foreground). setupPlayer reads userVideo.href, so userVideo must
 * be filled by injection before initData runs. onDestroy stops the player and nulls it, and the
 * listeners' null checks rely on that.
 */
package com.britevan.trip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.britevan.base.activty.BaseMVVMActivity;
import com.britevan.buscommon.modelvo.ApiUserVideo;
import com.britevan.trip.R;
import com.britevan.trip.databinding.ActivityTripPlayVideoBinding;
import com.britevan.trip.viewModel.TripPlayVideoViewModel;
import com.britevan.util.utils.ConfigUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;

/**
 * 播放视频
 */
@Route(path = "/KlcTrip/TripPlayVideoActivity")
public class TripPlayVideoActivity extends BaseMVVMActivity<ActivityTripPlayVideoBinding, TripPlayVideoViewModel> {

    /**
     * setupPlayer dereferences this without a null check, so the launching intent must carry the
     * extra.
     */
    @Autowired(name = "ApiUserVideo")
    public ApiUserVideo userVideo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_trip_play_video;
    }

    private TXVodPlayer player;
    private TXVodPlayConfig playConfig;
    /**
     * Holds the last progress value from a progress event, in the same unit as the seek bar max.
     * setupPlayer seeks to it only when it is above zero.
     */
    private int playPosition = 0;

    /**
     * Set only by taps on the video. It stops onPause and onResume from overriding the user's
     * choice to pause.
     */
    private boolean userPaused;
    private boolean pausedInBackground;
    /**
     * Starts true, and is false between onPause and onResume. It is read when the first key frame
     * arrives.
     */
    private boolean isResumed = true;

    @Override
    public void initData() {
        // The config must exist before setupPlayer, which applies it to a newly created player. At
        // most 15 items are cached under getCacheDir().
        playConfig = new TXVodPlayConfig();
        playConfig.setCacheFolderPath(getCacheDir().getAbsolutePath());
        playConfig.setMaxCacheItems(15);

        setupPlayer();
    }

    @Override
    protected void onPause() {
        isResumed = false;
        pausedInBackground = true;
        // If the user already paused, nothing is done here. That way onResume will not restart a
        // video the user stopped.
        if (!userPaused && player != null) {
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isResumed = true;
        // Resumes only when onPause paused the video and the user had not. For example, if the
        // user taps to pause and then leaves and returns, userPaused is true, so the video stays
        // paused.
        if (pausedInBackground) {
            if (!userPaused && player != null) {
                player.resume();
            }
        }
        pausedInBackground = false;
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Stops playback and drops the reference, so the null checks in the tap, seek and
            // event handlers then skip the player.
            player.stopPlay(true);
            player = null;
        }
        super.onDestroy();
    }

    private void setupPlayer() {
        // A null or empty href hides the seek bar and returns before any player is created. player
        // stays null, so the lifecycle methods do nothing.
        if (TextUtils.isEmpty(userVideo.href)) {
            binding.videoSeekBar.setVisibility(View.GONE);
            return;
        }
        binding.txVideoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // The toggle follows isPlaying() and records the choice in userPaused. The play
                // icon is shown while paused and hidden while playing.
                if (player != null) {
                    if (player.isPlaying()) {
                        userPaused = true;
                        player.pause();
                        binding.ivVideoPlay.setVisibility(View.VISIBLE);
                    } else {
                        userPaused = false;
                        player.resume();
                        binding.ivVideoPlay.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The player is created and configured only once. Its event listener is attached here and
        // reused.
        if (player == null) {
            player = new TXVodPlayer(this);
            player.setConfig(playConfig);

            player.setAutoPlay(true);
            //loop循环播放
            player.setLoop(true);

            player.setVodListener(new ITXVodPlayListener() {
                @Override
                public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle param) {
                    switch (event) {
                        case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS://播放进度
                            int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);         // 进度
                            int evtDuration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);      // 总长度
                            int evtPlayableDuration = param.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS); // 可播放长度
                            // Each progress event stores the duration as the seek bar max and the
                            // progress as the bar position.
                            binding.videoSeekBar.setMax(evtDuration);
                            // playPosition is saved here so a later call into the start of play
                            // can seek back to it.
                            playPosition = progress;
                            binding.videoSeekBar.setProgress(playPosition);
                            break;
                        case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME://收到首个关键帧
                            // Auto-play can reach the first frame after the activity has gone to
                            // the background. In that case it pauses here. pausedInBackground is
                            // already true, so onResume will resume it.
                            if (!isResumed && player != null) {       // 如果activity 是暂停的（已进后台），则暂停播放。
                                player.pause();
                            }
                            break;
                        //分辨率变化时设置渲染模式
                        case TXLiveConstants.PLAY_EVT_CHANGE_RESOLUTION:
                            //判断裁剪
                            if (ConfigUtils.getBoolean(R.bool.videoPlayCut)) {
                                int videoWidth = param.getInt(TXLiveConstants.EVT_PARAM1, 0);
                                int videoHeight = param.getInt(TXLiveConstants.EVT_PARAM2, 0);
                                // Landscape or square frames, e.g. 1920x1080, use
                                // RENDER_MODE_ADJUST_RESOLUTION. Portrait frames, e.g. 720x1280,
                                // fill the screen. Missing sizes default to 0, and 0 >= 0 picks
                                // adjust.
                                if (videoWidth >= videoHeight) {
                                    player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                                } else {
                                    player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                                }
                            } else {
                                player.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION);
                            }
                            break;
                    }
                }

                @Override
                public void onNetStatus(TXVodPlayer txLivePlayer, Bundle bundle) {

                }
            });
        }

        // The player is bound to the view before play starts. On a first setup playPosition is 0,
        // so no seek happens.
        player.setPlayerView(binding.txVideoView);
        player.startPlay(userVideo.href);
        if (this.playPosition > 0) {
            player.seek(this.playPosition);
        }
        binding.videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the touch ends, using the bar position. The bar max was set from
                // the reported duration, so position and seek share one unit.
                int progress = seekBar.getProgress();
                if (player != null) {
                    player.seek(progress);
                }
            }
        });
    }

}
