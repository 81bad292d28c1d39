package com.britevan.home.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_name (NameActivity): the one text field, its clear button and the nickname tip.
 */
public abstract class ActivityNameBinding extends ViewDataBinding {
    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final TextView tvNameTip;

    protected ActivityNameBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etName, ImageView ivClear, TextView tvNameTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etName = etName;
        this.ivClear = ivClear;
        this.tvNameTip = tvNameTip;
    }
}
