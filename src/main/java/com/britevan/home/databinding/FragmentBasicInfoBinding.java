package com.britevan.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The 资料 tab of the home page; BasicInfoFragment finds its views by id. The binding holds only the root.
 */
public abstract class FragmentBasicInfoBinding extends ViewDataBinding {
    protected FragmentBasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
