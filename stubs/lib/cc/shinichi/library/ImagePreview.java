// Stands in for BigImageViewPager (cc.shinichi.library.ImagePreview), which the app's registry does not serve in
// the version the app was written against: the plainest working viewer. start() opens ImagePreviewActivity,
// which shows the images in a served ViewPager, one page each, starting at the index; a tap closes it.
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;

import cc.shinichi.library.view.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private int index;
    private final ArrayList<String> imageList = new ArrayList<>();

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    /** The image shown first (0 = the first one). */
    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setImageList(List<String> images) {
        imageList.clear();
        if (images != null) {
            imageList.addAll(images);
        }
        return this;
    }

    /** One image alone, shown from the start. */
    public ImagePreview setImage(String image) {
        index = 0;
        return setImageList(java.util.Collections.singletonList(image));
    }

    /** A setter of the library that TripPublishActivity calls under its short name; nothing in this viewer. */
    public ImagePreview a(boolean flag) {
        return this;
    }

    /**
     * Whether the viewer offers to save the image. This viewer has no save button, so the callers'
     * false is what it does anyway.
     */
    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    /** Opens the viewer on the images; nothing happens without a context or an image. */
    public void start() {
        if (context == null || imageList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES, new ArrayList<>(imageList));
        intent.putExtra(ImagePreviewActivity.EXTRA_INDEX, Math.max(0, Math.min(index, imageList.size() - 1)));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // The viewer holds what it needs; the context is not kept past the start.
        context = null;
    }
}
