package com.britevan.me.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_setting: a settings row (no code binds it).
 */
public abstract class ItemSettingBinding extends ViewDataBinding {

    protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
