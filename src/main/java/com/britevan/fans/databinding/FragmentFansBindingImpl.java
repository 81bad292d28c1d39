/*
 * Builds the fans-page binding from an inflated root. mapBindings, called from the public
 * constructor, collects the root and the two id views into an array, which the private constructor
 * casts into fields. invalidateAll sets the one dirty bit and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it.
 */
package com.britevan.fans.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.fans.R;
import com.example.base.BR;
import com.britevan.fans.viewmodel.FansViewModel;

/**
 * Concrete binding for fragment_fans: it binds no values, so executeBindings only clears the
 * dirty flag.
 */
public class FragmentFansBindingImpl extends FragmentFansBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // The id views take slots 1 and 2, since slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentFansBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 entries: the root plus the two id views; keep this in step with
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentFansBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit at once so the first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the viewModel id and returns false for others; a non-FansViewModel value
        // throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FansViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FansViewModel viewModel) {
        // No view of this layout takes a value from the view model.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones, so the binding is pending from creation until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
