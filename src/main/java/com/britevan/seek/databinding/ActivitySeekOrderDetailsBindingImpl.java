/*
 * Locates the 35 id'd views of activity_seek_order_details in one walk of the view tree and passes
 * them to the abstract parent in its parameter order. sViewsWithIds gives every id a fixed slot,
 * mapBindings fills a 36-element array, and the private constructor casts each slot to its field
 * type. No variables or expressions are bound, so the binding lifecycle reduces to a dirty flag.
 * invalidateAll sets the flag and executeBindings clears it.
 */
package com.britevan.seek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

public class ActivitySeekOrderDetailsBindingImpl extends ActivitySeekOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 35 in the order the ids are listed. Slot 0 is the root, so the array
        // length given to mapBindings is 36.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRefresh, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvSeekOrderId, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tvStatusProgress0, 5);
        sViewsWithIds.put(R.id.viewStatusProgress0, 6);
        sViewsWithIds.put(R.id.tvStatusProgress1, 7);
        sViewsWithIds.put(R.id.viewStatusProgress1, 8);
        sViewsWithIds.put(R.id.tvStatusProgress2, 9);
        sViewsWithIds.put(R.id.viewStatusProgress2, 10);
        sViewsWithIds.put(R.id.tvStatusProgress3, 11);
        sViewsWithIds.put(R.id.viewStatusProgress3, 12);
        sViewsWithIds.put(R.id.ivAvatar, 13);
        sViewsWithIds.put(R.id.tvUserName, 14);
        sViewsWithIds.put(R.id.tvSkillName, 15);
        sViewsWithIds.put(R.id.layoutPrice, 16);
        sViewsWithIds.put(R.id.ivCoin, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.tvTimePrefix, 19);
        sViewsWithIds.put(R.id.tvTime, 20);
        sViewsWithIds.put(R.id.tvDate, 21);
        sViewsWithIds.put(R.id.tvAddress, 22);
        sViewsWithIds.put(R.id.tvDistance, 23);
        sViewsWithIds.put(R.id.layoutCancel, 24);
        sViewsWithIds.put(R.id.layoutRefuse, 25);
        sViewsWithIds.put(R.id.layoutAppeal, 26);
        sViewsWithIds.put(R.id.layoutHandleIng, 27);
        sViewsWithIds.put(R.id.layoutHandleComplete, 28);
        sViewsWithIds.put(R.id.layoutChat, 29);
        sViewsWithIds.put(R.id.layoutAgree, 30);
        sViewsWithIds.put(R.id.layoutComplete, 31);
        sViewsWithIds.put(R.id.layoutRenewalOrder, 32);
        sViewsWithIds.put(R.id.layoutEvaluate, 33);
        sViewsWithIds.put(R.id.layoutLeave, 34);
        sViewsWithIds.put(R.id.layoutLeaveComplete, 35);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySeekOrderDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes null, mapBindings resolves only the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivitySeekOrderDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the id map gave that field. For example, ivAvatar is the first
        // parameter but reads bindings[13], because R.id.ivAvatar maps to 13. If a view's class in
        // the layout does not match its cast, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        // Slot 0 is the root and must be a LinearLayout. Its tag is cleared, then setRootTag
        // records this binding on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled, even though there is nothing to
        // apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit this binding uses; any nonzero value counts as pending.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is accepted and nothing is kept, so the result is always true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag. After construction, hasPendingBindings returns true (flag 1),
            // and it returns false once this has run.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set before the constructor body runs; the constructor's invalidateAll then
     * replaces the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
