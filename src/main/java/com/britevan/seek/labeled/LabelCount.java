package com.britevan.seek.labeled;

/**
 * A review tag with how many times it was given (SeekOrderEvaluateListActivity, CommentTagAdapter).
 */
public class LabelCount {

    public String label;
    public int count;

    public LabelCount(String label, int count) {
        this.label = label;
        this.count = count;
    }
}
