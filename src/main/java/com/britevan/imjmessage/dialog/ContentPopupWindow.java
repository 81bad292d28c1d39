/*
 * Shows an existing view in a full-width popup at the bottom of the anchor's window. The view is
 * taken from any current parent first and detached again on dismiss, so the caller can put it back
 * elsewhere. The content height is read once at construction, from the view's last measurement.
 * The dismiss callback runs once, and then both the content and callback references are cleared.
 */
package com.britevan.imjmessage.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.PopupWindow;

import com.britevan.imjmessage.R;

public class ContentPopupWindow extends PopupWindow {

    private View anchorView;

    private DismissCallback dismissCallback;

    private View contentView;

    private int contentHeight;

    public ContentPopupWindow(View anchorView, View contentView, boolean animation, DismissCallback dismissCallback) {
        this.anchorView = anchorView;
        this.dismissCallback = dismissCallback;
        // A view can have only one parent; setting an attached view as popup content would throw
        // IllegalStateException. The parent is assumed to be a ViewGroup.
        ViewParent parent = contentView.getParent();
        if (parent != null) {
            ViewGroup p = (ViewGroup) parent;
            p.removeView(contentView);
        }
        this.contentView = contentView;
        // This is 0 if the view has never been measured, and it is not updated later.
        contentHeight = contentView.getMeasuredHeight();
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        if (animation) {
            setAnimationStyle(R.style.bottomToTopAnim);
        }

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // detach the content view so it can be reused, then notify the callback once
                ViewParent parent = ContentPopupWindow.this.contentView.getParent();
                if (parent != null) {
                    ViewGroup p = (ViewGroup) parent;
                    p.removeView(ContentPopupWindow.this.contentView);
                }
                // From here on getInnerView returns null.
                ContentPopupWindow.this.contentView = null;
                if (ContentPopupWindow.this.dismissCallback != null) {
                    ContentPopupWindow.this.dismissCallback.onDismiss();
                }
                ContentPopupWindow.this.dismissCallback = null;
            }
        });
    }

    public void show() {
        // The anchor only supplies the window to show in; the popup sits at that window's bottom
        // with zero offsets.
        showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
    }

    public View getInnerView() {
        return contentView;
    }

    public int getContentHeight() {
        return contentHeight;
    }

    public interface DismissCallback {
        void onDismiss();
    }
}
