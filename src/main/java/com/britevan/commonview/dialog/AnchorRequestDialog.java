/*
 * Fills a shared tip layout with a title and a message picked by the status given to setAuditInfo.
 * setAuditInfo must run before the dialog's activity is created, because the text is set only once
 * in onActivityCreated. Cancel closes the dialog. Confirm routes to the anchor application screen
 * through ARouter for any status other than 1, then closes.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;

/**
 * Told to a user who is not an anchor yet, with the state of their anchor application
 * (setAuditInfo: 0 none, 1 under review, 2 refused with its reason). Confirming opens the
 * application, unless it is under review.
 */
public class AnchorRequestDialog extends BaseDialogFragment {

    /**
     * Defaults to 0, so without setAuditInfo the "none" text shows and confirm opens the
     * application.
     */
    private int status;
    /**
     * Used only for status 2; a null or empty reason adds nothing.
     */
    private String reason;

    public void setAuditInfo(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_util_tip;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Empty, so no window size, gravity or animation is changed here.
     */
    @Override
    protected void setWindowAttributes(Window window) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(R.string.anchor_request_title);
        TextView content = mRootView.findViewById(R.id.tvContent);
        if (status == 1) {
            content.setText(R.string.anchor_request_reviewing);
        } else if (status == 2) {
            // Example: status 2 with reason r shows the refused text directly followed by r; an
            // empty reason leaves only the refused text.
            content.setText(getString(R.string.anchor_request_refused) + (TextUtils.isEmpty(reason) ? "" : reason));
        } else {
            // Any status other than 1 or 2, 0 included, lands here.
            content.setText(R.string.anchor_request_none);
        }
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While under review (1) confirm only closes; every other status, unknown ones
                // included, opens the application first.
                if (status != 1) {
                    ARouter.getInstance().build("/KlcAnchorCenter/ApplyAnchorActivity").navigation(mContext);
                }
                dismiss();
            }
        });
    }
}
