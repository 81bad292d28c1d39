/*
 * Turns an inflated one_voice_bottom view into its binding. mapBindings uses the id table to walk
 * the tree into a 12-slot array: slot 0 is the root and slots 1 to 11 are the bar's views. The
 * private constructor casts each slot to the field type of the abstract binding. No expressions
 * are bound, so the only state is a dirty flag that the constructor sets and executeBindings
 * clears.
 */
package com.britevan.onevoicelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.onevoicelive.R;

public class OneVoiceBottomBindingImpl extends OneVoiceBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the constructor's casts. For example, R.id.btn_chat at slot 1
        // becomes the TextView btnChat, and R.id.ivNoneLeft at slot 9 becomes the plain View
        // ivNoneLeft.
        sViewsWithIds.put(R.id.btn_chat, 1);
        sViewsWithIds.put(R.id.ivClear, 2);
        sViewsWithIds.put(R.id.ivFollow, 3);
        sViewsWithIds.put(R.id.ivGame, 4);
        sViewsWithIds.put(R.id.ivGift, 5);
        sViewsWithIds.put(R.id.ivHangUp, 6);
        sViewsWithIds.put(R.id.ivMike, 7);
        sViewsWithIds.put(R.id.ivMusic, 8);
        sViewsWithIds.put(R.id.ivNoneLeft, 9);
        sViewsWithIds.put(R.id.ivVip, 10);
        sViewsWithIds.put(R.id.ivWish, 11);
    }

    public OneVoiceBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 mapped views. A slot number of 12 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OneVoiceBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, the binding is stored on the root, which is how
        // DataBindingUtil.getBinding finds it again.
        setRootTag(root);
        // Starts with one pending rebind, and that rebind only resets the flag.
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
            // Returns true from construction until the queued executeBindings has run, and again
            // after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The viewModel variable is set by the component; no expression reads it.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Passing 0 local fields leaves nothing to observe, so this never asks for a rebind.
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
