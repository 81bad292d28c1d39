/*
 * Declares the binding for the activity_search layout. It provides static bind and inflate
 * factories that all resolve that one layout resource through ViewDataBinding, public final
 * references to five of the layout's views, and a nullable SearchViewModel slot. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply setViewModel,
 * and getViewModel returns whatever they stored in mViewModel.
 */
package com.britevan.fans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.britevan.fans.R;
import com.britevan.fans.viewmodel.SearchViewModel;

public  abstract class ActivitySearchBinding extends ViewDataBinding {

    /**
     * use bind(View) instead
     */
    @Deprecated
    public static ActivitySearchBinding bind( View root,  Object component) {
        // The component is passed through untyped, and the cast assumes root belongs to an
        // activity_search tree.
        return (ActivitySearchBinding) ViewDataBinding.bind(component, root, R.layout.activity_search);
    }

    /**
     * binds with the default binding component
     */
    public static ActivitySearchBinding bind( View root) {
        return (ActivitySearchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.activity_search);
    }

    /**
     * use inflate(LayoutInflater, ViewGroup, boolean) instead
     */
    @Deprecated
    public static ActivitySearchBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot,  Object component) {
        return (ActivitySearchBinding)inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * inflates with the default binding component
     */
    public static ActivitySearchBinding inflate( LayoutInflater inflater,  ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload, so both inflate paths end in the
        // same inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * use inflate(LayoutInflater) instead
     */
    @Deprecated
    public static ActivitySearchBinding inflate( LayoutInflater inflater,  Object component) {
        // With no parent and attachToRoot false, the inflated tree is returned detached, and the
        // caller must add it to a hierarchy.
        return (ActivitySearchBinding)  inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    /**
     * inflates with the default binding component
     */
    public static ActivitySearchBinding inflate( LayoutInflater inflater) {
        // Calls inflateInternal directly rather than through the deprecated overload, with the
        // same null parent and false attach flag.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount goes to ViewDataBinding, and each view argument is stored unchanged in the
     * matching final field below; subclasses decide which bindings slot feeds each argument.
     */
    protected ActivitySearchBinding( Object component,  View root, int localFieldCount,
         EditText edit,  TextView ivBack,  ImageView ivTxtClear,
         RecyclerView refreshView,  View viewStatusBar) {
        super(component, root, localFieldCount);
        this.edit = edit;
        this.ivBack = ivBack;
        this.ivTxtClear = ivTxtClear;
        this.refreshView = refreshView;
        this.viewStatusBar = viewStatusBar;
    }

     public final EditText edit;
     public final TextView ivBack;
     public final ImageView ivTxtClear;
     public final RecyclerView refreshView;
     public final View viewStatusBar;
     /**
      * Stays null until a subclass's setViewModel stores a value, so getViewModel can return null.
      */
     protected SearchViewModel mViewModel;

    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

}
