package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A picture row of the edit-information screen; no code of the app binds it. The binding holds only the root.
 */
public abstract class ItemEditInfoImageBinding extends ViewDataBinding {
    protected ItemEditInfoImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
