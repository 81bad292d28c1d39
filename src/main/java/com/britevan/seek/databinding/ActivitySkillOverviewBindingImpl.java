/*
 * Concrete binding for the skill detail layout. Its constructor scans the inflated tree once and
 * puts each view with a listed id into a numbered slot of an array. It then casts those slots into
 * the base class's fields and stores itself on the root view. The layout binds no expressions, so
 * the dirty flag only records whether a rebind was requested. invalidateAll sets the flag and
 * schedules a pass, hasPendingBindings reports it, and executeBindings clears it, all under the
 * instance lock.
 */
package com.britevan.seek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

public class ActivitySkillOverviewBindingImpl extends ActivitySkillOverviewBinding  {

    /**
     * Null means that no included layout gets a binding of its own, so mapBindings creates no
     * nested bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot. A view whose id is absent here gets no slot and so cannot reach
     * a field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array, and slot 0 is the root LinearLayout.
        // mapBindings therefore needs a size of 33.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layoutSkillOverviewTitle, 2);
        sViewsWithIds.put(R.id.layoutPicture, 3);
        // R.id.convenientBanner maps to slot 4, which is why the constructor casts bindings[4] to
        // ConvenientBanner for the first view parameter.
        sViewsWithIds.put(R.id.convenientBanner, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvSign, 7);
        sViewsWithIds.put(R.id.layoutTopFollow, 8);
        sViewsWithIds.put(R.id.ivTopFollow, 9);
        sViewsWithIds.put(R.id.tvTopFollowInfo, 10);
        sViewsWithIds.put(R.id.tvFollowTip, 11);
        sViewsWithIds.put(R.id.tvSkillName, 12);
        sViewsWithIds.put(R.id.tvSkillPrice, 13);
        sViewsWithIds.put(R.id.layoutWord, 14);
        sViewsWithIds.put(R.id.tvWord, 15);
        sViewsWithIds.put(R.id.layoutLabel, 16);
        sViewsWithIds.put(R.id.layoutTimeContain, 17);
        sViewsWithIds.put(R.id.layoutTime, 18);
        sViewsWithIds.put(R.id.layoutProcess, 19);
        sViewsWithIds.put(R.id.layoutTip, 20);
        sViewsWithIds.put(R.id.tvTipTitle, 21);
        sViewsWithIds.put(R.id.tvTipContent, 22);
        sViewsWithIds.put(R.id.layoutSkillOverviewTitleWhite, 23);
        sViewsWithIds.put(R.id.viewSkillOverviewStatusBar, 24);
        sViewsWithIds.put(R.id.ivSkillOverviewBack, 25);
        sViewsWithIds.put(R.id.tvSkillNameWhite, 26);
        sViewsWithIds.put(R.id.layoutOtherOperation, 27);
        sViewsWithIds.put(R.id.ivBottomLetter, 28);
        sViewsWithIds.put(R.id.ivBottomGift, 29);
        sViewsWithIds.put(R.id.layoutSave, 30);
        sViewsWithIds.put(R.id.tvAppoint, 31);
        // A new id needs the next free slot, a size one larger in the public constructor, and a
        // matching cast and base-class field.
        sViewsWithIds.put(R.id.tvSkillEdit, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and its descendants and returns the filled slot array. Passing that
     * array to a second constructor lets it be computed before super runs.
     */
    public ActivitySkillOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivitySkillOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. ivBottomGift is
        // the third parameter but comes from bindings[29], while ivBottomLetter is fourth and
        // comes from bindings[28].
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.internal.FlowLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.internal.FlowLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the root itself, cast to LinearLayout. A different root element type in the
        // layout would make this cast fail.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag stops the layout tag from being read again. setRootTag then stores
        // this binding on the root so that bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x1, so hasPendingBindings
        // stays true until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there is no variable to invalidate separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass that later calls executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value, so the binding is
            // pending from construction until the flags are cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set without storing the value, since the layout has no
        // variable to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, as the tracked-field count passed up is 0, so returning
        // false asks for no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is needed because Java does not make writes to a non-volatile long atomic. It
        // also makes the cleared value visible to any thread that calls hasPendingBindings or
        // invalidateAll.
        synchronized(this) {
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
