/*
 * A GestureDetector gets every touch passed to onTouch and forwards each callback it fires to the
 * listener set here. With no listener the calls are dropped and the callbacks that return a
 * boolean answer false. The detector can tell taps, double taps and long presses apart only if
 * onTouch gets every event of a gesture.
 */
package com.britevan.util.view.image.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * The gestures of a GestureImageView: it hands the view's touches to a GestureDetector and reports
 * them to the listener.
 */
public class ImageGestureController {

    public interface OnGestureListener {
        void onShowPress(MotionEvent e);

        boolean onDoubleTap(MotionEvent e);

        void onDown(MotionEvent e);

        boolean onSingleTapUp(MotionEvent e);

        void onLongPress(MotionEvent e);

        boolean onSingleTapConfirmed(MotionEvent e);
    }

    private final GestureDetector detector;
    /**
     * Read at each callback, so it can be set or replaced at any time.
     */
    private OnGestureListener listener;

    public ImageGestureController(Context context) {
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (listener != null) {
                    listener.onDown(e);
                }
                // Always true, so onTouch reports the down as handled and a view that returns this
                // from its onTouchEvent keeps getting the rest of the gesture.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
                if (listener != null) {
                    listener.onShowPress(e);
                }
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Fires as soon as the finger lifts, even when a second tap may follow.
                return listener != null && listener.onSingleTapUp(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (listener != null) {
                    listener.onLongPress(e);
                }
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Called on the second down of a double tap.
                return listener != null && listener.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout has passed without a second tap.
                return listener != null && listener.onSingleTapConfirmed(e);
            }
        });
    }

    public void setOnGesturesListener(OnGestureListener listener) {
        this.listener = listener;
    }

    /** Hands a touch of the view to the detector. */
    public boolean onTouch(MotionEvent event) {
        return detector.onTouchEvent(event);
    }
}
