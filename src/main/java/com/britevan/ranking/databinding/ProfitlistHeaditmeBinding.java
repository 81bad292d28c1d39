package com.britevan.ranking.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for profitlist_headitme, the head of a rank list: its title.
 */
public abstract class ProfitlistHeaditmeBinding extends ViewDataBinding {

    public final TextView tvTitle;
    protected ProfitlistHeaditmeBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }
}
