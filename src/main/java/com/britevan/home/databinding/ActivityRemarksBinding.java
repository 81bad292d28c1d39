package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The remark screen; RemarksActivity finds its views by id. The binding holds only the root.
 */
public abstract class ActivityRemarksBinding extends ViewDataBinding {
    protected ActivityRemarksBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
