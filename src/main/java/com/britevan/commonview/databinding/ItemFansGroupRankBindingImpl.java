package com.britevan.commonview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.commonview.BR;
import com.britevan.commonview.R;
import com.britevan.libuser.model.RanksDto;
import com.britevan.util.utils.ImageBindingAdapter;

/**
 * Binds a RanksDto into the row's avatar, name and amount (the three views tagged binding_1 to
 * binding_3). order, ivOrder, ivGrade and ivCoin are only looked up by id; the adapter sets them.
 */
public class ItemFansGroupRankBindingImpl extends ItemFansGroupRankBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the bound views without ids; slot 0 is the root layoutListItemBg.
        // mapBindings therefore needs a size of 8.
        sViewsWithIds.put(R.id.order, 4);
        sViewsWithIds.put(R.id.ivOrder, 5);
        sViewsWithIds.put(R.id.ivGrade, 6);
        sViewsWithIds.put(R.id.ivCoin, 7);
    }
    // views
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemFansGroupRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFansGroupRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutListItemBg.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag, a full rebind not tied to bean. executeBindings tests
                // 0x3, so either flag refreshes the row.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((RanksDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable RanksDto Bean) {
        // The value is stored before the flag is raised so the scheduled rebind reads the new row.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RanksDto bean = mBean;
        java.lang.String beanAvatar = null;
        java.lang.String beanUsername = null;
        double beanDelta = 0.0;
        java.lang.String beanDeltaString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the views are cleared, not left over from a previous row.
                if (bean != null) {
                    // read bean.avatar
                    beanAvatar = bean.avatar;
                    // read bean.username
                    beanUsername = bean.username;
                    // read bean.delta
                    beanDelta = bean.delta;
                }
                // the amount is shown as a whole number
                beanDeltaString = "" + ((long) beanDelta);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindingAdapter.loadImage(this.mboundView1, beanAvatar, R.mipmap.ic_launcher, R.mipmap.ic_launcher, false);
            TextViewBindingAdapter.setText(this.mboundView2, beanUsername);
            TextViewBindingAdapter.setText(this.mboundView3, beanDeltaString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
