package com.britevan.commonview.player;

import com.britevan.libuser.model.AppUserMusicDTO;

/**
 * Picks the song that the music window plays: play(id) finds it in the playlist and hands its URL
 * to the listener, which plays it into the room; the listener is told when it has ended.
 */
public class MusicPlayer {

    public interface PlayerListener {
        void onPlayUrl(String url);

        void onCompleted();
    }

    private PlayerListener listener;
    private String playingId;
    private boolean paused;

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /** Plays the song id of the playlist, unless it is the one already playing and not paused. */
    public void play(String id, boolean paused) {
        if (id.equals(playingId) && !paused && !this.paused) {
            return;
        }
        for (AppUserMusicDTO music : PlaylistManager.getInstance().getList()) {
            if (String.valueOf(music.id).equals(id)) {
                playingId = id;
                this.paused = false;
                if (listener != null) {
                    listener.onPlayUrl(music.url);
                }
                return;
            }
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        playingId = null;
        paused = false;
    }

    public void release() {
        stop();
        listener = null;
    }
}
