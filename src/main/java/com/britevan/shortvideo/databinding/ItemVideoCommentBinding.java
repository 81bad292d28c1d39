/*
 * Exposes the comment row's four views as public final fields for the code that fills them in, and
 * declares no variables. The views arrive already found, through the constructor, from the
 * concrete subclass, which also sets the local field count.
 */
package com.britevan.shortvideo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_video_comment, one comment on a short video (VideoCommentDialog).
 */
public abstract class ItemVideoCommentBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvTime;

    protected ItemVideoCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar, TextView tvContent, TextView tvName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
