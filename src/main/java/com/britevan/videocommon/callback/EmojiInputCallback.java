package com.britevan.videocommon.callback;

/**
 * What the emoji pager asks of the input it serves.
 */
public interface EmojiInputCallback {
    /** The delete key: removes the emoji or the character before the cursor. */
    void deleteEmojiOrChar();

    /** An emoji was tapped: its key text (such as "[微笑]") and its picture. */
    void insertEmoji(String key, int res);
}
