/*
 * Splits the inflated rank screen into its root LinearLayout and three id-bearing views, stores
 * them through FragmentRankBinding, and accepts the view model through setVariable or
 * setViewModel. Rebinding rests on one dirty flag: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reads it, all under the binding's own lock.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;
import com.britevan.ranking.BR;
import com.britevan.ranking.viewmodel.RankViewModel;

/**
 * Concrete binding for fragment_rank: it binds no values, so executeBindings only clears the
 * dirty flag.
 */
public class FragmentRankBindingImpl extends FragmentRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.layoutTabs, 2);
        // With three ids in slots 1 to 3 and the root in slot 0, mapBindings needs an array of 4.
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    private final android.widget.LinearLayout mboundView0;

    public FragmentRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, so reordering the ids without reordering these
        // arguments would give each field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the scheduled pass starts from a complete binding.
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
            // Any nonzero value, including the all-ones start, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for any non-null object that is not a
            // RankViewModel; null passes and clears the stored model.
            setViewModel((RankViewModel) variable);
            return true;
        }
        // Any other id gets false and leaves the stored model unchanged.
        return false;
    }

    /**
     * Unlike invalidateAll, this sets no dirty bit and calls no requestRebind, so storing a model
     * schedules no pass.
     */
    @Override
    public void setViewModel(@Nullable RankViewModel viewModel) {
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
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
