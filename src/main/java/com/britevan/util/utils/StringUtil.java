package com.britevan.util.utils;

/**
 * String checks.
 */
public class StringUtil {

    /**
     * True when the text holds an emoji: a character outside the basic plane (stored as a
     * surrogate pair) or one of the symbol and dingbat blocks that emoji are drawn from.
     */
    public static boolean isEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            if (cp > 0xFFFF
                    || (cp >= 0x2300 && cp <= 0x23FF)
                    || (cp >= 0x2600 && cp <= 0x27BF)
                    || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0x200D || cp == 0x20E3 || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }
}
