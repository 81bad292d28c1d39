/*
 * Holds a row's image view and text view as final fields assigned in the constructor, which the
 * Impl fills from the row's view tree. The code filling each row can then set their content
 * without further lookups.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.item_grade_relist (GradeRelistAdapter): the reward's icon and text.
 */
public abstract class ItemGradeRelistBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivGifIcon;

    @NonNull
    public final android.widget.TextView tvGiftName;

    protected ItemGradeRelistBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivGifIcon, android.widget.TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGifIcon = ivGifIcon;
        this.tvGiftName = tvGiftName;
    }
}
