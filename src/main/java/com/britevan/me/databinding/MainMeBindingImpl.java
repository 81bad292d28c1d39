/*
 * Binds the main_me layout's views to typed fields without binding any data. At construction,
 * mapBindings finds the root and the 35 views that have ids and places them in array slots by the
 * index table below. The constructor then casts each slot and hands them in index order to
 * MainMeBinding. A single dirty flag, read and written only while synchronized on this binding,
 * records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.britevan.me.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.britevan.me.R;

/**
 * The views of main_me by id.
 */
public class MainMeBindingImpl extends MainMeBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 0 means nothing is pending; any other value means a rebind is due.
     */
    private long mDirtyFlags;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.ivGrade, 2);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 3);
        sViewsWithIds.put(R.id.ivNobleGrade, 4);
        sViewsWithIds.put(R.id.ivOpenMedia, 5);
        sViewsWithIds.put(R.id.ivSignIn, 6);
        sViewsWithIds.put(R.id.ivSingInView, 7);
        sViewsWithIds.put(R.id.ivWealthGrade, 8);
        sViewsWithIds.put(R.id.layFans, 9);
        sViewsWithIds.put(R.id.layoutBrowse, 10);
        sViewsWithIds.put(R.id.layoutCollect, 11);
        sViewsWithIds.put(R.id.layoutFollow, 12);
        sViewsWithIds.put(R.id.layoutMeSeekOrder, 13);
        sViewsWithIds.put(R.id.layoutMeTitle, 14);
        sViewsWithIds.put(R.id.layoutSeekOrderAll, 15);
        sViewsWithIds.put(R.id.layoutSeekOrderComplete, 16);
        sViewsWithIds.put(R.id.layoutSeekOrderEvaluate, 17);
        sViewsWithIds.put(R.id.layoutSeekOrderIng, 18);
        sViewsWithIds.put(R.id.layoutSex, 19);
        sViewsWithIds.put(R.id.layoutZan, 20);
        sViewsWithIds.put(R.id.recyclerViewTabMeBottom, 21);
        sViewsWithIds.put(R.id.recyclerViewTabMeTop, 22);
        sViewsWithIds.put(R.id.refreshMe, 23);
        sViewsWithIds.put(R.id.tvCollectNum, 24);
        sViewsWithIds.put(R.id.tvEyeRed, 25);
        sViewsWithIds.put(R.id.tvFansNum, 26);
        sViewsWithIds.put(R.id.tvFollowNum, 27);
        sViewsWithIds.put(R.id.tvId, 28);
        sViewsWithIds.put(R.id.tvIdName, 29);
        sViewsWithIds.put(R.id.tvReadNum, 30);
        sViewsWithIds.put(R.id.tvSeekEvaluateNum, 31);
        sViewsWithIds.put(R.id.tvSeekIngNum, 32);
        sViewsWithIds.put(R.id.tvSign, 33);
        sViewsWithIds.put(R.id.tvUserName, 34);
        sViewsWithIds.put(R.id.tvZanNum, 35);
    }

    public MainMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 36 is the array size: the root at slot 0 plus the 35 mapped views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private MainMeBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are cast in index order, so slot n must hold the view type MainMeBinding expects
        // at that position; a layout change that alters a view's type makes this cast throw
        // ClassCastException.
        super(bindingComponent, view, 0, (RoundedImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[14], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (LinearLayout) bindings[17], (LinearLayout) bindings[18], (LinearLayout) bindings[19], (LinearLayout) bindings[20], (RecyclerView) bindings[21], (RecyclerView) bindings[22], (SmartRefreshLayout) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31], (TextView) bindings[32], (TextView) bindings[33], (TextView) bindings[34], (TextView) bindings[35]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so the binding can be found again from
        // the view.
        setRootTag(view);
        // Sets mDirtyFlags from -1 to 1 and schedules the first executeBindings, which resets it
        // to 0.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to push into views, so a rebind only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The flag is set before the request, so hasPendingBindings reports true until the
        // requested executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Answers true for any id and stores nothing, so setting a variable never triggers a
        // rebind.
        return true;
    }
}
