/*
 * Wires an inflated guild row. mapBindings collects the root and the five views with ids into a
 * six-slot array, and the constructor hands the five to the base type. One dirty flag, guarded by
 * the instance lock, records whether a bind pass is still owed. The only variable, viewModel, is
 * kept for getViewModel.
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
import com.britevan.libuser.model.RanksDto;

/**
 * Concrete binding for item_rank_guild: it binds no values, so executeBindings only clears the
 * dirty flag.
 */
public class ItemRankGuildBindingImpl extends ItemRankGuildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root LinearLayout, so
     * the ids take 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivGrade, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvOrder, 4);
        sViewsWithIds.put(R.id.tvVotes, 5);
    }

    private final android.widget.LinearLayout mboundView0;

    public ItemRankGuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus the five views in sViewsWithIds. A new view with an
        // id needs both the count and the map raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemRankGuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 local fields nothing observable is watched, which is why onFieldChange can return
        // false.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a bind as pending and asks for one, so hasPendingBindings is true from
        // construction until executeBindings runs.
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
        if (BR.viewModel == variableId) {
            // A value that is not a RanksDto fails this cast with ClassCastException; any other
            // variable id is refused with false.
            setViewModel((RanksDto) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the value: no rebind is requested, so hasPendingBindings does not change here.
     */
    @Override
    public void setViewModel(@Nullable RanksDto viewModel) {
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
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
