/*
 * Binds a trip list row by mapping the inflated tree into 13 slots. Because the row's root has an
 * id, it fills slot 0 and is passed to the superclass as layoutItemTrip rather than kept in a
 * private field. The other twelve views come from slots 1 to 12 in the static id table. No
 * variables are bound, so rebinding only sets and clears mDirtyFlags under the instance lock.
 */
package com.britevan.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;

public class ItemTripBindingImpl extends ItemTripBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to array slot; slot 0 is not listed here and holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutVideo, 1);
        sViewsWithIds.put(R.id.ivVideoCover, 2);
        sViewsWithIds.put(R.id.layoutPicture, 3);
        sViewsWithIds.put(R.id.ivPicture, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.layoutAddress, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.avatarIv, 9);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvLike, 12);
    }

    public ItemTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus twelve views with ids, one past the highest slot (12).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order. avatarIv, for example, is slot 9, and the
        // root slot 0 arrives sixth as layoutItemTrip.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.britevan.util.view.ItemLayout) bindings[3]
            , (com.britevan.util.view.ItemLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // The root's tag is cleared after mapping, then setRootTag links this binding to the row
        // view.
        this.layoutItemTrip.setTag(null);
        setRootTag(root);
        // Queues one binding pass by marking the single dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only bit used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the queued executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Always reports success without storing the value; this binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (field count 0), so no rebind is ever requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist to apply, so a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
