/*
 * A ViewPager adapter that builds each emoji page only when the pager asks for it: a seven-column
 * grid of up to PER_PAGE face keys followed by one delete key, so a page holds at most 21 keys in
 * three rows. Face names and pictures are read from ResourceUtils on every call, so the page count
 * and the slice each page shows depend on that list keeping its order. The page view is itself the
 * key object the pager tracks, and destroyItem removes it again.
 */
package com.britevan.videocommon.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ResourceUtils;
import com.britevan.videocommon.R;
import com.britevan.videocommon.callback.EmojiInputCallback;

/**
 * The emoji panel of the comment input: pages of the app's faces (ResourceUtils), each page ending
 * with the delete key. A tapped face is handed to the callback with its name and picture.
 */
public class EmojiPagerAdapter extends PagerAdapter {

    private static final int PER_PAGE = 20;

    private final Context context;
    private final EmojiInputCallback callback;

    public EmojiPagerAdapter(Context context, EmojiInputCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public int getPages() {
        // Rounds up. With 45 faces this is (45 + 19) / 20 = 3 pages, and with no faces it is 0
        // pages, so the pager shows nothing.
        return (ResourceUtils.getFaceNames().size() + PER_PAGE - 1) / PER_PAGE;
    }

    @Override
    public int getCount() {
        return getPages();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so a plain identity check is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        GridLayout page = new GridLayout(context);
        page.setColumnCount(7);
        int size = DensityUtils.dp2px(40);
        List<String> names = ResourceUtils.getFaceNames();
        // For page 2 of 45 faces, from is 40 and the slice ends at min(60, 45) = 45. That page
        // shows 5 faces and then the delete key.
        int from = position * PER_PAGE;
        for (String name : names.subList(from, Math.min(from + PER_PAGE, names.size()))) {
            int picture = ResourceUtils.getFaceResId(name);
            // Each key captures its own name and picture, so a tap reports the face it shows even
            // after other pages are rebuilt.
            page.addView(key(picture, size, v -> callback.insertEmoji(name, picture)));
        }
        page.addView(key(R.mipmap.emoji_delete, size, v -> callback.deleteEmojiOrChar()));
        container.addView(page);
        return page;
    }

    private ImageView key(int picture, int size, View.OnClickListener listener) {
        ImageView view = new ImageView(context);
        view.setImageResource(picture);
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = size;
        params.height = size;
        params.setGravity(Gravity.CENTER);
        view.setLayoutParams(params);
        view.setOnClickListener(listener);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
