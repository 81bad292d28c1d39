package com.britevan.ranking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.britevan.ranking.R;

/**
 * Binding for profitlist_headitme, the head of a rank list: its title.
 */
public abstract class ProfitlistHeaditmeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTitle;

    protected ProfitlistHeaditmeBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profitlist_headitme, root, attachToRoot, component);
    }

    @NonNull
    public static ProfitlistHeaditmeBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.profitlist_headitme, null, false, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfitlistHeaditmeBinding bind(@NonNull View view) {
        return (ProfitlistHeaditmeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.profitlist_headitme);
    }
}
