/*
 * Concrete video playback binding. A static table gives the five views with ids slots 1 to 5, and
 * mapBindings fills a six-slot array from the inflated tree. The constructor casts each slot into
 * the parent's fields and keeps the RelativeLayout root from slot 0. With no variables or observed
 * fields, the dirty-flag methods only track a requested rebind, and executeBindings clears it
 * without changing any view.
 */
package com.britevan.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;

public class ActivityTripPlayVideoBindingImpl extends ActivityTripPlayVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 belongs to the root, so these ids take 1 to 5, and the constructor reads the same
        // indexes.
        sViewsWithIds.put(R.id.txVideoView, 1);
        sViewsWithIds.put(R.id.ivVideoPlay, 2);
        sViewsWithIds.put(R.id.videoSeekBar, 3);
        sViewsWithIds.put(R.id.viewStatusBar, 4);
        sViewsWithIds.put(R.id.btn_back, 5);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ActivityTripPlayVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views with ids. A higher slot number in the table would be
        // out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTripPlayVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnBack is first in the parent's order, but R.id.btn_back was put with 5, so
        // bindings[5] comes first. txVideoView comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (android.view.View) bindings[4]
            );
        // The root has no table entry and always sits in slot 0.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are set, so the rebind it requests sees a
        // complete binding.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
