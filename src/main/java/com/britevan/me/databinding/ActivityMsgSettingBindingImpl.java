/*
 * Concrete binding for the message settings layout: it locates the root LinearLayout and the three
 * check boxes in one pass, hands the boxes to the parent fields and keeps a dirty-flag word. The
 * layout binds no variables, so executeBindings only clears the flags and a rebind never touches a
 * view.
 */
package com.britevan.me.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.R;

public class ActivityMsgSettingBindingImpl extends ActivityMsgSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        // Maps each check box id to its slot in the bindings array; slot 0 is the root, so
        // mapBindings needs four entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cbClosePopup, 1);
        sparseIntArray.put(R.id.cbCloseMsgBeep, 2);
        sparseIntArray.put(R.id.cbMsgPush, 3);
    }

    public ActivityMsgSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Reports every variable id as handled even though nothing is stored, so a caller setting
        // any variable never gets false back.
        return true;
    }

    private ActivityMsgSettingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order differs from parameter order: per the id table, the close-beep box sits in
        // slot 2 and the close-popup box in slot 1.
        super(bindingComponent, view, 0, (CheckBox) bindings[2], (CheckBox) bindings[1], (CheckBox) bindings[3]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it, then marks
        // everything dirty for the first pass.
        setRootTag(view);
        invalidateAll();
    }
}
