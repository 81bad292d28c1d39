/*
 * Shows one image, loaded from a URL, in a gesture-enabled image view and reports confirmed single
 * taps to an optional listener. The listener can be given to the constructor or set later. Taps
 * are filtered through ClickUtils.isFastClick, and all other gestures are left to the view's
 * default handling.
 */
package com.britevan.videocommon.fragment;

import android.view.MotionEvent;

import com.britevan.base.base.BaseFragment;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.lib.imageview.gesture.views.GestureImageView;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.view.image.gesture.ImageGestureController;
import com.britevan.videocommon.R;

public class ImageFragment extends BaseFragment {

    public interface OnTapListener {
        void onTap();
    }

    private GestureImageView imageView;
    private String url;
    public ImageFragment(String url, OnTapListener onImageFragmentListener) {
        this.url = url;
        this.onImageFragmentListener = onImageFragmentListener;
    }

    public ImageFragment(String url) {
        this.url = url;
    }
    /**
     * With this constructor url stays null until something else sets it, and ImageLoader receives
     * that null.
     */
    public ImageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initView() {
        imageView = mParentView.findViewById(R.id.imageView);
        ImageLoader.load(url, imageView);
        imageView.getController().setOnGesturesListener(new ImageGestureController.OnGestureListener() {
            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return false;
            }

            @Override
            public void onDown(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // The field is read when the tap happens, so a listener set after initView still
                // gets taps. Taps that come too soon after one another are dropped, and returning
                // false leaves the event unconsumed.
                if (!ClickUtils.isFastClick() && onImageFragmentListener != null) {
                    onImageFragmentListener.onTap();
                }
                return false;
            }
        });
    }

    private OnTapListener onImageFragmentListener;

    public void setOnImageFragmentListener(OnTapListener onImageFragmentListener) {
        this.onImageFragmentListener = onImageFragmentListener;
    }

    @Override
    protected void initData() {
    }

}
