package com.britevan.commonview.view;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.DensityUtils;
import com.britevan.videocommon.adapter.EmojiPagerAdapter;

/**
 * Shows the emoji keys of a text ("[微笑]", the keys of the emoji panel) as their pictures.
 */
public class EmojiTextParser {

    /** The text with each emoji key drawn as its picture, 20 dp square; null reads as "". */
    public static CharSequence parse(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int size = DensityUtils.dp2px(20);
        for (int i = 0; i < EmojiPagerAdapter.KEYS.length; i++) {
            String key = EmojiPagerAdapter.KEYS[i];
            for (int at = builder.toString().indexOf(key); at >= 0; at = builder.toString().indexOf(key, at + key.length())) {
                Drawable drawable = ContextCompat.getDrawable(ApplicationUtil.getContext(), EmojiPagerAdapter.PICTURES[i]);
                drawable.setBounds(0, 0, size, size);
                builder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM), at, at + key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
