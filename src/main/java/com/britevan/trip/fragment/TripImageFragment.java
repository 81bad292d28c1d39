/*
 * Shows one image from a URL and forwards taps on it to an optional listener. The URL and listener
 * come from the constructors (the listener also from the setter), and initView loads the image and
 * wires the click, so they must be set before the view is created.
 */
package com.britevan.trip.fragment;

import android.view.View;
import android.widget.ImageView;

import com.britevan.base.base.BaseFragment;
import com.britevan.trip.R;
import com.britevan.util.glide.ImageLoader;
import com.britevan.util.utils.ClickUtils;

public class TripImageFragment extends BaseFragment {
    private String url;
    private ImageView imageView;
    private OnImageFragmentListener onImageFragmentListener;

    /**
     * Leaves url null; this form exists for the framework to re-create the fragment.
     */
    public TripImageFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_image;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        imageView = mParentView.findViewById(R.id.imageView);
        // Uses whatever url was set by the constructor at the time the view is built.
        ImageLoader.load(url, imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated rapid taps are ignored, so the listener fires at most once per quick
                // burst.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Taps do nothing when no listener was given.
                if (null != onImageFragmentListener) {
                    onImageFragmentListener.onImageClick();
                }
            }
        });
    }

    public void setOnImageFragmentListener(OnImageFragmentListener onImageFragmentListener) {
        this.onImageFragmentListener = onImageFragmentListener;
    }

    public interface OnImageFragmentListener {
        void onImageClick();
    }

    public TripImageFragment(String url, OnImageFragmentListener onImageFragmentListener) {
        this.url = url;
        this.onImageFragmentListener = onImageFragmentListener;
    }

    public TripImageFragment(String url) {
        this.url = url;
    }
}
