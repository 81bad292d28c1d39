package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A review row; the 评价 tab shows reviews with the seek module's comment rows. The binding holds only the root.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {
    protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
