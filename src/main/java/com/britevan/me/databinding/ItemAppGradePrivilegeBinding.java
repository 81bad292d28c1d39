package com.britevan.me.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for item_app_grade_privilege: a grade privilege cell (no code binds it).
 */
public abstract class ItemAppGradePrivilegeBinding extends ViewDataBinding {

    protected ItemAppGradePrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
