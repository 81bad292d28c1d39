/*
 * Concrete binding for activity_skill_edit. The public constructor walks the inflated tree once
 * with mapBindings, using sViewsWithIds to place each of 34 id-carrying views in its own slot of a
 * 35-entry array. The private constructor then casts each slot to the type that its base-class
 * field expects. After that, only a 64-bit dirty mask changes: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, all under the lock on this.
 * executeBindings touches no views, so a rebind only clears the mask.
 */
package com.britevan.seek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.seek.R;

public class ActivitySkillEditBindingImpl extends ActivitySkillEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Picture slots come in triples: for picture n, layoutPictureN is at 3n+1, layoutPictureLabelN
     * at 3n+2 and ivPictureN at 3n+3, so picture 5 uses 16, 17 and 18. The skill rows follow from
     * 19 to 34. Slot 0 is never listed because it holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPicture0, 1);
        sViewsWithIds.put(R.id.layoutPictureLabel0, 2);
        sViewsWithIds.put(R.id.ivPicture0, 3);
        sViewsWithIds.put(R.id.layoutPicture1, 4);
        sViewsWithIds.put(R.id.layoutPictureLabel1, 5);
        sViewsWithIds.put(R.id.ivPicture1, 6);
        sViewsWithIds.put(R.id.layoutPicture2, 7);
        sViewsWithIds.put(R.id.layoutPictureLabel2, 8);
        sViewsWithIds.put(R.id.ivPicture2, 9);
        sViewsWithIds.put(R.id.layoutPicture3, 10);
        sViewsWithIds.put(R.id.layoutPictureLabel3, 11);
        sViewsWithIds.put(R.id.ivPicture3, 12);
        sViewsWithIds.put(R.id.layoutPicture4, 13);
        sViewsWithIds.put(R.id.layoutPictureLabel4, 14);
        sViewsWithIds.put(R.id.ivPicture4, 15);
        sViewsWithIds.put(R.id.layoutPicture5, 16);
        sViewsWithIds.put(R.id.layoutPictureLabel5, 17);
        sViewsWithIds.put(R.id.ivPicture5, 18);
        sViewsWithIds.put(R.id.layoutSkillName, 19);
        sViewsWithIds.put(R.id.tvSkillName, 20);
        sViewsWithIds.put(R.id.layoutSkillPrice, 21);
        sViewsWithIds.put(R.id.layoutSkillPriceContent, 22);
        sViewsWithIds.put(R.id.tvSkillPrice, 23);
        sViewsWithIds.put(R.id.layoutSkillTime, 24);
        sViewsWithIds.put(R.id.tvTimeNone, 25);
        sViewsWithIds.put(R.id.layoutTime, 26);
        sViewsWithIds.put(R.id.layoutSkillLabel, 27);
        sViewsWithIds.put(R.id.tvLabelNone, 28);
        sViewsWithIds.put(R.id.layoutLabel, 29);
        sViewsWithIds.put(R.id.layoutSkillWord, 30);
        sViewsWithIds.put(R.id.tvWord, 31);
        sViewsWithIds.put(R.id.tvSkillSave, 32);
        sViewsWithIds.put(R.id.tvSkillDelete, 33);
        sViewsWithIds.put(R.id.layoutProgress, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySkillEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 mapped ids plus the root at slot 0; it has to grow with any id added to the
        // table, or the new slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivitySkillEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow field-name order, not slot order, so each cast pairs a field with its
        // slot. For example, the seventh argument, layoutLabel, reads slot 29, and the last,
        // tvWord, reads slot 31. A view's type in the layout must match its cast, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (com.google.android.material.internal.FlowLayout) bindings[29]
            , (com.britevan.util.view.ItemLayout) bindings[1]
            , (com.britevan.util.view.ItemLayout) bindings[4]
            , (com.britevan.util.view.ItemLayout) bindings[7]
            , (com.britevan.util.view.ItemLayout) bindings[10]
            , (com.britevan.util.view.ItemLayout) bindings[13]
            , (com.britevan.util.view.ItemLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (com.google.android.material.internal.FlowLayout) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            );
        // The root must be a LinearLayout; its tag is cleared once mapBindings has used it, and
        // setRootTag links root back to this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the field initializer has already run; it replaces the all-ones start
        // value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this orders writes to the mask with reads on other threads; requestRebind
        // runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending; after executeBindings this returns false until the
        // next invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id returns true and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are registered, so there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask is the whole pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
