package com.britevan.util.view;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * A TabLayout's selected-tab indicator of a fixed width: a rounded bar of that width centred under
 * the selected tab (TabLayout sets the bounds to the tab and the tint to its indicator colour).
 */
public class TabIndicatorDrawable extends Drawable {

    private final int width;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    /** width: the bar's width in pixels. */
    public TabIndicatorDrawable(int width) {
        this.width = width;
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float barWidth = Math.min(width, bounds.width());
        float left = bounds.centerX() - barWidth / 2f;
        bar.set(left, bounds.top, left + barWidth, bounds.bottom);
        float radius = bounds.height() / 2f;
        canvas.drawRoundRect(bar, radius, radius, paint);
    }

    @Override
    public void setTint(int tintColor) {
        paint.setColor(tintColor);
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }
}
