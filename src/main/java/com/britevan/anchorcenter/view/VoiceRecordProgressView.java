/*
 * Draws a circular progress ring around a text view's content: setProgress clamps a percentage and
 * invalidates, onMeasure records the width that sizes the ring, and onDraw strokes an arc for that
 * percentage before the text is drawn on top.
 */
package com.britevan.anchorcenter.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.britevan.util.utils.DensityUtils;

public class VoiceRecordProgressView extends AppCompatTextView {

    /**
     * Percentage kept within 0..100 by setProgress; at zero the sweep is zero and no arc is drawn.
     */
    private int progress;
    private Paint paint;
    /**
     * Set in onMeasure to half the measured width and used as both the x and y of the ring's
     * center, so the view's height plays no part in placing the ring.
     */
    private int center;
    private int viewWidth;

    public VoiceRecordProgressView(Context context) {
        this(context, null);
    }

    public VoiceRecordProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoiceRecordProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FF5EC6"));
        paint.setStrokeWidth(DensityUtils.dp2px(3));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 圆环区域，向内收缩3dp
        RectF rectF = new RectF(center - (viewWidth / 2 - DensityUtils.dp2px(3)),
                center - (viewWidth / 2 - DensityUtils.dp2px(3)),
                center + (viewWidth / 2 - DensityUtils.dp2px(3)),
                center + (viewWidth / 2 - DensityUtils.dp2px(3)));

        // 开始角度(以圆心右侧中间位置为起点,顺时针逐渐增加)
        int startAngle = 270;
        // 扫过角度
        int sweepAngle = this.progress * 360 / 100;
        // Angle 270 is the top of the oval in Android's clockwise system; for example progress 25
        // gives 25*360/100 = 90, a quarter ring, with integer division dropping any fraction.
        canvas.drawArc(rectF, startAngle, sweepAngle, false, paint);
        // Called after the arc so the text is painted over the ring rather than under it.
        super.onDraw(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取当前view的宽度，用于计算圆环大小
        viewWidth = getMeasuredWidth();
        center = viewWidth / 2;
    }

    public void setProgress(int progress) {
        if (progress > 100) {
            progress = 100;
        }

        if (progress < 0) {
            progress = 0;
        }
        this.progress = progress;
        invalidate();
    }
}
