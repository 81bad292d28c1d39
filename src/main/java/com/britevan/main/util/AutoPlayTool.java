/*
 * Tracks which list rows should be playing. play() scans the attached children from top to bottom
 * and picks up to playCount holders that implement AutoPlayItem and are visible enough; it stops
 * the rows no longer picked, starts the newly picked ones, and then remembers the picked set in
 * playing. pause and resume act on that set without changing it, while stop ends every row in it
 * and empties it, and reset does the same as stop. play() must be called again after each scroll
 * to follow the list.
 */
package com.britevan.main.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the videos of a list's rows while they are on screen: play() starts up to playCount rows
 * that show at least visiblePercent of their height and stops the others.
 */
public class AutoPlayTool {

    /** A row that can play its video. */
    public interface AutoPlayItem {
        void play();

        void stop();

        void pause();

        void resume();
    }

    private final int visiblePercent;
    private final int playCount;
    private final List<AutoPlayItem> playing = new ArrayList<>();

    public AutoPlayTool(int visiblePercent, int playCount) {
        this.visiblePercent = visiblePercent;
        this.playCount = playCount;
    }

    public void play(RecyclerView recyclerView) {
        List<AutoPlayItem> shown = new ArrayList<>();
        Rect rect = new Rect();
        // The scan runs in child order and stops once playCount rows are picked, so a playCount of
        // 0 or less picks none.
        for (int i = 0; i < recyclerView.getChildCount() && shown.size() < playCount; i++) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            // The comparison stays in integers to avoid dividing: for a 400px row with
            // visiblePercent 60, at least 240px must show, since 240*100 >= 400*60; rows of zero
            // height are skipped.
            if (holder instanceof AutoPlayItem && child.getHeight() > 0 && child.getLocalVisibleRect(rect)
                    && rect.height() * 100 >= child.getHeight() * visiblePercent) {
                shown.add((AutoPlayItem) holder);
            }
        }
        // Rows present both before and after get neither stop nor play, so a video that stays on
        // screen keeps playing without a restart.
        for (AutoPlayItem item : playing) {
            if (!shown.contains(item)) {
                item.stop();
            }
        }
        for (AutoPlayItem item : shown) {
            if (!playing.contains(item)) {
                item.play();
            }
        }
        playing.clear();
        playing.addAll(shown);
    }

    public void stop() {
        for (AutoPlayItem item : playing) {
            item.stop();
        }
        playing.clear();
    }

    /**
     * pause leaves playing unchanged, so a later resume acts on the same rows.
     */
    public void pause() {
        for (AutoPlayItem item : playing) {
            item.pause();
        }
    }

    public void resume() {
        for (AutoPlayItem item : playing) {
            item.resume();
        }
    }

    public void reset() {
        stop();
    }
}
