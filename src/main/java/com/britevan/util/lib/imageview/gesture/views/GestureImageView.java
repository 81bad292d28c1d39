/*
 * Each view owns one controller for its whole life, built in the constructor. Touches reach the
 * ImageView's normal handling only when the controller declines them.
 */
package com.britevan.util.lib.imageview.gesture.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.britevan.util.view.image.gesture.ImageGestureController;

/**
 * An ImageView whose touches go to its ImageGestureController (taps, double taps, long presses).
 */
public class GestureImageView extends AppCompatImageView {

    private final ImageGestureController controller;

    public GestureImageView(Context context) {
        this(context, null);
    }

    /**
     * Used when inflating from XML; the one-argument form passes null attributes.
     */
    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        controller = new ImageGestureController(context);
    }

    public ImageGestureController getController() {
        return controller;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the controller returns true, the superclass never sees the event, so its click and
        // long-click listeners do not fire for it.
        return controller.onTouch(event) || super.onTouchEvent(event);
    }
}
