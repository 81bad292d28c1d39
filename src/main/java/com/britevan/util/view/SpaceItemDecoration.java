/*
 * getItemOffsets reserves room around each item, using grid rules for GridLayoutManager and
 * StaggeredGridLayoutManager and list rules for every other manager, and onDraw paints that room
 * in the gap colour. The constructor turns both sizes from dp into px once. Offsets are read while
 * items are laid out, so a change to setIncludeEdge applies at the next layout.
 */
package com.britevan.util.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps between the items of a list or grid: {@code width} dp between columns (or between
 * the items of a horizontal list) and {@code height} dp between rows (or between the items of a
 * vertical list). The gaps are filled with {@code color}; 0 leaves them transparent. With
 * {@link #setIncludeEdge(boolean)} the same gaps also run along the outer edges.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int mWidth;
    private final int mHeight;
    private final Paint mPaint;
    private boolean mIncludeEdge;

    public SpaceItemDecoration(Context context, int color, float width, float height) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 5 dp at density 2.75 gives 13.75 + 0.5 = 14.25, so 14 px.
        mWidth = (int) (width * density + 0.5f);
        mHeight = (int) (height * density + 0.5f);
        mPaint = new Paint();
        mPaint.setColor(color);
    }

    public void setIncludeEdge(boolean includeEdge) {
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position gets no offsets; outRect stays as it came in.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            int spanCount = grid.getSpanCount();
            int column = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // The span group counts rows by span size, so a full-width item at position 0 forms
            // the first row by itself.
            boolean firstRow = grid.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0;
            setGridOffsets(outRect, column, spanCount, firstRow, grid.getOrientation());
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) manager;
            int column = ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
            // In a staggered grid the first row is taken to be the first spanCount positions.
            setGridOffsets(outRect, column, staggered.getSpanCount(), position < staggered.getSpanCount(), staggered.getOrientation());
        } else {
            // GridLayoutManager is a LinearLayoutManager too, but it is caught above. A null or
            // custom manager gets the vertical list rules.
            boolean horizontal = manager instanceof LinearLayoutManager
                    && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
            boolean first = position == 0;
            if (horizontal) {
                outRect.left = first ? (mIncludeEdge ? mWidth : 0) : mWidth;
                // The end edge is given only to the last item, found by the item count of the
                // layout state.
                outRect.right = mIncludeEdge && position == state.getItemCount() - 1 ? mWidth : 0;
                if (mIncludeEdge) {
                    outRect.top = mHeight;
                    outRect.bottom = mHeight;
                }
            } else {
                outRect.top = first ? (mIncludeEdge ? mHeight : 0) : mHeight;
                outRect.bottom = mIncludeEdge && position == state.getItemCount() - 1 ? mHeight : 0;
                if (mIncludeEdge) {
                    outRect.left = mWidth;
                    outRect.right = mWidth;
                }
            }
        }
    }

    /**
     * Splits the column gap over the columns so that the cells keep nearly the same width: e.g. 3
     * columns with an 8px gap give the columns (0,6) (2,3) (5,0) px left and right.
     */
    private void setGridOffsets(Rect outRect, int column, int spanCount, boolean firstRow, int orientation) {
        // across is the gap between columns and along the gap between rows; in a horizontal grid
        // the two swap.
        int across = orientation == RecyclerView.VERTICAL ? mWidth : mHeight;
        int along = orientation == RecyclerView.VERTICAL ? mHeight : mWidth;
        int start;
        int end;
        int before;
        if (mIncludeEdge) {
            // With edges, 3 columns and an 8 px gap give (8,2) (6,5) (3,8): each inner end plus
            // the next start is 8, and the outer edges are 8 as well.
            start = across - column * across / spanCount;
            end = (column + 1) * across / spanCount;
            // With edges, only the first row gets a gap before it, and every row gets one after
            // it, so the last row gets the outer edge. Without edges, every row but the first has
            // the gap before it.
            before = firstRow ? along : 0;
        } else {
            start = column * across / spanCount;
            end = across - (column + 1) * across / spanCount;
            before = firstRow ? 0 : along;
        }
        int after = mIncludeEdge ? along : 0;
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(start, before, end, after);
        } else {
            // In a horizontal grid the offsets turn: rows run along x and columns along y.
            outRect.set(before, start, after, end);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Alpha 0 covers a color of 0, so transparent gaps are not drawn at all.
        if (mPaint.getAlpha() == 0) {
            return;
        }
        Rect bounds = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds hold the child plus its offsets and margins; the four
            // rectangles below fill the band between them and the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The top and bottom bands span the full width, while the side bands cover only the
            // child's height, so no area is painted twice.
            c.drawRect(bounds.left, bounds.top, bounds.right, top, mPaint);
            c.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, mPaint);
            c.drawRect(bounds.left, top, left, bottom, mPaint);
            c.drawRect(right, top, bounds.right, bottom, mPaint);
        }
    }
}
