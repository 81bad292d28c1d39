/*
 * Draws a full-width background bar and, while loading is on, a foreground band that grows outward
 * from the centre in steps and then starts again. The constructor reads the two colours from the
 * LoadingBar styleable before initPaints builds the paints. onLayout then fixes the width and the
 * vertical bounds of both rectangles. onDraw animates by scheduling its own next redraw until
 * setLoading turns loading off.
 */
package com.britevan.trend.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.britevan.trend.R;

/**
 * description: 视频加载条.
 */

public class VideoLoadingBar extends View{
	
	/** 背景色 */
	private int bgColor;
	/** 前景色 */
	private int fgColor;
	/** 是否加载 */
	private boolean loading;
	/** 当前进度 0~1 */
	private float progress;
	/** 总长度 */
	private int width;
	
	private Paint bgPaint;
	private RectF barRect;
	private Paint fgPaint;
	private RectF progressRect;
	
	
	public VideoLoadingBar(Context context) {
		this(context, null);
	}

	public VideoLoadingBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * The colours must be read before initPaints, because each paint takes its colour only once
	 * there; black and white are used when the attributes are absent.
	 */
	public VideoLoadingBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LoadingBar);
		bgColor = a.getColor(R.styleable.LoadingBar_lb_bg_color, Color.BLACK);
		fgColor = a.getColor(R.styleable.LoadingBar_lb_fg_color, Color.WHITE);

		a.recycle();

		initPaints();
	}

	private void initPaints() {
		bgPaint = new Paint();
		bgPaint.setAntiAlias(true);
		bgPaint.setDither(true);
		bgPaint.setColor(bgColor);
		bgPaint.setStyle(Paint.Style.FILL);
		barRect = new RectF();

		fgPaint = new Paint();
		fgPaint.setAntiAlias(true);
		fgPaint.setDither(true);
		fgPaint.setColor(fgColor);
		fgPaint.setStyle(Paint.Style.FILL);
		progressRect = new RectF();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		barRect.left = 0;
		barRect.right = width;
		canvas.drawRect(barRect, bgPaint);

		if (loading) {
			// The clamp keeps the band from ever being drawn wider than the bar.
			if (progress > 1) {
				progress = 1;
			}
			float progressWidth = progress * width;
			// This centres the band: with width 200 and progress 0.3, the band is 60 wide and
			// starts at x = 70.
			float startX = (width - progressWidth) / 2;

			progressRect.left = startX;
			progressRect.right = startX + progressWidth;
			canvas.drawRect(progressRect, fgPaint);
			// Each frame adds 0.1 and redraws after 20 ms. At full width, progress resets to 0 and
			// the next frame waits 150 ms, so the cycle repeats for as long as loading stays true.
			if (progress < 1) {
				progress += 0.1f;
				postInvalidateDelayed(20);
			} else {
				progress = 0;
				postInvalidateDelayed(150);
			}
		}
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		// width is set only here, so a draw before the first layout has width 0 and covers no
		// horizontal extent.
		width = getMeasuredWidth();
		int height = getMeasuredHeight();

		barRect.top = 0;
		barRect.bottom = height;
		progressRect.top = 0;
		progressRect.bottom = height;
	}

	public void setLoading(boolean loading) {
		if (this.loading != loading) {
			this.loading = loading;
			// Each change restarts from an empty band. invalidate leads to onDraw, which schedules
			// further frames only while loading is true, so setting it false ends the loop with a
			// background-only frame.
			progress = 0;
			invalidate();
		}
	}
}
