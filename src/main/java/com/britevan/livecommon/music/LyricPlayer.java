/*
 * Plays an audio track and keeps a lyric display in step with it, reporting the current line and
 * its progress to one LyricCallback. play() parses the lyric text into lines, builds the track
 * path from that same string and starts the MediaPlayer. onPrepared() then gives each line its
 * index and end time and starts a linear ValueAnimator whose value stands for elapsed
 * milliseconds. Each animator frame goes through onAnimationUpdate() to findLineAt(), which picks
 * the line covering that time. pause(), resume(), stop() and release() drive the player and the
 * animator together, so the two stay on the same clock.
 */
package com.britevan.livecommon.music;

import android.animation.ValueAnimator;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import app.common.config.music.MusicConfig;

import java.io.IOException;
import java.util.List;

public  class LyricPlayer implements MediaPlayer.OnPreparedListener, ValueAnimator.AnimatorUpdateListener {

    /**
     * Receives lyric events; onLineChanged fires only when the line changes, while onLineProgress
     * fires on every animator frame that falls inside a line.
     */
    public interface LyricCallback {
        void onLineChanged(String text);

        void onLineProgress(float progress);

        void onSourceReady(String url);

        void onLyricsAvailable(boolean hasLyrics);
    }

    ///////////////// 私有的 //////////////////////

    private MediaPlayer mediaPlayer;
    // 当前歌词
    private volatile List<LyricLine> lyrics;
    // 监听器
    private LyricCallback listener;
    // 进度动画
    private ValueAnimator progressAnimator;
    // 当前所在的部分索引(上次的部分)
    private int currentLineIndex;
    /**
     * Built in play() and passed back to the listener in onSourceReady().
     */
    private String sourceUrl;
    /**
     * Set by pause() so that resume() calls the animator's resume() only after a real pause.
     */
    private boolean paused;

    public LyricPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);

        // Created with no values; onPrepared sets the range to 0..track duration, so the animated
        // value reads as elapsed milliseconds. It runs a single pass, like the track.
        progressAnimator = ValueAnimator.ofFloat();
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setRepeatMode(ValueAnimator.RESTART);
        progressAnimator.setRepeatCount(0);
        progressAnimator.addUpdateListener(this);
    }

    /**
     * Does nothing for empty text; otherwise any previous line list is cleared before the new
     * parse replaces it.
     */
    public void play(String lyric, boolean recreatePlayer) {
        if (TextUtils.isEmpty(lyric)) {
            return;
        }
        if (lyrics != null) {
            this.lyrics.clear();
        }
        lyrics = LyricParser.parse(lyric);
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        try {
            sourceUrl = MusicConfig.MUSIC_DIR + lyric + ".mp3";
            if (recreatePlayer) {
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
                mediaPlayer = new MediaPlayer();
            }

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i("aaa", "onCompletion");
                }
            });
            // reset() returns the player to its idle state so setDataSource() is allowed, even if
            // it was already playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(sourceUrl); // 设置数据源
            mediaPlayer.prepare();
            mediaPlayer.start();
            mediaPlayer.setOnPreparedListener(this);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is cleared first so no callback reaches a caller that is tearing down.
     */
    public void release() {
        listener = null;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        mediaPlayer = null;
    }

    /**
     * The player is started whether or not it was paused.
     */
    public void resume() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (paused) {
            if (progressAnimator != null) {
                progressAnimator.resume();
            }
            paused = false;
        }
    }

    /**
     * paused is left as it is, so a resume() after stop() still calls the animator's resume().
     */
    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /**
     * The animated value runs 0..duration, so it is read directly as the play position in
     * milliseconds.
     */
    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (listener != null) {
            // 获取当前的位置,ms
            float value = (float) animation.getAnimatedValue();
            long currentTime = (long) value;
            // 匹配当前的部分
            LyricLine currentLine = findLineAt(currentTime);
            if (currentLine != null) {
                // currentLineIndex starts at -1 after onPrepared, so the first matched line always
                // fires onLineChanged.
                if (currentLineIndex != currentLine.getIndex()) {// 切换
                    currentLineIndex = currentLine.getIndex();
                    listener.onLineChanged(currentLine.getText());
                }
                // 更新进度
                listener.onLineProgress(currentLine.getProgress());
            }
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (listener != null) {
            listener.onSourceReady(sourceUrl);
        }
        // The same duration ends the last line and sets both the animator's range and its run
        // time.
        long duration = mp.getDuration();// 获取总时长
        boolean hasLyrics = lyrics != null && lyrics.size() > 0;
        if (listener != null) {
            listener.onLyricsAvailable(hasLyrics);
        }
        // 初始化还没开始播放
        currentLineIndex = -1;
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
        if (hasLyrics) {
            int N = lyrics.size();
            long lineEnd_;// 它的结束时间
            // End times link each line to the next; with starts 0, 4000 and 9000 and a 12000 ms
            // track, the ends are 4000, 9000 and 12000.
            for (int i = 0; i < N; i++) {
                LyricLine LyricLine = lyrics.get(i);
                LyricLine.setIndex(i);
                if (i == N - 1) {// 最后一句话,没有后一句
                    lineEnd_ = duration;// 使用总时长作为结束时间
                } else {// 它的下一句
                    lineEnd_ = lyrics.get(i + 1).getStartTime();
                }
                LyricLine.setEndTime(lineEnd_);// 当前的结束时间
            }
            // 动画从 0 跑到总时长
            if (progressAnimator != null) {
                progressAnimator.setFloatValues(0f, duration );
                progressAnimator.setDuration(duration );//设置动画的总的时长
                progressAnimator.start();
            }
        }
    }

    /**
     * Both bounds are inclusive, so a time equal to one line's end and the next line's start
     * matches the cached line first, or else the earlier line in the list; returns null when no
     * line covers the time.
     */
    private LyricLine findLineAt(long currentTime) {
        // 先尝试从已经存在的当前部分中拿,可能性更大
        if (currentLineIndex >= 0 && lyrics != null && currentLineIndex < lyrics.size()) {
            LyricLine currentLine = lyrics.get(currentLineIndex);
            // Checking the cached line first avoids a full scan, since consecutive frames usually
            // fall in the same line.
            if (currentTime >= currentLine.getStartTime() && currentTime <= currentLine.getEndTime()) {
                // 计算进度
                float progress = (currentTime - currentLine.getStartTime()) / currentLine.getDuration();
                // 防止出现特殊
                if(progress < 0.01f) {
                    progress = 0f;
                }
                currentLine.setProgress(progress);
                return currentLine;
            }
        }
        // 不匹配再开启遍历抓
        if (lyrics != null) {
            // The scan returns the first line in list order whose range holds the time.
            for (LyricLine LyricLine : lyrics) {
                if (currentTime >= LyricLine.getStartTime()
                        && currentTime <= LyricLine.getEndTime()) {
                    // 计算进度
                    float progress = (currentTime - LyricLine.getStartTime()) / LyricLine.getDuration();
                    // 防止出现特殊
                    if(progress < 0.01f) {
                        progress = 0f;
                    }
                    LyricLine.setProgress(progress);
                    return LyricLine;
                }
            }
        }
        return null;
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
        if (progressAnimator != null) {
            progressAnimator.pause();
        }
        paused = true;
    }

    public void setListener(LyricCallback listener) {
        this.listener = listener;
    }
}
