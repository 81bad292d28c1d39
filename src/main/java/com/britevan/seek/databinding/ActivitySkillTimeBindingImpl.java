/*
 * Wraps the inflated skill-time screen, a root LinearLayout holding a RecyclerView and a TextView,
 * so callers get typed views instead of looking them up by id. The public constructor has
 * mapBindings scan the view tree into an array by id. The private constructor casts each slot into
 * the parent's fields. A dirty flag tracks whether a rebind is pending, and since no variables are
 * declared, a rebind does nothing but clear that flag.
 */
package com.britevan.seek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

public class ActivitySkillTimeBindingImpl extends ActivitySkillTimeBinding  {

    /**
     * The layout has no include tags, so mapBindings has no nested bindings to build.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array, and slot 0 is the root LinearLayout.
        // mapBindings therefore needs a size of 3.
        sViewsWithIds.put(R.id.rvSkillTime, 1);
        sViewsWithIds.put(R.id.tvScheduleDescription, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySkillTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySkillTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the parent there are no observable fields to watch; slot 1 must hold a
        // RecyclerView and slot 2 a TextView, or these casts throw ClassCastException during
        // inflation.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, which only resets mDirtyFlags to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variable ids, so the value is dropped and true comes back for any
        // id.
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
