package com.britevan.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads images into views through Glide. A model is whatever Glide loads: a URL or path string,
 * a drawable resource id, a File or a Uri.
 */
public class ImageLoader {

    /**
     * Requests are made on the application's RequestManager, so a load never fails for a view
     * whose activity is finishing; a new load into the same view still replaces the previous one.
     */
    private static RequestManager manager(ImageView imageView) {
        Context context = imageView.getContext().getApplicationContext();
        return Glide.with(context != null ? context : imageView.getContext());
    }

    /**
     * Placeholder and error are drawable resource ids, 0 for none.
     */
    private static RequestOptions options(int placeholderRes, int errorRes, boolean circleCrop, BitmapTransformation transformation) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        if (circleCrop) {
            options = options.circleCrop();
        }
        if (transformation != null) {
            options = options.transform(circleCrop
                    ? new MultiTransformation<Bitmap>(transformation, new CircleCrop()) : transformation);
        }
        return options;
    }

    public static void load(Object model, ImageView imageView) {
        load(model, imageView, 0, 0);
    }

    public static void load(Object model, ImageView imageView, int placeholderRes, int errorRes) {
        manager(imageView).load(model).apply(options(placeholderRes, errorRes, false, null)).into(imageView);
    }

    /**
     * The full form: the image is decoded as a BitmapDrawable and handed to the target when one
     * is given (the target then shows it itself), else set on the view. The listener, when given,
     * hears of success and failure first.
     */
    public static void loadImage(Object model, ImageView imageView, int placeholderRes, int errorRes, boolean circleCrop,
                                 BitmapTransformation transformation, RequestListener<BitmapDrawable> listener,
                                 Target<BitmapDrawable> target) {
        RequestBuilder<BitmapDrawable> request = manager(imageView).as(BitmapDrawable.class).load(model)
                .apply(options(placeholderRes, errorRes, circleCrop, transformation));
        if (listener != null) {
            request = request.listener(listener);
        }
        if (target != null) {
            request.into(target);
        } else {
            request.into(imageView);
        }
    }

    /**
     * Shows the first frame of a video (a URL or a local path) as its cover. A remote video is
     * fetched into Glide's disk cache before the frame is taken.
     */
    public static void displayVideoFrame(ImageView imageView, String videoUrl) {
        manager(imageView).asBitmap().load(videoUrl).apply(RequestOptions.frameOf(0)).into(imageView);
    }
}
