/*
 * Finds the comment row's views, with the root serving as layoutComment, and binds one field:
 * executeBindings writes viewModel's addtimeStr into the private TextView in slot 1, which has no
 * id and so no public field.
 */
package com.britevan.trend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.trend.BR;
import com.britevan.trend.R;

public class ItemTrendCommentBindingImpl extends ItemTrendCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from ids; slot 0 is the root and slot 1 is mboundView1.
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvComment, 3);
        sViewsWithIds.put(R.id.tvName, 4);
    }
    private final android.widget.TextView mboundView1;

    public ItemTrendCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, mboundView1 and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemTrendCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // invalidateAll sets bit 0x2 and setViewModel sets 0x1; executeBindings masks with
            // 0x3, so either one causes the time to be written.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel (15) is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUsersVideoComments) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ApiUsersVideoComments viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Marks, notifies and requests a rebind; the TextView changes on the next bind pass,
            // not within this call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiUsersVideoComments viewModel = mViewModel;
        // Example: after setViewModel(c) the flags hold 0x1, and 0x1 & 0x3 is nonzero, so the text
        // becomes c.addtimeStr; with a null model the text is left as it was.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            mboundView1.setText(viewModel.addtimeStr);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
