/*
 * Holds the icon and name views of one cell as final fields, set once by the constructor.
 * TabMeTopAdapter reads ivIcon and tvName directly when it binds a position.
 */
package com.britevan.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_me_top: one cell of the me tab's top grid (TabMeTopAdapter).
 */
public abstract class ItemMeTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvName;

    /**
     * Subclasses pass the found views in icon, name order.
     */
    protected ItemMeTopBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
