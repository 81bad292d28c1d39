package com.britevan.util.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The banners' emphasised number (a gift count, an amount): a TextView.
 */
public class MagicTextView extends AppCompatTextView {

    public MagicTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
