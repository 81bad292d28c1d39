/*
 * The concrete binding for item_live_chat. A static table gives each of the 18 view ids a slot
 * from 1 to 18, with the root RelativeLayout in slot 0. The public constructor has mapBindings
 * fill a 19-slot array once, then passes the slots to the superclass in field order. Because
 * nothing is observed, the only state is mDirtyFlags. It goes from all bits set to 1 through
 * invalidateAll, and to 0 once executeBindings runs, which is what hasPendingBindings reports.
 */
package com.britevan.livecommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.britevan.livecommon.R;

/**
 * Concrete binding for item_live_chat. It declares no variables, so executeBindings only clears the dirty
 * flag.
 */
public class ItemLiveChatBindingImpl extends ItemLiveChatBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Example: R.id.ivChatAvatar goes to slot 2, and the private constructor passes
        // bindings[2] first, which matches the first parameter, ivChatAvatar. Adding a view means
        // adding an entry here, raising the count of 19, and passing the new slot in the matching
        // position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutChatImage, 1);
        sViewsWithIds.put(R.id.ivChatAvatar, 2);
        sViewsWithIds.put(R.id.ivNobleAvatarFrame, 3);
        sViewsWithIds.put(R.id.layoutChatContent, 4);
        sViewsWithIds.put(R.id.ivGuard, 5);
        sViewsWithIds.put(R.id.tvGuard, 6);
        sViewsWithIds.put(R.id.ivNobleGrade, 7);
        sViewsWithIds.put(R.id.tvNobleGrade, 8);
        sViewsWithIds.put(R.id.ivWealthGrade, 9);
        sViewsWithIds.put(R.id.ivChatFans, 10);
        sViewsWithIds.put(R.id.tvChatContent, 11);
        sViewsWithIds.put(R.id.layoutRandom, 12);
        sViewsWithIds.put(R.id.ivRandom, 13);
        sViewsWithIds.put(R.id.layoutTiger, 14);
        sViewsWithIds.put(R.id.ivTiger0, 15);
        sViewsWithIds.put(R.id.ivTiger1, 16);
        sViewsWithIds.put(R.id.ivTiger2, 17);
        sViewsWithIds.put(R.id.tvTranslate, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemLiveChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots means the root in slot 0 plus the 18 views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemLiveChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because the layout observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the layout root. A root other than a RelativeLayout would fail this cast.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root after mapping, before setRootTag stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so a first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough when there are no variables to track separately.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll means a concurrent invalidate is not
            // lost between the read and the reset.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised with all bits set; the constructor's invalidateAll then sets it to 1. It is read
     * and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
