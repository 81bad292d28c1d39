package com.britevan.util.utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Text forms of the numbers, durations and titles the screens show.
 */
public class NumberFormatUtil {

    /**
     * A count, price or balance as text: whole values without decimals, others with at most two
     * (e.g. 100.0 gives "100", 12.5 gives "12.5", 3.456 gives "3.46").
     */
    public static String format(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    /**
     * Elapsed time as "mm:ss", or "HH:mm:ss" from one hour on (e.g. 65000 gives "01:05").
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ROOT, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.ROOT, "%02d:%02d", minutes, secs);
    }

    /**
     * A title given in several languages, as "lang:text" entries separated by commas (e.g.
     * "zh:推荐,en:Recommend"), is shown by its Chinese entry; without one, by its first entry.
     */
    public static String formatTitle(String title) {
        String first = null;
        for (String entry : title.split(",")) {
            int colon = entry.indexOf(':');
            String lang = colon >= 0 ? entry.substring(0, colon).trim().toLowerCase(Locale.ROOT) : "";
            String text = (colon >= 0 ? entry.substring(colon + 1) : entry).trim();
            if (lang.startsWith("zh") || lang.equals("cn")) {
                return text;
            }
            if (first == null && !text.isEmpty()) {
                first = text;
            }
        }
        return first != null ? first : title;
    }

    /**
     * Where a downloaded gift animation is kept: the app's cache directory "gift", under the file
     * name of the URL (its last path segment, without a query).
     */
    public static String localPathOf(String url) {
        String name = url;
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        name = name.substring(name.lastIndexOf('/') + 1);
        File dir = new File(ApplicationUtil.getContext().getCacheDir(), "gift");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, name).getAbsolutePath();
    }
}
