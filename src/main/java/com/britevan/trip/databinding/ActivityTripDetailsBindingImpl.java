/*
 * Concrete binding for the trip details layout. A static table gives each view that has an id a
 * slot, and mapBindings walks the inflated tree into an array of those slots. The private
 * constructor then casts each slot into the parent's fields. The layout has no variables or
 * observed fields, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings clears the flag without touching any view. Construction always ends with
 * invalidateAll, so one rebind is requested right after creation.
 */
package com.britevan.trip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.trip.R;

public class ActivityTripDetailsBindingImpl extends ActivityTripDetailsBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root view, so the numbering runs from 1 to 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_all, 1);
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.layoutTitle, 3);
        sViewsWithIds.put(R.id.layoutAvatar, 4);
        sViewsWithIds.put(R.id.ivAvatar, 5);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 6);
        sViewsWithIds.put(R.id.btn_back, 7);
        sViewsWithIds.put(R.id.ivShare, 8);
        // Example: R.id.tvName maps to 9, so mapBindings puts the view with that id at
        // bindings[9], and the constructor passes bindings[9] in the tvName position.
        sViewsWithIds.put(R.id.tvName, 9);
        sViewsWithIds.put(R.id.layoutVideo, 10);
        sViewsWithIds.put(R.id.ivVideoCover, 11);
        sViewsWithIds.put(R.id.layoutPicture, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.tvPicNum, 14);
        sViewsWithIds.put(R.id.tvTitle, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.tvCommentNum, 17);
        sViewsWithIds.put(R.id.tvCommentNone, 18);
        sViewsWithIds.put(R.id.rvComment, 19);
        sViewsWithIds.put(R.id.tvCommentMore, 20);
        sViewsWithIds.put(R.id.tvCommentInput, 21);
        sViewsWithIds.put(R.id.tvLike, 22);
        sViewsWithIds.put(R.id.tvCollect, 23);
        sViewsWithIds.put(R.id.tvMessage, 24);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityTripDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root at slot 0 plus the 24 slots in the table. A slot number
        // of 25 or more added to the table would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTripDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so btnBack comes from
        // slot 7 and flAll from slot 1. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[4]
            , (com.britevan.util.view.ItemLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.britevan.util.view.ItemLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            );
        // The root LinearLayout has no entry in the table and always sits in slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried from inflation. setRootTag then stores this binding on
        // the root, so the binding can be found from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
