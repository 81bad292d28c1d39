/*
 * Binds one pay way row: setBean stores the DTO, sets dirty bit 0x1 and schedules a rebind, and
 * executeBindings later copies bean.name into the text view. The tap listener is installed once
 * and reads mCallback and mBean at click time. Bit 0x4 stands for a full invalidate.
 */
package com.britevan.money.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.britevan.libuser.model.CfgPayWayDTO;
import com.britevan.money.BR;
import com.britevan.money.R;
import com.britevan.util.listener.ClickCallback;

/**
 * Concrete binding for item_pay_method: binding_2 shows bean.name, and a tap on the root hands
 * bean to callback (nothing while either is null).
 */
public class ItemPayMethodBindingImpl extends ItemPayMethodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPayMethodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: slot 0 the root, slot 1 icon from sViewsWithIds, slot 2 the text view found
        // by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPayMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the callback into a local so the null check and the call see the same
                // object.
                ClickCallback<CfgPayWayDTO> callback = mCallback;
                if (callback != null && mBean != null) {
                    callback.onClick(mBean);
                }
            }
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks everything dirty; executeBindings tests it together with the bean
                // bit.
                mDirtyFlags = 0x4L;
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR ids route the layout's variable names to the typed setters; an unknown id returns
        // false so the caller can tell it was not accepted.
        if (BR.bean == variableId) {
            setBean((CfgPayWayDTO) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((ClickCallback<CfgPayWayDTO>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable CfgPayWayDTO Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs listeners registered on this binding that bean changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable ClickCallback<CfgPayWayDTO> Callback) {
        // Read at tap time only, so no rebind is needed.
        this.mCallback = Callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared under the lock, so a setBean arriving during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CfgPayWayDTO bean = mBean;
        // Mask 0x5 is bean (0x1) or invalidate-all (0x4): after setBean the flags are 0x1 and 0x1
        // & 0x5 = 0x1, so the text is set; a null bean writes null text, clearing it.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, bean != null ? bean.name : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
