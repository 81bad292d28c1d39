/*
 * Finds item_my_time_axis's five child views by id at construction and keeps the bean variable.
 * setBean and setVariable store the record and report the change. executeBindings writes nothing
 * into the views, so callers set the texts and images themselves. mDirtyFlags, read and written
 * under this object's lock, drives hasPendingBindings.
 */
package com.britevan.me.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.me.BR;
import com.britevan.me.R;
import com.britevan.libuser.model.AppTrendsRecord;

/**
 * The views of item_my_time_axis by id; its variables are held for the code that reads them.
 */
public class ItemMyTimeAxisBindingImpl extends ItemMyTimeAxisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivTag, 2);
        sViewsWithIds.put(R.id.tvChat, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvYear, 5);
    }

    public ItemMyTimeAxisBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root at 0 and the five ids at 1 to 5, in the order of the static block.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemMyTimeAxisBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The casts follow the same indices: ivAvatar 1, ivTag 2, tvChat 3, tvTime 4, tvYear 5.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void setBean(@Nullable AppTrendsRecord bean) {
        this.mBean = bean;
        // BR.bean is 3, so listeners on property 3 hear of the new record; requestRebind then
        // schedules a pass.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 3 (BR.bean) is accepted. setVariable(3, record) stores the record and returns
        // true. setVariable(15, x) returns false and stores nothing.
        if (BR.bean == variableId) {
            setBean((AppTrendsRecord) variable);
            return true;
        }
        return false;
    }
}
