/*
 * Keeps four views of a comment row as final fields and the shown comment in mViewModel; the
 * abstract setViewModel leaves writing the comment and rebinding to ItemTrendCommentBindingImpl.
 */
package com.britevan.trend.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.britevan.buscommon.modelvo.ApiUsersVideoComments;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_trend_comment, one comment (CommentAdapter), with one variable, viewModel; the comment's time is bound from it.
 */
public abstract class ItemTrendCommentBinding extends ViewDataBinding {
    public final ImageView ivAvatar;
    /**
     * The row's root view, slot 0 in the Impl.
     */
    public final RelativeLayout layoutComment;
    public final TextView tvComment;
    public final TextView tvName;

    /**
     * Null until setViewModel runs; unlike ItemTrendPlayBinding, this class has no getter.
     */
    protected ApiUsersVideoComments mViewModel;

    protected ItemTrendCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivAvatar
            , RelativeLayout layoutComment
            , TextView tvComment
            , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.layoutComment = layoutComment;
        this.tvComment = tvComment;
        this.tvName = tvName;
    }

    /**
     * Setting the comment only marks the binding dirty; the views change on the next bind pass.
     */
    public abstract void setViewModel(ApiUsersVideoComments viewModel);
}
