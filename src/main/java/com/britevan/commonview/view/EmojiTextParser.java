package com.britevan.commonview.view;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.britevan.util.utils.ApplicationUtil;
import com.britevan.util.utils.ResourceUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows text with the app's faces: each face name in it (ResourceUtils, "[微笑]") is drawn as its
 * picture, the size of the text.
 */
public class EmojiTextParser {

    private static final Pattern FACE = Pattern.compile("\\[[^\\[\\]]+\\]");

    /** The text with its face names drawn as faces; "" for null. */
    public static CharSequence parse(String text) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        Matcher matcher = FACE.matcher(builder);
        while (matcher.find()) {
            int resId = ResourceUtils.getFaceResId(matcher.group());
            if (resId != 0) {
                builder.setSpan(new ImageSpan(drawable(resId), ImageSpan.ALIGN_BOTTOM), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /** Shows the text with its faces after the icon iconRes. */
    public static void setTextWithIcon(TextView textView, String text, int iconRes) {
        SpannableStringBuilder builder = new SpannableStringBuilder(" ");
        builder.setSpan(new ImageSpan(drawable(iconRes), ImageSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(' ').append(parse(text));
        textView.setText(builder);
    }

    private static Drawable drawable(int resId) {
        Drawable drawable = ContextCompat.getDrawable(ApplicationUtil.getContext(), resId);
        int size = (int) (ApplicationUtil.getContext().getResources().getDisplayMetrics().scaledDensity * 18);
        drawable.setBounds(0, 0, size, size);
        return drawable;
    }
}
