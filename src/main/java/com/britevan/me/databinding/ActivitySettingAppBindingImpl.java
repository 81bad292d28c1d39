/*
 * Finds the thirteen id-carrying views of activity_setting_app once, at construction, and hands
 * them to the parent as typed fields. The layout binds no variables, so executeBindings only
 * clears the dirty flag. mDirtyFlags, guarded by this object's lock, is what hasPendingBindings
 * reports.
 */
package com.britevan.me.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.britevan.me.R;

/**
 * The views of activity_setting_app by id.
 */
public class ActivitySettingAppBindingImpl extends ActivitySettingAppBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aboutUsTv, 1);
        sViewsWithIds.put(R.id.accountCancellation, 2);
        sViewsWithIds.put(R.id.cacheSizeRl, 3);
        sViewsWithIds.put(R.id.cacheSizeTv, 4);
        sViewsWithIds.put(R.id.changePasswordTv, 5);
        sViewsWithIds.put(R.id.distanceCb, 6);
        sViewsWithIds.put(R.id.msgSettingTv, 7);
        sViewsWithIds.put(R.id.phoneRl, 8);
        sViewsWithIds.put(R.id.phoneTv, 9);
        sViewsWithIds.put(R.id.positioningCb, 10);
        sViewsWithIds.put(R.id.tvLoginOut, 11);
        sViewsWithIds.put(R.id.versionNameRl, 12);
        sViewsWithIds.put(R.id.versionNameTv, 13);
    }

    public ActivitySettingAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 14 slots: the root plus the 13 ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private ActivitySettingAppBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast index matches the static block. For example, distanceCb is put at 6 and
        // bindings[6] is cast to CheckBox. Renumbering one side without the other passes a wrong
        // view or throws ClassCastException.
        super(bindingComponent, view, 0, (TextView) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (CheckBox) bindings[6], (TextView) bindings[7], (RelativeLayout) bindings[8], (TextView) bindings[9], (CheckBox) bindings[10], (TextView) bindings[11], (RelativeLayout) bindings[12], (TextView) bindings[13]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions, so clearing the flag is the whole binding
            // pass.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
