package com.britevan.util.utils;

import android.widget.ImageView;

import com.britevan.util.glide.ImageLoader;

/**
 * Image setters that the generated *BindingImpl classes call for bound ImageViews.
 */
public class ImageBindingAdapter {

    /**
     * Loads the URL into the view; placeholder and error are drawable resource ids, 0 for none.
     */
    public static void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes, boolean circleCrop) {
        if (circleCrop) {
            ImageLoader.loadImage(url, imageView, placeholderRes, errorRes, true, null, null, null);
        } else {
            ImageLoader.load(url, imageView, placeholderRes, errorRes);
        }
    }

    /**
     * Sets a drawable resource; 0 clears the image.
     */
    public static void setImageRes(ImageView imageView, int res) {
        imageView.setImageResource(res);
    }
}
