package com.britevan.util.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;

/**
 * Text helpers: string resources, coloured HTML snippets, underlined text and the clipboard.
 */
public class ClipboardUtils {

    public static String getString(int res) {
        return ApplicationUtil.getContext().getString(res);
    }

    /**
     * Wraps text in a font tag of the given colour ("#RRGGBB" or "#AARRGGBB"), to be joined with
     * other snippets and turned into styled text by {@link #fromHtml(String)}.
     */
    public static String colorText(String text, String color) {
        return "<font color=\"" + color + "\">" + text + "</font>";
    }

    public static Spanned fromHtml(String html) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }

    /**
     * The text underlined throughout, as for a tappable link.
     */
    public static SpannableString formatText(String text) {
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Puts the text on the clipboard and tells the user.
     */
    public static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) ApplicationUtil.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
            ToastUtils.show("复制成功");
        }
    }
}
