/*
 * Fetches the seek consultant record and, from the server's result code, routes the caller. An
 * approved record (approvalStatus 1) opens the anchor skill list. Other statuses, or result code
 * 3, show SeekAuthTipDialog with the status and record as arguments. Every other outcome toasts
 * the server message.
 */
package com.britevan.commonview.utils;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import framework.network.api.http.HttpCallback;
import com.britevan.busseek.apicontrooler.httpApi.HttpApiSeekController;
import com.britevan.busseek.entity.AppSeekConsultantVO;
import com.britevan.commonview.dialog.SeekAuthTipDialog;
import com.britevan.util.utils.ToastUtils;

/**
 * 寻找达人
 */
public class SeekUtil {

    public static void getSeekConsultant(Context context) {
        HttpApiSeekController.getSeekConsultant(new HttpCallback<AppSeekConsultantVO>() {
            @Override
            public void onHttpRet(int ret, String msg, AppSeekConsultantVO data) {
                // A result of 1 with data means a record exists. Only approvalStatus 1 navigates
                // straight to the list.
                if (ret == 1 && data != null) {
                    if (data.approvalStatus == 1) {//通过
                        ARouter.getInstance().build("/KlcSeek/AnchorSkillListActivity").navigation();
                    } else {//其他审核状态
                        SeekAuthTipDialog authTipDialog = new SeekAuthTipDialog();
                        Bundle bundle = new Bundle();
                        bundle.putInt("status", data.approvalStatus);
                        bundle.putParcelable("AppSeekConsultantVO", data);
                        authTipDialog.setArguments(bundle);
                        // The dialog is shown through the support fragment manager, so the context
                        // passed in must be a FragmentActivity. Any other context makes this cast
                        // throw ClassCastException.
                        authTipDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "SeekAuthTipDialog");
                    }
                } else if (ret == 3) {
                    SeekAuthTipDialog authTipDialog = new SeekAuthTipDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 3);
                    bundle.putParcelable("AppSeekConsultantVO", data);
                    authTipDialog.setArguments(bundle);
                    authTipDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "SeekAuthTipDialog");
                } else {
                    // Any other result, including 1 with null data, only toasts the server's
                    // message.
                    ToastUtils.show(msg);
                }
            }
        });
    }

}
