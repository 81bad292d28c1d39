/*
 * Pages the face names from ResourceUtils into a ViewPager. The page count is the face count
 * divided by FACES_PER_PAGE, rounded up. Each page is built on demand as a seven-column
 * RecyclerView grid whose FaceImageAdapter gets that page's faces plus the delete key, and all
 * pages share one click listener.
 */
package com.britevan.imjmessage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.britevan.util.utils.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the face panel (FaceLayout): each page a grid of up to FACES_PER_PAGE faces and, last,
 * the delete key "&lt;".
 */
public class FaceAdapter extends PagerAdapter {

    private static final int COLUMNS = 7;
    /**
     * Three rows of seven leave 20 faces per page, so the delete key fills the 21st cell.
     */
    private static final int FACES_PER_PAGE = COLUMNS * 3 - 1;

    private final Context context;
    private final FaceImageAdapter.OnFaceClickListener listener;
    private final List<String> faces = ResourceUtils.getFaceNames();

    public FaceAdapter(Context context, FaceImageAdapter.OnFaceClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public int getPageCount() {
        // Rounds up: 45 faces give (45 + 19) / 20 = 3 pages, and no faces give 0 pages.
        return (faces.size() + FACES_PER_PAGE - 1) / FACES_PER_PAGE;
    }

    @Override
    public int getCount() {
        return getPageCount();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The sub-list is copied because adding the delete key to a sub-list view would insert it
        // into faces itself. For example, page 2 of 45 faces holds faces 40 to 44 and then the
        // key.
        List<String> page = new ArrayList<>(faces.subList(position * FACES_PER_PAGE,
                Math.min(faces.size(), (position + 1) * FACES_PER_PAGE)));
        page.add("<");
        RecyclerView grid = new RecyclerView(context);
        grid.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        grid.setAdapter(new FaceImageAdapter(page, LayoutInflater.from(context), listener));
        container.addView(grid);
        return grid;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
