/*
 * Tells a user why they cannot publish skills yet and offers to start a consultant application.
 * onActivityCreated reads the status and the earlier application from the arguments and picks the
 * content text from the status. On confirm it routes to the application screen, passing the
 * earlier application's three photo URLs, or nulls when there was none.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busseek.entity.AppSeekConsultantVO;
import com.britevan.commonview.R;

/**
 * Told to a user who may not publish skills yet (SeekUtil): the arguments "status" (the
 * application's approvalStatus, 3 when there is none) and "AppSeekConsultantVO" (the application,
 * null when there is none). Confirming opens the consultant application, filled with the photos
 * of an earlier application.
 */
public class SeekAuthTipDialog extends BaseDialogFragment {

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
     * Leaves the window as the dialog style sets it.
     */
    @Override
    protected void setWindowAttributes(Window window) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments or a missing key both fall back to 3, which selects the "no
        // application" text. Any other status, for example 2, selects the "refused" text.
        int status = args == null ? 3 : args.getInt("status", 3);
        // This is null when there are no arguments or no parcelable under that key. The confirm
        // handler then sends null for all three photos.
        final AppSeekConsultantVO consultant = args == null ? null : (AppSeekConsultantVO) args.getParcelable("AppSeekConsultantVO");

        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(R.string.seekpub_auth_tip_title);
        ((TextView) mRootView.findViewById(R.id.tvContent)).setText(status == 3 ? R.string.seekpub_auth_tip_none : R.string.seekpub_auth_tip_refused);
        TextView confirm = mRootView.findViewById(R.id.tvConfirm);
        confirm.setText(R.string.seekpub_auth_tip_apply);
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no earlier application each photo extra is sent as null, so the target
                // screen gets the keys without values. The route is navigated with mContext, and
                // the tip closes right after.
                ARouter.getInstance().build("/KlcSeek/SeekAuthActivity")
                        .withString("seekPictureFront", consultant == null ? null : consultant.frontView)
                        .withString("seekPictureReverse", consultant == null ? null : consultant.backView)
                        .withString("seekPictureHand", consultant == null ? null : consultant.handsetView)
                        .navigation(mContext);
                dismiss();
            }
        });
    }
}
