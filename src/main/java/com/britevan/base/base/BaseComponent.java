package com.britevan.base.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * A part of a screen with its own layout, shown in a parent ViewGroup. The constructor inflates
 * {@link #getLayoutId()} (not yet attached) and then calls {@link #init()}; the component attaches
 * itself with {@link #addToParent()} and detaches with {@link #removeFromParent()}.
 */
public abstract class BaseComponent {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public BaseComponent(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = createContentView(LayoutInflater.from(context), parentView);
        init();
    }

    /**
     * Inflates the component's view from {@link #getLayoutId()}.
     */
    protected View createContentView(LayoutInflater inflater, ViewGroup parentView) {
        return inflater.inflate(getLayoutId(), parentView, false);
    }

    protected abstract int getLayoutId();

    /**
     * Runs once, at the end of the constructor.
     */
    protected abstract void init();

    /**
     * Adds the view to the parent, unless it is already shown somewhere.
     */
    public void addToParent() {
        if (mParentView != null && mContentView != null && mContentView.getParent() == null) {
            mParentView.addView(mContentView);
        }
    }

    /**
     * Takes the view out of whatever parent holds it.
     */
    public void removeFromParent() {
        if (mContentView != null) {
            ViewParent parent = mContentView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mContentView);
            }
        }
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }
}
