/*
 * Builds the tab row as one TextView per title inside a horizontal LinearLayout, and paints the
 * underline itself in dispatchDraw after the children are drawn. Two pieces of state drive it:
 * selected, which setSelect uses to colour and bold each tab, and scrollPosition/scrollOffset,
 * which place the line. With a ViewPager attached, page scrolls move the line and a page selection
 * calls setSelect; without one, a tap calls setSelect directly. setTitles rebuilds the tabs and
 * does not depend on whether the pager is set yet.
 */
package com.britevan.commonview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of tab titles over a ViewPager with a short line under the tab shown. The line follows the
 * pager while it scrolls. Tapping a tab tells the OnTabClickListener first (so it can still see
 * which page was shown) and then turns the pager to that tab.
 */
public class ViewPagerIndicator2 extends LinearLayout {

    public interface OnTabClickListener {
        void onTabClick(int position, String title);
    }

    /**
     * Never null, because setTitles replaces null with an empty array, so the click handlers can
     * index it.
     */
    private String[] titles = new String[0];
    private ViewPager viewPager;
    private OnTabClickListener onTabClickListener;

    /** Colour of the titles not selected, of the selected title, and of the line. */
    private int normalColor = Color.parseColor("#666666");
    private int lightColor = Color.parseColor("#333333");
    private int indicatorColor = Color.parseColor("#FF54A0");

    /**
     * Index of the highlighted tab. It survives setTitles unless the new list is too short, and a
     * colour change applies it again.
     */
    private int selected;
    /** Where the line stands: the page being scrolled from and how far towards the next (0..1). */
    private int scrollPosition;
    private float scrollOffset;

    /**
     * Reused by each dispatchDraw call instead of being created per frame.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public ViewPagerIndicator2(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setTitles(String[] titles) {
        this.titles = titles != null ? titles : new String[0];
        // Old tabs are removed first so that children match titles one to one; setSelect and
        // dispatchDraw find tabs by child index.
        removeAllViews();
        for (int i = 0; i < this.titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(this.titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tab.setPadding(0, 0, 0, dp(6));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTabClickListener != null) {
                        onTabClickListener.onTabClick(position, ViewPagerIndicator2.this.titles[position]);
                    }
                    // With a pager attached, the highlight follows from the pager's onPageSelected
                    // callback. Without one, setSelect is called here so the tap still highlights
                    // the tab.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    } else {
                        setSelect(position);
                    }
                }
            });
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // An index that no longer exists resets to the first tab. For example, selected 3 becomes
        // 0 when the titles shrink to two. setSelect then styles the new tabs and resets the line.
        if (selected >= this.titles.length) selected = 0;
        setSelect(selected);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the left page of the pair being scrolled, and positionOffset is how
                // far it has moved toward the next page, from 0 to 1. dispatchDraw interpolates
                // between these two.
                scrollPosition = position;
                scrollOffset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                // setSelect sets the offset back to 0, so the line snaps under the chosen tab once
                // the page is selected.
                setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void setSelect(int position) {
        selected = position;
        scrollPosition = position;
        scrollOffset = 0f;
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds because setTitles adds only TextView tabs as children.
            TextView tab = (TextView) getChildAt(i);
            boolean isSelected = i == position;
            tab.setTextColor(isSelected ? lightColor : normalColor);
            tab.setTypeface(isSelected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            tab.setSelected(isSelected);
        }
        invalidate();
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        // Applies the current selection again so the existing tabs pick up the new colour.
        setSelect(selected);
    }

    public void setLightColor(int lightColor) {
        this.lightColor = lightColor;
        setSelect(selected);
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        // Only the line uses this colour, so a redraw is enough.
        invalidate();
    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // No line is drawn when there are no tabs or the position is past the last tab, for
        // example before setTitles has been called.
        if (scrollPosition < 0 || scrollPosition >= getChildCount()) return;
        View from = getChildAt(scrollPosition);
        float centerX = (from.getLeft() + from.getRight()) / 2f;
        // Between pages the line's centre moves linearly from this tab's centre to the next one's.
        // For example, centres at 100 and 300 px with offset 0.25 put the line at 150 px. The last
        // tab has no next tab, so the line stays under it.
        if (scrollOffset > 0 && scrollPosition + 1 < getChildCount()) {
            View to = getChildAt(scrollPosition + 1);
            float toCenterX = (to.getLeft() + to.getRight()) / 2f;
            centerX += (toCenterX - centerX) * scrollOffset;
        }
        // The line is 16 dp wide and 3 dp tall and sits 2 dp above the view's bottom. A corner
        // radius of half its height rounds both ends.
        float halfWidth = dp(8);
        float height = dp(3);
        float bottom = getHeight() - dp(2);
        lineRect.set(centerX - halfWidth, bottom - height, centerX + halfWidth, bottom);
        paint.setColor(indicatorColor);
        canvas.drawRoundRect(lineRect, height / 2, height / 2, paint);
    }

    private int dp(float value) {
        // Rounds to the nearest pixel. For example, 3 dp at density 2.75 gives 8.25 + 0.5 = 8.75,
        // which becomes 8 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
