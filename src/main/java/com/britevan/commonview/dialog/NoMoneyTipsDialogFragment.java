/*
 * Shows a fixed tip layout whose recharge button is visible only if setShowRecharge(true) was
 * called before onStart. Both buttons only forward to the OnTipsClickListener and never dismiss
 * the dialog themselves, so the listener has to close it.
 */
package com.britevan.commonview.dialog;

import android.view.View;
import android.view.Window;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;

/**
 * Tells the user that their coins do not cover what they tried; offers to close or, when shown
 * with setShowRecharge(true), to recharge. Both choices go to the listener.
 */
public class NoMoneyTipsDialogFragment extends BaseDialogFragment {

    /**
     * Defaults to false, which hides the recharge button.
     */
    private boolean showRecharge;
    private OnTipsClickListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_no_money_tips;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
    }

    /**
     * Visibility and listeners are applied again on every start, so a setShowRecharge call made
     * before a later onStart takes effect then.
     */
    @Override
    public void onStart() {
        super.onStart();
        mRootView.findViewById(R.id.tvRecharge).setVisibility(showRecharge ? View.VISIBLE : View.GONE);
        mRootView.findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener a tap does nothing and the dialog stays open.
                if (listener != null) {
                    listener.close();
                }
            }
        });
        mRootView.findViewById(R.id.tvRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.goRecharge();
                }
            }
        });
    }

    public void setShowRecharge(boolean showRecharge) {
        this.showRecharge = showRecharge;
    }

    public void setOnTipsClickListener(OnTipsClickListener listener) {
        this.listener = listener;
    }

    public interface OnTipsClickListener {
        void close();

        void goRecharge();
    }
}
