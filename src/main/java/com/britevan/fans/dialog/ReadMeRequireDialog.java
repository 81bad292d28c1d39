/*
 * Shows a two-button tip in the shared dialog_util_tip layout. Its title and text come from this
 * module's strings. Cancel just closes it, while confirm routes to the SvipActivity page through
 * ARouter and then closes.
 */
package com.britevan.fans.dialog;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.fans.R;

/**
 * Told to a user who may not see their visitors: only a noble or a VIP may. Confirming opens the
 * SVIP page.
 */
public class ReadMeRequireDialog extends BaseDialogFragment {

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
     * Left empty so the window keeps what R.style.dialog gives it.
     */
    @Override
    protected void setWindowAttributes(Window window) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(R.string.me_browse);
        ((TextView) mRootView.findViewById(R.id.tvContent)).setText(R.string.read_me_require);
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // navigation is given mContext so the page opens from this dialog's context, and
            // dismiss then removes the tip so it does not stay open behind the new page.
            ARouter.getInstance().build("/KlcMoney/SvipActivity").navigation(mContext);
            dismiss();
        });
    }
}
