/*
 * Inflates or binds R.layout.item_common_words and exposes its text view for callers to fill. The
 * short inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated ones, which hand the layout id to ViewDataBinding to create the concrete binding.
 */
package com.britevan.imjmessage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

/**
 * Holds the views of R.layout.item_common_words, one quick phrase row of the chat screen.
 * Only tvCommonWords is exposed, and the layout declares no variables.
 */
public abstract class ItemCommonWordsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped slot; it is not null as long as the layout keeps
     * a view with id tvCommonWords.
     */
    @NonNull
    public final TextView tvCommonWords;

    protected ItemCommonWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvCommonWords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommonWords = tvCommonWords;
    }

    @NonNull
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect with a non-null root, and then the inflated view is added
        // to it at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemCommonWordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemCommonWordsBinding>inflateInternal(inflater, R.layout.item_common_words, null, false, component);
    }

    /**
     * The view must be the root of an inflated item_common_words layout.
     */
    public static ItemCommonWordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonWordsBinding bind(@NonNull View view, @Nullable Object component) {
        // The default-component overload above resolves to this one; the cast relies on the mapper
        // answering R.layout.item_common_words with this class's subtype.
        return (ItemCommonWordsBinding)bind(component, view, R.layout.item_common_words);
    }
}
