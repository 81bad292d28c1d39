package com.britevan.videocommon.player;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.Surface;

/**
 * Plays one video at a time, looped and muted, onto a surface (the publish screen's preview).
 * setSource replaces what plays; release stops it.
 */
public class VideoPlayer {

    private static final String TAG = "VideoPlayer";
    private static VideoPlayer instance;

    private MediaPlayer player;

    /** The one player of the app (the application is the callers' context; playing needs none). */
    public static synchronized VideoPlayer getInstance(Application application) {
        if (instance == null) {
            instance = new VideoPlayer();
        }
        return instance;
    }

    /** Plays the file at path on the surface from its start, over and over. */
    public void setSource(Surface surface, String path) {
        release();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.setSurface(surface);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(0f, 0f);
            mediaPlayer.setOnPreparedListener(MediaPlayer::start);
            mediaPlayer.prepareAsync();
            player = mediaPlayer;
        } catch (Exception e) {
            Log.i(TAG, "cannot play " + path + ": " + e);
            mediaPlayer.release();
        }
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
