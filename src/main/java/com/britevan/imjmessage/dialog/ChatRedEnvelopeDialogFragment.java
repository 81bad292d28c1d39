/*
 * A bottom-sheet dialog where the user enters a whole-number amount and sends it as a red packet
 * to one receiver, whose uid comes from the "toUid" argument. onActivityCreated reads that
 * argument and then sets up the views and the confirm button. The confirm handler checks the
 * input, hides the keyboard and calls sendRedEnvelope. The server reply decides what happens next:
 * code 7101 opens a tips dialog that offers a recharge, and any other code shows the server
 * message. Code 1 also notifies the registered listener and closes this dialog.
 */
package com.britevan.imjmessage.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.commonview.dialog.NoMoneyTipsDialogFragment;
import com.britevan.imjmessage.R;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.KeyboardUtils;
import com.britevan.util.utils.ToastUtils;

import framework.network.api.http.HttpCallback;
import app.event.ConfigManager;

public class ChatRedEnvelopeDialogFragment extends BaseDialogFragment {

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chat_red_envelope;
    }

    private EditText amountInput;

    private long receiverUid;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        // Arguments holding "toUid" must be set before the dialog is shown; Bundle.getLong returns
        // 0 when the key is absent.
        receiverUid = args.getLong("toUid");

        // initView assigns amountInput, which the confirm click handler reads.
        initView();
        initListener();
    }

    private void initListener() {
        View tvConfirm = mRootView.findViewById(R.id.tvConfirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks rejected by ClickUtils.isFastClick are dropped with no feedback.
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    ToastUtils.show("请填写金额");
                } else {
                    // The keyboard is hidden before parsing, so it also closes when the input
                    // turns out to be invalid.
                    KeyboardUtils.hideKeyboard(amountInput);
                    try {
                        // Input such as "12.5", or a value above Integer.MAX_VALUE, throws
                        // NumberFormatException and gets the same prompt as empty input. A valid
                        // int such as 50 is widened to 50.0 for sendRedEnvelope.
                        sendRedEnvelope(Integer.parseInt(amountInput.getText().toString()));
                    } catch (NumberFormatException e) {
                        ToastUtils.show("请填写金额");
                    }
                }
            }
        });
    }

    private void initView() {
        TextView tvCoinUnit = mRootView.findViewById(R.id.tvCoinUnit);
        // The unit label next to the amount shows the coin name from ConfigManager.
        tvCoinUnit.setText(ConfigManager.getInstance().getCoinName());

        amountInput = mRootView.findViewById(R.id.etValue);
    }

    /**
     * May stay null; it is checked before use, so sending works without a listener.
     */
    private ChatRedEnvelopeDialogFragment.OnRedEnvelopeSentListener listener;

    public void setOnChatRedEnvelopeListener(ChatRedEnvelopeDialogFragment.OnRedEnvelopeSentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // The dialog slides in with bottomToTopAnim, spans the full width, wraps its content
        // height and is anchored to the bottom edge.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    private void sendRedEnvelope(double amount) {
        // Only the receiver (the uid as a decimal string) and the amount change between calls; the
        // other arguments are constants passed as they are.
        HttpApiRedPacketController.sendRedPacket(
                -1L,
                -1,
                receiverUid + "",
                1,
                2,
                1,
                -1L,
                "",
                amount,
                new HttpCallback<HttpNone>() {
                    @Override
                    public void onHttpRet(int code, String msg, HttpNone data) {
                        if (code == 7101) {
                            //余额不足
                            final NoMoneyTipsDialogFragment fragment = new NoMoneyTipsDialogFragment();
                            fragment.setShowRecharge(true);
                            // mContext must be a FragmentActivity here, or the cast throws
                            // ClassCastException. The tips dialog opens over this dialog, which
                            // stays open.
                            fragment.show(((FragmentActivity) mContext).getSupportFragmentManager(),
                                    "NoMoneyTipsDialogFragment");
                            // The listener is attached after show, which is enough because its
                            // callbacks only fire on later user clicks.
                            fragment.setOnTipsClickListener(new NoMoneyTipsDialogFragment.OnTipsClickListener() {
                                @Override
                                public void close() {
                                    fragment.dismiss();
                                }

                                @Override
                                public void goRecharge() {
                                    // The tips dialog is dismissed after navigation starts; the
                                    // red packet dialog is left open underneath.
                                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                                    fragment.dismiss();
                                }
                            });
                        } else {
                            // The server message is shown for every code except 7101, including
                            // success.
                            ToastUtils.show(msg);
                            // Only code 1 counts as success. The listener then gets the amount
                            // that was sent, for example 50.0 for input "50".
                            if (code == 1) {
                                if (listener != null) {
                                    listener.onSent(amount);
                                }
                                dismiss();
                            }

                        }
                    }
                });
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    /**
     * Notified once per successful send, with the amount as a double.
     */
    public interface OnRedEnvelopeSentListener {
        void onSent(double amount);
    }
}
