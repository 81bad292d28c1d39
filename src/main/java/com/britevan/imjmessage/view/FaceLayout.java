/*
 * An emoji panel made of a ViewPager of face pages from FaceAdapter, one radio indicator per page,
 * and a send button. Face clicks and delete clicks from the adapter, and clicks on the send
 * button, are forwarded to the single OnFaceActionListener when one is set. Changing pages checks
 * the matching indicator.
 */
package com.britevan.imjmessage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.britevan.imjmessage.R;
import com.britevan.imjmessage.adapter.FaceAdapter;
import com.britevan.imjmessage.adapter.FaceImageAdapter;
import com.britevan.util.utils.ClickUtils;

public class FaceLayout extends FrameLayout {

    View rootView;
    ViewPager viewPager;
    RadioGroup indicatorGroup;

    public FaceLayout(Context context) {
        super(context);
        initViews(context);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FaceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_face, this, false);
        indicatorGroup = rootView.findViewById(R.id.radio);
        FaceImageAdapter.OnFaceClickListener faceClickListener = new FaceImageAdapter.OnFaceClickListener() {
            @Override
            public void onFaceClick(String faceName, int faceIndex) {
                if(listener != null) listener.onFaceSelected(faceName, faceIndex);
            }

            @Override
            public void onDeleteClick() {
                if(listener != null) listener.onDelete();
            }
        };
        FaceAdapter adapter = new FaceAdapter(context, faceClickListener);
        viewPager = rootView.findViewById(R.id.viewPager);
        // Keeps up to nine pages on each side alive, so swiping between them does not rebuild
        // their views.
        viewPager.setOffscreenPageLimit(9);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // An indicator's child index equals its page index because indicators are added in
            // page order. The cast assumes the group holds only those RadioButtons.
            @Override
            public void onPageSelected(int i) {
                ((RadioButton) indicatorGroup.getChildAt(i)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewPager.setAdapter(adapter);
        // The page count comes from the adapter, so the number of indicators matches the number of
        // pages.
        int size = adapter.getPageCount();
        for (int i = 0; i < size; i++) {
            RadioButton indicator = (RadioButton) LayoutInflater.from(context).inflate(R.layout.layout_face_indicator, indicatorGroup, false);
            // Each indicator gets its own id, which the RadioGroup uses to keep a single button
            // checked; page 3 gets 10003.
            indicator.setId(10000 + i);
            // The first indicator is checked before it is added, so the group starts with page 0
            // selected.
            if(i == 0){
                indicator.setChecked(true);
            }
            indicatorGroup.addView(indicator);
        }

        rootView.findViewById(R.id.sendBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fast repeated send clicks are dropped.
                if (ClickUtils.isFastClick()) return;
                if(listener != null) listener.onSend();
            }
        });
        addView(rootView);
    }

    /**
     * May be null; each forwarded action checks it first, so clicks are ignored until a listener
     * is set.
     */
    OnFaceActionListener listener;
    public void setListener(OnFaceActionListener listener) {
        this.listener = listener;
    }

    public interface OnFaceActionListener {
        void onFaceSelected(String faceName, int faceIndex);
        void onDelete();
        void onSend();
    }
}
