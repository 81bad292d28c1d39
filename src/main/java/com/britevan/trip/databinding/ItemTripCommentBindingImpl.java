/*
 * Binds a comment row and writes the comment's addtimeStr into an untagged TextView. setViewModel
 * stores the comment, sets dirty bit 0x1 and schedules a pass. invalidateAll sets bit 0x2 for a
 * full refresh. executeBindings takes and clears the flags under the lock, reads mViewModel, and
 * writes the text whenever either bit was set.
 */
package com.britevan.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.buscommon.modelvo.ApiUsersVideoComments;
import com.britevan.trip.BR;
import com.britevan.trip.R;

public class ItemTripCommentBindingImpl extends ItemTripCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views with ids are listed. Slot 1 is left for the TextView that has a binding
     * expression but no id, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvComment, 4);
    }
    // views
    private final android.widget.TextView mboundView1;

    public ItemTripCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: root at 0, the expression TextView at 1, and three views with ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemTripCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layoutComment is the root at slot 0; the other casts read the slots given in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.britevan.util.view.MySpannableTextView) bindings[3]
            );
        // Clears the tags on the root and on the slot-1 TextView after mapping. setRootTag then
        // links this binding to the root.
        this.layoutComment.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and does not depend on a variable being set. The
                // first pass therefore still writes the text, as null if no comment has been set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ApiUsersVideoComments) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ApiUsersVideoComments ViewModel) {
        // The field is assigned before the dirty bit is set, so a pass triggered by that bit reads
        // the new comment.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh rather than overwriting it.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setViewModel that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ApiUsersVideoComments viewModel = mViewModel;
        java.lang.String viewModelAddtimeStr = null;
        // Mask 0x3 covers both bits. For example, a call to setViewModel alone leaves 0x1, and 0x1
        // & 0x3 is nonzero, so the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null comment leaves the string null, so the TextView is given null text
                // instead of throwing.
                if (viewModel != null) {
                    // read viewModel.addtimeStr
                    viewModelAddtimeStr = viewModel.addtimeStr;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelAddtimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
