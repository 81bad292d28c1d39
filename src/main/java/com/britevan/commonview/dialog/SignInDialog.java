/*
 * Shows the current sign-in round and lets the user sign in once. setSignInData must be called
 * before the dialog is shown, because onActivityCreated calls showDays, which reads signInData at
 * once. Confirm either just closes, when today is already signed, or calls the sign-in API. A
 * successful reply replaces signInData, redraws the view while the fragment is still added, and
 * posts SignEvent. A failed reply toasts the server's message.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buspersonalcenter.httpApi.HttpApiAppUser;
import com.britevan.commonview.R;
import com.britevan.libuser.model.ApiSignInDto;
import com.britevan.util.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import frame.lib.base.event.SignEvent;
import framework.network.api.http.HttpCallback;

/**
 * The daily sign-in (setSignInData): the days of the round, signed or not. Signing in is sent to
 * the server; once it is stored the dialog shows the new state and posts SignEvent.
 */
public class SignInDialog extends BaseDialogFragment {

    /**
     * The state on screen: the round's days with their signed flags, and isSign 1 when today is
     * already signed. After a successful sign-in the server's reply replaces it whole.
     */
    private ApiSignInDto signInData;

    public void setSignInData(ApiSignInDto signInData) {
        this.signInData = signInData;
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

    @Override
    protected void setWindowAttributes(Window window) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvTitle)).setText(R.string.sign_in_title);
        showDays();
        mRootView.findViewById(R.id.tvCancel).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(v -> {
            // Once today is signed (isSign 1), the button reads as done and only closes the
            // dialog, so no second sign-in request is sent from that state.
            if (signInData.isSign == 1) {
                dismiss();
                return;
            }
            HttpApiAppUser.signIn(new HttpCallback<ApiSignInDto>() {
                @Override
                public void onHttpRet(int code, String msg, ApiSignInDto data) {
                    if (code == 1 && data != null) {
                        signInData = data;
                        // The reply can arrive after the dialog has closed. showDays needs
                        // getString and mRootView, so the redraw is skipped then, but SignEvent is
                        // still posted so listeners learn of the sign-in.
                        if (isAdded()) {
                            showDays();
                        }
                        EventBus.getDefault().post(new SignEvent());
                    } else {
                        ToastUtils.show(msg);
                    }
                }
            });
        });
    }

    private void showDays() {
        StringBuilder days = new StringBuilder();
        // Each day becomes one line: the day text, plus the signed marker when that day is signed.
        // For example, days 1 and 2 with only day 1 signed give two lines, with the marker on the
        // first. trim then drops the trailing newline.
        for (ApiSignInDto.SignDay day : signInData.signList) {
            days.append(getString(R.string.sign_in_day, day.day))
                    .append(day.isSign == 1 ? getString(R.string.sign_in_signed) : "").append('\n');
        }
        ((TextView) mRootView.findViewById(R.id.tvContent)).setText(days.toString().trim());
        ((TextView) mRootView.findViewById(R.id.tvConfirm)).setText(signInData.isSign == 1 ? R.string.sign_in_done : R.string.sign_in_now);
    }
}
