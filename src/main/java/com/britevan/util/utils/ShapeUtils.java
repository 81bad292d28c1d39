/*
 * Builds GradientDrawable backgrounds through a builder: createBuilder fixes the shape, the
 * setters record fill colour and corner radius, and build applies them to the drawable. From API
 * 21 colours are applied as ColorStateList; below that only their default colours are used, and
 * only when set.
 */
package com.britevan.util.utils;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

public class ShapeUtils {

    /**
     * 生成一个{@link Drawable}，用于{@link android.view.View#setBackground(Drawable)}
     *
     * @param shape 参数和取值和{@link GradientDrawable#RECTANGLE}一致
     * @return  一个Builder
     */
    public static ShapeUtils.ShapeBuilder createBuilder(int shape) {
        return new ShapeUtils.ShapeBuilder(shape);
    }

    public static class ShapeBuilder {

        /**
         * The same instance is returned by every build call, so building twice gives one shared
         * drawable.
         */
        GradientDrawable drawable;

        private ColorStateList solidColor;

        /**
         * -1 is passed to setStroke from API 21 even when no stroke colour has been set.
         */
        private int strokeWidth = -1;

        private ColorStateList strokeColor;

        private float dashWidth = 0;

        private float dashGap = 0;

        private float cornerRadius = 0;

        private float[] cornerRadii = null;

        public ShapeBuilder(int shape) {
            drawable = new GradientDrawable();

            // 仅支持矩形、椭圆和线，其余一律按矩形处理
            if (shape == GradientDrawable.RECTANGLE || shape == GradientDrawable.OVAL || shape == GradientDrawable.LINE) {
                drawable.setShape(shape);
            } else {
                drawable.setShape(GradientDrawable.RECTANGLE);
            }
        }

        public ShapeUtils.ShapeBuilder setSolidColor(int color) {
            solidColor = ColorStateList.valueOf(color);
            return this;
        }

        public ShapeUtils.ShapeBuilder setCornerRadius(float cornerRadius) {
            // A negative radius becomes 0, and per-corner radii are cleared so the uniform radius
            // applies.
            this.cornerRadius = cornerRadius < 0 ? 0 : cornerRadius;
            this.cornerRadii = null;
            return this;
        }

        public Drawable build() {
            // Per-corner radii win over the uniform radius; a radius of 0 leaves the corners
            // unset.
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            } else if (cornerRadius > 0) {
                drawable.setCornerRadius(cornerRadius);
            }

            if (Build.VERSION.SDK_INT >= 21) {
                drawable.setColor(solidColor);
                drawable.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
            } else {
                // Uses only the default colour of each state list and skips unset ones.
                if (solidColor != null) drawable.setColor(solidColor.getDefaultColor());
                if (strokeColor != null) drawable.setStroke(strokeWidth, strokeColor.getDefaultColor(), dashWidth, dashGap);
            }

            return this.drawable;
        }
    }
}
