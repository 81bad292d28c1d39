/*
 * Builds the information bar's binding from an inflated view. A static table maps each view id to
 * a slot, and mapBindings walks the view tree to fill an 18-slot array: slot 0 is the root and
 * slots 1 to 17 are the named views. The private constructor casts those slots into the abstract
 * binding's fields. The layout has no expressions, so a dirty flag is the only state: the
 * constructor sets it and schedules a rebind, and executeBindings clears it.
 */
package com.britevan.one2onelive.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.one2onelive.R;

public class One2oneSvipInformationBindingImpl extends One2oneSvipInformationBinding {

    /**
     * This is null because the layout pulls in no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes cast in the private constructor. For example,
        // R.id.liveTime goes to slot 9, which becomes the liveTime field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.VoiceLiveMarquee, 1);
        sViewsWithIds.put(R.id.ivAnchorFollow, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.ivMinBt, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.ivUserAvatar, 6);
        sViewsWithIds.put(R.id.ivUserName, 7);
        sViewsWithIds.put(R.id.layoutUserInfo, 8);
        sViewsWithIds.put(R.id.liveTime, 9);
        sViewsWithIds.put(R.id.liveUserGold, 10);
        sViewsWithIds.put(R.id.liveUserGoldLin, 11);
        sViewsWithIds.put(R.id.tvAnchorName, 12);
        sViewsWithIds.put(R.id.tvAnchorVoiceHot, 13);
        sViewsWithIds.put(R.id.tvOne2OneGuard, 14);
        sViewsWithIds.put(R.id.tvOne2OnePhone, 15);
        sViewsWithIds.put(R.id.tvRecharge, 16);
        sViewsWithIds.put(R.id.vipFree, 17);
    }

    public One2oneSvipInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus 17 mapped views. Any slot number of 18 or more would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private One2oneSvipInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 observed local fields leaves onFieldChange with nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        ((View) bindings[0]).setTag(null);
        // The line above clears the root's layout tag. setRootTag then stores this binding on the
        // root, which is how DataBindingUtil.getBinding finds it again.
        setRootTag(root);
        // Starts with one pending rebind, so hasPendingBindings reports true until executeBindings
        // has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it replaces the all-ones value from the field
                // initializer.
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock. It schedules executeBindings for later instead of running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, which is true from construction until the queued
            // rebind clears the flags.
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
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll and hasPendingBindings, because all three touch
        // mDirtyFlags.
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
