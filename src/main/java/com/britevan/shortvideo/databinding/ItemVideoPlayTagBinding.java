package com.britevan.shortvideo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the view of R.layout.item_video_play_tag, one tag of a short video (VideoPlayTagAdapter).
 */
public abstract class ItemVideoPlayTagBinding extends ViewDataBinding {
    public final TextView tvTag;

    protected ItemVideoPlayTagBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }
}
