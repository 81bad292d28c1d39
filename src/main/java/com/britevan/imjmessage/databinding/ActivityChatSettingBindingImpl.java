/*
 * Binds the chat settings layout: the constructor maps the root LinearLayout and eleven id-bearing
 * views into a twelve-slot array, hands the eleven to the base class, and marks the binding dirty.
 * No variables or observable fields are declared, so each rebind ends with executeBindings
 * clearing mDirtyFlags, and hasPendingBindings reports true only between invalidateAll and that
 * rebind.
 */
package com.britevan.imjmessage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.imjmessage.R;

public class ActivityChatSettingBindingImpl extends ActivityChatSettingBinding  {

    /**
     * Null because the layout includes no other layouts for mapBindings to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array, in document order, and slot 0 is the root
        // LinearLayout. mapBindings therefore needs a size of 12.
        sViewsWithIds.put(R.id.layoutSingle, 1);
        sViewsWithIds.put(R.id.layoutRemarks, 2);
        sViewsWithIds.put(R.id.ivNoChat, 3);
        sViewsWithIds.put(R.id.layoutOne2One, 4);
        sViewsWithIds.put(R.id.layoutO2OVoice, 5);
        sViewsWithIds.put(R.id.ivNoVoice, 6);
        sViewsWithIds.put(R.id.viewO2OVoiceLine, 7);
        sViewsWithIds.put(R.id.ivNoVideo, 8);
        sViewsWithIds.put(R.id.layoutGroup, 9);
        sViewsWithIds.put(R.id.layoutGroupMember, 10);
        sViewsWithIds.put(R.id.ivNoDisturb, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChatSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must exceed the largest slot in sViewsWithIds (11); a slot of 12 or more
        // would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityChatSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: ivNoDisturb
        // is slot 11 yet comes second, and a slot cast to the wrong widget type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read, then setRootTag ties the root to this
        // binding so the binding can be found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind; the local field count of 0 passed above leaves onFieldChange
        // nothing to watch.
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
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
