package com.britevan.livecommon.music;

/**
 * One line of a song's lyrics: its text, where it starts and ends in the song (ms), its place in
 * the lyrics and how far playback is through it (0 to 1).
 */
public class LyricLine {

    private final long startTime;
    private final String text;
    private long endTime;
    private int index;
    private float progress;

    public LyricLine(long startTime, String text) {
        this.startTime = startTime;
        this.text = text;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getText() {
        return text;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /** The line's length in ms, as a float so that a time inside it divides to a fraction. */
    public float getDuration() {
        return endTime - startTime;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }
}
