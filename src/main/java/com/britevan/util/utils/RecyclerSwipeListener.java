/*
 * Lets a RecyclerView item slide left to reveal a menu behind it by changing the item view's own
 * scrollX between 0 and the menu width the host measures. onInterceptTouchEvent decides for each
 * gesture whether to take it over: on down it picks the item under the finger through SwipeHost,
 * and a mostly horizontal move past the touch slop sets swiping and claims the events.
 * onTouchEvent then feeds each move to dragBy, and a release or fling makes settle animate scrollX
 * to open or closed. swipedView, swiping, downX/downY and animator are shared by these callbacks,
 * and swipedView is dropped whenever its item ends up closed.
 */
package com.britevan.util.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerSwipeListener implements RecyclerView.OnItemTouchListener, GestureDetector.OnGestureListener {

    /**
     * Read from ViewConfiguration, so scaled for screen density.
     */
    private int touchSlop;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    private GestureDetectorCompat gestureDetector;

    private int downX;
    private int downY;

    /**
     * Item being dragged or left open; null when there is none.
     */
    private View swipedView;
    private boolean swiping;

    /**
     * Non-null only while a settle animation runs; its listener sets it back to null.
     */
    private Animator animator;

    private SwipeHost host;

    public RecyclerSwipeListener(Context context, SwipeHost host) {
        this.host = host;
        gestureDetector = new GestureDetectorCompat(context, this);

        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        minFlingVelocity = config.getScaledMinimumFlingVelocity();
    }

    /**
     * Open means scrolled exactly to the menu width; a partly dragged item is neither open nor
     * closed.
     */
    private boolean isMenuOpen() {
        int menuWidth = getMenuWidth();
        if (menuWidth == 0) {
            return false;
        } else {
            return swipedView != null && swipedView.getScrollX() == menuWidth;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        int action = MotionEventCompat.getActionMasked(e);
        int x = (int) e.getX();
        int y = (int) e.getY();
        int scrollState = rv.getScrollState();
        // While the list scrolls, a swiped item is animated shut (positive velocity means close)
        // and the list keeps the events.
        if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
            if (swipedView != null) {
                settle(75f);
                swipedView = null;
            }
            return false;
        } else if (animator != null && animator.isRunning()) {
            return true;
        } else {
            switch (action) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    // Releasing with the menu open closes it; a release outside the menu rectangle
                    // is consumed so the item under the finger does not receive it.
                    boolean isOutsideView = false;
                    if (isMenuOpen()) {
                        isOutsideView = !isInsideView(x, y);
                        settle(75f);
                    }
                    swipedView = null;
                    return isOutsideView;
                case MotionEvent.ACTION_DOWN:
                    MotionEventCompat.getPointerId(e, 0);
                    downX = (int) e.getX();
                    downY = (int) e.getY();
                    // With an item already swiped, a press outside its menu is intercepted, while
                    // a press on the menu passes through to its buttons.
                    if (swipedView != null) {
                        return !isInsideView(x, y);
                    } else {
                        swipedView = host.findChildView(x, y);
                        break;
                    }
                case MotionEvent.ACTION_MOVE:
                    int dx = x - downX;
                    int dy = y - downY;
                    // Mostly vertical moves are left to the list's own scrolling.
                    if (Math.abs(dy) > Math.abs(dx)) {
                        return false;
                    }
                    if (swipedView != null && Math.abs(dx) >= touchSlop) {
                        swiping = true;
                        return true;
                    } else {
                        swiping = false;
                        return false;
                    }
            }
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // settle returns true when it starts an animation; this branch runs only when it returns
        // false, drops a closed item and reports the fling as handled.
        if (Math.abs(velocityX) > minFlingVelocity && Math.abs(velocityX) < maxFlingVelocity && !settle(velocityX)) {
            if (isMenuClosed()) {
                swipedView = null;
            }
            return true;
        }
        return false;
    }

    private boolean isInsideView(int x, int y) {
        if (swipedView == null) {
            return false;
        }
        int offsetX = swipedView.getScrollX();
        // The menu occupies the strip of width getMenuWidth just right of the visible content: a
        // 1080-wide item scrolled 300 with a 300 menu gives left 780 and right 1080.
        int left = swipedView.getWidth() - offsetX;
        int top = swipedView.getTop();
        int right = left + getMenuWidth();
        int bottom = swipedView.getBottom();
        Rect rect = new Rect(left, top, right, bottom);
        return rect.contains(x, y);
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        if (animator != null && animator.isRunning() || swipedView == null) {
            return;
        }
        // A fling handled by the detector ends the drag here.
        if (gestureDetector.onTouchEvent(e)) {
            swiping = false;
            return;
        }
        int x = (int) e.getX();
        switch (MotionEventCompat.getActionMasked(e)) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (swiping) {
                    if (!settle(0f) && isMenuClosed()) {
                        swipedView = null;
                    }
                    swiping = false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, the opening direction; downX is updated on
                // every move, so dx is the step since the previous event.
                int dx = (int) (downX - e.getX());
                if (swiping) {
                    dragBy(dx);
                }
                downX = x;
                break;
        }
    }

    private boolean isMenuClosed() {
        return swipedView != null && swipedView.getScrollX() == 0;
    }

    private void dragBy(int delta) {
        // When the host forbids swiping, a leftward drag asks the host to reset the item instead
        // of moving it.
        if (host != null && !host.canSwipe()) {
            if (delta > 0) {
                RecyclerView.ViewHolder viewHolder = host.getViewHolder(swipedView);
                host.resetItem(viewHolder);
            }
            return;
        }
        int x = swipedView.getScrollX();
        int y = swipedView.getScrollY();
        int offsetX = x + delta;
        // Clamps the scroll to 0..menuWidth: with a 300 menu, scroll 280 and delta 50 it stops at
        // 300.
        if (offsetX <= 0) {
            swipedView.scrollTo(0, y);
            return;
        }
        int menuWidth = getMenuWidth();
        if (Math.abs(offsetX) < menuWidth) {
            swipedView.scrollTo(offsetX, y);
        } else {
            swipedView.scrollTo(menuWidth, y);
        }
    }

    /**
     * A release (finalV 0) snaps to the nearer end by the halfway point: with a 300 menu, 160
     * opens and 150 closes. A fling closes for positive velocity and opens for negative, with
     * duration shrinking as speed nears the maximum, 75 ms at half of it. Returns true only when
     * an animation started.
     */
    private boolean settle(float finalV) {
        int startX = swipedView.getScrollX();
        int endX = getMenuWidth();
        // Only one settle animation runs at a time.
        if (animator != null) {
            return false;
        }

        int duration;
        if (finalV == 0f) {
            endX = (startX > (endX / 2)) ? endX : 0;
            duration = 150;
        } else {

            endX = finalV > 0f ? 0 : endX;
            duration = (int) ((1f - Math.abs(finalV) / maxFlingVelocity) * 150f);
        }
        if (endX == startX) {
            return false;
        }
        // ObjectAnimator drives View.setScrollX through the "scrollX" property.
        animator = ObjectAnimator.ofInt(swipedView, "scrollX", endX);
        animator.setDuration(duration);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                RecyclerSwipeListener.this.animator = null;
                // A closed item is released; an open one stays as swipedView so the next down is
                // checked against its menu.
                if (isMenuClosed()) {
                    swipedView = null;
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Cancelling clears the animator but keeps swipedView.
                RecyclerSwipeListener.this.animator = null;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        animator.start();
        return true;
    }

    public int getMenuWidth() {
        RecyclerView.ViewHolder viewHolder = host.getViewHolder(swipedView);
        // Returns 0 when the host has no holder for swipedView, which also makes isMenuOpen false.
        if (viewHolder == null) {
            return 0;
        } else {
            return host.measureMenu(viewHolder);
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean flag) {}

    @Override public boolean onDown(MotionEvent arg0) {
        return false;
    }

    @Override public void onLongPress(MotionEvent arg0) {

    }

    @Override public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override public void onShowPress(MotionEvent arg0) {

    }

    @Override public boolean onSingleTapUp(MotionEvent arg0) {
        return false;
    }

    /**
     * Supplied by the list owner: finds the item under a point, maps views to holders, measures an
     * item's menu width, allows or forbids swiping, and resets an item.
     */
    public interface SwipeHost {

        View findChildView(float x, float y);
        RecyclerView.ViewHolder getViewHolder(View view);
        int measureMenu(RecyclerView.ViewHolder viewHolder);
        boolean canSwipe();
        void resetItem(RecyclerView.ViewHolder viewHolder);
    }

}
