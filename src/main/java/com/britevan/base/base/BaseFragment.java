package com.britevan.base.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's plain fragments. The layout of {@link #getLayoutId()} is inflated once into
 * {@link #mParentView}; {@link #initView()} and then {@link #initData()} run once, when it is
 * created. A later onCreateView (after the fragment was detached) hands back the same view.
 * <p>
 * The host drives the rest: {@link #setShowed(boolean)} when the fragment is shown or hidden,
 * {@link #loadData()} once it should load, {@link #refreshData()} when its tab is tapped again, and
 * {@link #onPauseFragment()} / {@link #onResumeFragment()} with the host's own pause and resume.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * The fragment's root view, the inflated {@link #getLayoutId()}.
     */
    protected View mParentView;
    /**
     * Whether the host shows this fragment now (last value given to {@link #setShowed(boolean)}).
     */
    protected boolean mShowed;
    /**
     * For subclasses that track whether they paused their own content in onPauseFragment.
     */
    protected boolean mPaused;
    /**
     * True until the first {@link #isFirstLoadData()} call.
     */
    protected boolean mFirstLoadData = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mParentView == null) {
            mParentView = inflater.inflate(getLayoutId(), container, false);
            initView();
            initData();
        } else if (mParentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mParentView.getParent()).removeView(mParentView);
        }
        return mParentView;
    }

    protected abstract int getLayoutId();

    /**
     * Finds the views in {@link #mParentView}; runs before {@link #initData()}.
     */
    protected abstract void initView();

    protected abstract void initData();

    /**
     * True the first time it is called, false after, so a subclass's loadData can do its first
     * load once.
     */
    protected boolean isFirstLoadData() {
        if (mFirstLoadData) {
            mFirstLoadData = false;
            return true;
        }
        return false;
    }

    /**
     * Called by the host when the fragment should load its data; subclasses load here (see
     * {@link #isFirstLoadData()}).
     */
    public void loadData() {
    }

    /**
     * Called by the host when the fragment's tab is tapped again; subclasses reload here.
     */
    public void refreshData() {
    }

    /**
     * The host shows (true) or hides (false) this fragment.
     */
    public void setShowed(boolean showed) {
        mShowed = showed;
        getUserVisibleHintFragment();
    }

    /**
     * Called after every {@link #setShowed(boolean)}, with {@link #mShowed} already updated.
     */
    public void getUserVisibleHintFragment() {
    }

    /**
     * The host is paused while this fragment is in it.
     */
    public void onPauseFragment() {
    }

    /**
     * The host is resumed while this fragment is in it.
     */
    public void onResumeFragment() {
    }
}
