/*
 * Wraps an inflated skill-word activity layout: the static table maps eleven view ids to array
 * slots, mapBindings fills a 12-slot array from the view tree, and the private constructor hands
 * those views to the parent class in its own parameter order. With no variables or expressions,
 * the binding's only state is mDirtyFlags. invalidateAll sets the flags and schedules a rebind,
 * executeBindings clears them, and hasPendingBindings reports whether they are still set.
 */
package com.britevan.seek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

public class ActivitySkillWordBindingImpl extends ActivitySkillWordBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array, and slot 0 is the root LinearLayout.
        // mapBindings therefore needs a size of 12.
        sViewsWithIds.put(R.id.tvSkillName, 1);
        sViewsWithIds.put(R.id.etWord, 2);
        sViewsWithIds.put(R.id.tvStudy, 3);
        sViewsWithIds.put(R.id.tvNum, 4);
        sViewsWithIds.put(R.id.layoutOther, 5);
        sViewsWithIds.put(R.id.ivOtherAvatar, 6);
        sViewsWithIds.put(R.id.tvOtherUserName, 7);
        sViewsWithIds.put(R.id.tvRefresh, 8);
        sViewsWithIds.put(R.id.tvOtherDescription, 9);
        sViewsWithIds.put(R.id.tvWordDictionaryTitle, 10);
        sViewsWithIds.put(R.id.tvWordDictionaryContent, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root's view tree and puts each view listed in sViewsWithIds into its
     * slot, which the private constructor then reads.
     */
    public ActivitySkillWordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySkillWordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order, so the EditText from
        // slot 2 comes first and the TextView from slot 1 comes eighth.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag stops the layout tag from being read again. setRootTag then stores
        // this binding on the root so that bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a first rebind is scheduled as soon as it is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables whose changes need their own
                // flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings runs and sets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted and nothing is stored, so this always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
