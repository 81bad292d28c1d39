/*
 * Keeps a label's text in step with a channel's title and routes taps on it to a callback, through
 * data binding's dirty-flag cycle. setBean and setCallback each record a bit in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only what they cover. Bit 0x1 is the channel, 0x2 the callback and 0x4 a full refresh. The
 * constructor sets the full-refresh bit, so the first pass sets both the text and the click
 * listener, and onClick reads the current callback and channel at tap time.
 */
package com.britevan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a channel into its label: the title as the text, and a tap hands the channel to the
 * callback.
 */
public class TypeLableItemBindingImpl extends TypeLableItemBinding implements View.OnClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public TypeLableItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With 1 as the count, mapBindings collects the single bound view, the root TextView, into
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TypeLableItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The layout's binding tag is cleared once the view has been mapped, and setRootTag then
        // ties the root view to this binding.
        this.typeLable.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x4 rather than OR-ing is enough, because
                // executeBindings treats 0x4 as covering both the text (mask 0x5) and the
                // listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (com.britevan.main.BR.bean == variableId) {
            setBean((com.britevan.libuser.model.AppLiveChannel) variable);
        }
        else if (com.britevan.main.BR.callback == variableId) {
            // The cast is unchecked, so a value of the wrong callback type fails only later, when
            // it is invoked.
            setCallback((com.britevan.util.listener.ClickCallback<com.britevan.libuser.model.AppLiveChannel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.britevan.libuser.model.AppLiveChannel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.britevan.main.BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCallback(@Nullable com.britevan.util.listener.ClickCallback<com.britevan.libuser.model.AppLiveChannel> Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.britevan.main.BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so a change inside the channel never triggers a rebind; a
        // new title shows only after setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass adds its bits for the next rebind instead of losing them.
            mDirtyFlags = 0;
        }
        com.britevan.libuser.model.AppLiveChannel bean = mBean;
        java.lang.String beanTitle = null;

        // Mask 0x5: the text is rewritten when the channel changed or on a full refresh, while a
        // callback change (0x2) alone skips it; a null channel leaves beanTitle null, which clears
        // the text.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.title;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLable, beanTitle);
        }
        // The listener is set only on a full refresh; since onClick reads mCallback at tap time,
        // swapping the callback needs no new listener.
        if ((dirtyFlags & 0x4L) != 0) {
            this.typeLable.setOnClickListener(this);
        }
    }

    /** A tap hands the bound channel to the callback, when there is one. */
    @Override
    public void onClick(View view) {
        com.britevan.util.listener.ClickCallback<com.britevan.libuser.model.AppLiveChannel> callback = mCallback;
        if (callback != null) {
            // mBean is passed as it is and may be null if no channel was bound.
            callback.onClick(mBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): callback
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
