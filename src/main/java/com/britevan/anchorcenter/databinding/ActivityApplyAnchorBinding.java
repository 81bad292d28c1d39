/*
 * Declares the six text views of the apply-anchor layout as final fields, set once by the
 * constructor from the views the Impl finds. The screen can set each row's text and handle taps
 * without calling findViewById. No data-binding variables are declared.
 */
package com.britevan.anchorcenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of R.layout.activity_apply_anchor (ApplyAnchorActivity): a row per step with its state, the application's state and submit.
 */
public abstract class ActivityApplyAnchorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvRealName;

    @NonNull
    public final android.widget.TextView tvCerNo;

    @NonNull
    public final android.widget.TextView tvIdCard;

    @NonNull
    public final android.widget.TextView tvVideo;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvSubmit;

    /**
     * Arguments follow the field order. The Impl passes 0 for _localFieldCount because nothing is
     * observed.
     */
    protected ActivityApplyAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvRealName, android.widget.TextView tvCerNo, android.widget.TextView tvIdCard, android.widget.TextView tvVideo, android.widget.TextView tvStatus, android.widget.TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRealName = tvRealName;
        this.tvCerNo = tvCerNo;
        this.tvIdCard = tvIdCard;
        this.tvVideo = tvVideo;
        this.tvStatus = tvStatus;
        this.tvSubmit = tvSubmit;
    }
}
