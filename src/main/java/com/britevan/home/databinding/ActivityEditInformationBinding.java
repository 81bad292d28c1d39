package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The edit-information screen; EditInformationActivity finds its views by id. The binding holds only the root.
 */
public abstract class ActivityEditInformationBinding extends ViewDataBinding {
    protected ActivityEditInformationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
