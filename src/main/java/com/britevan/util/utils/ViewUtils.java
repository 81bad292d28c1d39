package com.britevan.util.utils;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Compound drawables of TextViews.
 */
public class ViewUtils {

    /**
     * Sets the icon of a TextView: it replaces the drawable on the side where the layout put one
     * (left, top, right or bottom, checked in that order), or goes on the left when there is none.
     * The other sides keep their drawables.
     */
    public static void setDrawableRes(TextView textView, int drawableRes) {
        Drawable drawable = drawableRes != 0 ? ContextCompat.getDrawable(textView.getContext(), drawableRes) : null;
        Drawable[] drawables = textView.getCompoundDrawables();
        int side = 0;
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                side = i;
                break;
            }
        }
        drawables[side] = drawable;
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    public static void clearDrawables(TextView textView) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }
}
