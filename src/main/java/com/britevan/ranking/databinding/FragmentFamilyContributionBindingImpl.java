/*
 * Concrete binding for fragment_family_contribution that finds every view once and passes them to
 * the abstract parent. A static table maps each view id to a slot in the array built by
 * mapBindings. The private constructor casts those slots in the parent's parameter order, then
 * tags the root and schedules a first bind. The layout has no variables, so the dirty flag only
 * marks that a bind is pending, and executeBindings just clears it.
 */
package com.britevan.ranking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.ranking.R;

public class FragmentFamilyContributionBindingImpl extends FragmentFamilyContributionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 25 come from this table; slot 0 is not listed, and the constructor reads it
        // as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.smart_Profit, 2);
        sViewsWithIds.put(R.id.layoutRank1, 3);
        sViewsWithIds.put(R.id.ivWrap1, 4);
        sViewsWithIds.put(R.id.ivAvatar1, 5);
        sViewsWithIds.put(R.id.tvName1, 6);
        sViewsWithIds.put(R.id.layoutVotes1, 7);
        sViewsWithIds.put(R.id.ivCoin1, 8);
        sViewsWithIds.put(R.id.tvVotes1, 9);
        sViewsWithIds.put(R.id.layoutRank2, 10);
        sViewsWithIds.put(R.id.ivWrap2, 11);
        sViewsWithIds.put(R.id.ivAvatar2, 12);
        sViewsWithIds.put(R.id.tvName2, 13);
        sViewsWithIds.put(R.id.layoutVotes2, 14);
        sViewsWithIds.put(R.id.ivCoin2, 15);
        sViewsWithIds.put(R.id.tvVotes2, 16);
        sViewsWithIds.put(R.id.layoutRank3, 17);
        sViewsWithIds.put(R.id.ivWrap3, 18);
        sViewsWithIds.put(R.id.ivAvatar3, 19);
        sViewsWithIds.put(R.id.tvName3, 20);
        sViewsWithIds.put(R.id.layoutVotes3, 21);
        sViewsWithIds.put(R.id.ivCoin3, 22);
        sViewsWithIds.put(R.id.tvVotes3, 23);
        sViewsWithIds.put(R.id.recy_Profit, 24);
        sViewsWithIds.put(R.id.tvNone, 25);
    }
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private  long mDirtyFlags = -1L;

    public FragmentFamilyContributionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0 plus the 25 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentFamilyContributionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; for example ivAvatar1
        // comes first but is slot 5, and viewBg comes last but is slot 1. Zero observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup of that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
