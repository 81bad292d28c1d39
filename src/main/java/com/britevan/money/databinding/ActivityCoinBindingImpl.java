/*
 * Connects the activity_coin views to the fields of ActivityCoinBinding. A static table gives each
 * view with an id a numbered slot. mapBindings fills a 27-slot array from the root, with slot 0
 * holding the root LinearLayout, and the private constructor hands the slots to the parent in its
 * parameter order. executeBindings only clears mDirtyFlags, so setting the view model changes no
 * view. The dirty flags are read and written while synchronized on this, and they are what
 * hasPendingBindings reports.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.money.BR;
import com.britevan.money.R;
import com.britevan.money.viewmodel.MyCoinViewModel;

public class ActivityCoinBindingImpl extends ActivityCoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutWrite, 1);
        sViewsWithIds.put(R.id.tvCoinUnit, 2);
        sViewsWithIds.put(R.id.ivCoin, 3);
        sViewsWithIds.put(R.id.tvCoin, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.layoutVip, 6);
        sViewsWithIds.put(R.id.ivVip, 7);
        sViewsWithIds.put(R.id.tvVipInfo, 8);
        sViewsWithIds.put(R.id.tvVipMoney, 9);
        sViewsWithIds.put(R.id.tvPromptTitle, 10);
        sViewsWithIds.put(R.id.tvPromptContent, 11);
        sViewsWithIds.put(R.id.tvCoinConfirm, 12);
        sViewsWithIds.put(R.id.layoutBalanceFirst, 13);
        sViewsWithIds.put(R.id.layoutGift, 14);
        sViewsWithIds.put(R.id.rvGiveGift, 15);
        sViewsWithIds.put(R.id.layoutMount, 16);
        sViewsWithIds.put(R.id.rvGiveMount, 17);
        sViewsWithIds.put(R.id.layoutShortVideo, 18);
        sViewsWithIds.put(R.id.tvShortVideo, 19);
        sViewsWithIds.put(R.id.layoutCoin, 20);
        sViewsWithIds.put(R.id.tvGiveCoinUnit, 21);
        sViewsWithIds.put(R.id.ivCoinGive, 22);
        sViewsWithIds.put(R.id.tvGiveCoinMoney, 23);
        sViewsWithIds.put(R.id.layoutNoble, 24);
        sViewsWithIds.put(R.id.ivNoble, 25);
        sViewsWithIds.put(R.id.tvNoble, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count: the root at 0 plus the 26 ids in sViewsWithIds. sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each slot
        // number must match the view type and name it is passed as.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared first so setRootTag can then tag the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single set bit. Any non-zero value
                // makes hasPendingBindings return true until executeBindings clears it.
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
        // Only BR.viewModel is accepted. Any other id returns false and stores nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MyCoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MyCoinViewModel ViewModel) {
        // Only stores the value; it marks nothing dirty and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field needs a rebind, which matches the 0 local
        // fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since no view reads the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
