// Stand-in for LiteAV's video-on-demand player (com.tencent.rtmp.TXVodPlayer), a renderer whose playback is
// native code that does not run here. It plays by the clock alone: startPlay reads the video's length
// (MediaMetadataRetriever), reports the first frame, then a progress event each second (progress and duration
// in seconds) while it plays; pause, resume, seek, loop and stopPlay act on that clock. Nothing is drawn.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashMap;

public class TXVodPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private ITXVodPlayListener listener;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean playing;
    private boolean started;
    private int durationSeconds;
    private int progressSeconds;
    private int renderMode;

    public TXVodPlayer(Context context) {
    }

    public void setConfig(TXVodPlayConfig config) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
    }

    public void setRenderMode(int mode) {
        renderMode = mode;
    }

    /** Starts the video at url from its beginning; 0 on success, -1 without a url. */
    public int startPlay(String url) {
        stopPlay(true);
        if (url == null || url.isEmpty()) {
            return -1;
        }
        durationSeconds = (int) (lengthMillis(url) / 1000);
        progressSeconds = 0;
        started = true;
        event(TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME, new Bundle());
        if (autoPlay) {
            resume();
        }
        return 0;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(tick);
    }

    public void resume() {
        if (started && !playing) {
            playing = true;
            handler.postDelayed(tick, 1000);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Moves to the second given. */
    public void seek(int seconds) {
        progressSeconds = Math.max(0, Math.min(seconds, durationSeconds));
    }

    public int stopPlay(boolean clearLastFrame) {
        pause();
        started = false;
        return 0;
    }

    private void tick() {
        if (!playing) {
            return;
        }
        progressSeconds++;
        if (progressSeconds > durationSeconds) {
            if (!loop) {
                stopPlay(false);
                return;
            }
            progressSeconds = 0;
        }
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS, progressSeconds);
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION, durationSeconds);
        param.putInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS, durationSeconds * 1000);
        event(TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
        handler.postDelayed(tick, 1000);
    }

    private void event(int event, Bundle param) {
        if (listener != null) {
            listener.onPlayEvent(this, event, param);
        }
    }

    private static long lengthMillis(String url) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(url);
            }
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
