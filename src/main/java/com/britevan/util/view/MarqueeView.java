/*
 * A runnable posted on the view's own queue redraws the surface every FRAME_MS, moving the text 2
 * px to the left each frame. Once the text has wholly left the left edge it starts again at the
 * right edge, and setText also restarts it there.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * A line of text that scrolls from right to left on its own surface (the square's text ad):
 * start() runs it, stop() halts it where it is.
 */
public class MarqueeView extends SurfaceView {

    private static final long FRAME_MS = 30;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    /**
     * The x position, in px, where the text starts.
     */
    private float offset;
    private boolean running;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            draw();
            offset -= 2;
            // With 300 px wide text, the jump back to the right edge comes once offset falls below
            // -300.
            if (offset < -paint.measureText(text)) {
                offset = getWidth();
            }
            postDelayed(this, FRAME_MS);
        }
    };

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        // Before layout getWidth() is 0, so text set then starts at the left edge.
        offset = getWidth();
    }

    public String getText() {
        return text;
    }

    public void start() {
        // The flag keeps a second start from posting a second loop, which would move the text
        // twice as fast.
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void stop() {
        // Clearing the flag also stops a frame that is already running from posting the next one.
        running = false;
        removeCallbacks(frame);
    }

    private void draw() {
        SurfaceHolder holder = getHolder();
        // While the surface is not ready the frame draws nothing, but the offset still moves on.
        Canvas canvas = holder.getSurface().isValid() ? holder.lockCanvas() : null;
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.WHITE);
        // This baseline centres the text: with a height of 100, an ascent of -30 and a descent of
        // 8, y = (100 + 30 - 8) / 2 = 61.
        canvas.drawText(text, offset, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
        holder.unlockCanvasAndPost(canvas);
    }
}
