/*
 * Collects a packet count and a per-packet value for a red packet in a room, shows their product
 * as the user types, and posts the packet to the red packet API on confirm. onActivityCreated
 * reads the room, type, receiver and remark from the arguments. It then has initView bind the
 * views before initListener attaches the watchers and the confirm handler that use them. The
 * confirm handler checks both inputs and passes the count and the total to sendRedPacket, whose
 * callback closes the dialog, shows the server message or opens a recharge tip.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busliveplugin.apicontroller.httpApi.HttpApiRedPacketController;
import com.britevan.commonview.R;
import com.britevan.commonview.badge.UnitIconLoader;
import com.britevan.libbas.model.HttpNone;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.KeyboardUtils;
import com.britevan.util.utils.ToastUtils;
import app.event.ConfigManager;
import framework.network.api.http.HttpCallback;

/**
 * 发红包弹窗
 */

public class LiveRedEnvelopeAddDialogFragment extends BaseDialogFragment {

    /**
     * Count and per-packet value inputs; both stay null until initView looks them up.
     */
    private EditText amountInput, valueInput;
    /**
     * Shows count times value, recomputed whenever either input changes.
     */
    private TextView totalValueView;

    /**
     * Set from the arguments in onActivityCreated; with no arguments these keep 0 and null and are
     * sent that way.
     */
    private long roomId;
    private int packetType;
    private long receiverId;
    private String remark;

    private void initListener() {
        // Both watchers run the same calculation over both fields, so the result does not depend
        // on which field fired.
        amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field in either input resets the total to 0 without parsing.
                if (TextUtils.isEmpty(amountInput.getText().toString())
                        || TextUtils.isEmpty(valueInput.getText().toString())) {
                    totalValueView.setText("0");
                } else {
                    try {
                        // The cast widens the count to long before multiplying, so the product of
                        // two ints can't overflow. For example, count 3 and value 50 show 150, and
                        // 100000 times 100000 shows 10000000000 rather than a wrapped int.
                        totalValueView.setText((long) Integer.parseInt(amountInput.getText().toString()) *
                                Integer.parseInt(valueInput.getText().toString()) + "");
                    } catch (NumberFormatException e) {
                        // Reached for text that is not an int, such as a number beyond the int
                        // range; the total falls back to 0.
                        totalValueView.setText("0");
                    }
                }
            }
        });
        valueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(amountInput.getText().toString())
                        || TextUtils.isEmpty(valueInput.getText().toString())) {
                    totalValueView.setText("0");
                } else {
                    try {
                        totalValueView.setText((long) Integer.parseInt(amountInput.getText().toString()) *
                                Integer.parseInt(valueInput.getText().toString()) + "");
                    } catch (NumberFormatException e) {
                        totalValueView.setText("0");
                    }
                }
            }
        });
        mRootView.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps that isFastClick reports, so a quick double tap does not send
                // twice.
                if (ClickUtils.isFastClick()) {
                    return;
                }

                // Each empty field stops the send with its own prompt, and the count is checked
                // first.
                if (TextUtils.isEmpty(amountInput.getText().toString())) {
                    ToastUtils.show("请填写数量");
                    return;
                }

                if (TextUtils.isEmpty(valueInput.getText().toString())) {
                    ToastUtils.show("请填写金额");
                    return;
                }

                KeyboardUtils.hideKeyboard(amountInput);
                // The total sent is count times per-packet value, e.g. 5 packets at 20 each gives
                // 100. The count is widened to double before multiplying.
                try {
                    // The count is parsed once for packetNum and again for the amount. If either
                    // field fails to parse, the amount prompt is shown and nothing is sent.
                    sendRedPacket(roomId, packetType, Integer.parseInt(amountInput.getText().toString()),
                            receiverId, remark, (double) Integer.parseInt(amountInput.getText().toString())
                                    * Integer.parseInt(valueInput.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtils.show("请填写金额");
                }
            }
        });
    }

    private void initView() {
        // Loads the coin icon and shows the configured coin name next to the inputs' unit.
        UnitIconLoader.loadUnitIcon((ImageView) mRootView.findViewById(R.id.ivCoin));
        TextView tvCoinUnit = mRootView.findViewById(R.id.tvCoinUnit);
        tvCoinUnit.setText(ConfigManager.getInstance().getCoinName());
        amountInput = mRootView.findViewById(R.id.etAmount);
        valueInput = mRootView.findViewById(R.id.etValue);
        totalValueView = mRootView.findViewById(R.id.tvTotalValue);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_red_envelope_add;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The room, the packet's type, its receiver and remark come from the room that opens it.
        Bundle args = getArguments();
        if (args != null) {
            roomId = args.getLong("roomId");
            packetType = args.getInt("packetType");
            receiverId = args.getLong("receiverId");
            remark = args.getString("remark");
        }
        // initView must run first, because the listeners dereference the views it looks up and
        // would throw a NullPointerException otherwise.
        initView();
        initListener();
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom, spanning the full width at the height of its content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    private void sendRedPacket(long userId, int packetType, int packetNum, long receiverId, String remark, double amount) {
        // The first argument receives the room id from the confirm handler. The empty string and
        // the two 1 values are the same for every packet sent from this dialog.
        HttpApiRedPacketController.sendRedPacket(userId, packetType, "",
                packetNum, 1, 1, receiverId,
                remark, amount, new HttpCallback<HttpNone>() {

                    @Override
                    public void onHttpRet(int httpRet, String msg, HttpNone httpNone) {
                        // 7101: not enough coins, offer recharge
                        if (httpRet == 7101) {
                            // The tip is shown through mContext's fragment manager, so the host
                            // must be a FragmentActivity or the cast throws. This dialog stays
                            // open underneath.
                            NoMoneyTipsDialogFragment dialogFragment = new NoMoneyTipsDialogFragment();
                            dialogFragment.setShowRecharge(true);
                            dialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "NoMoneyTipsDialogFragment");
                            dialogFragment.setOnTipsClickListener(new NoMoneyTipsDialogFragment.OnTipsClickListener() {
                                @Override
                                public void close() {
                                    dialogFragment.dismiss();
                                }

                                @Override
                                public void goRecharge() {
                                    // Opens the coin page by its route and closes only the tip,
                                    // which leaves the send dialog open for another try.
                                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                                    dialogFragment.dismiss();
                                }
                            });
                        } else {
                            // Any other code shows the server message. Only code 1 closes this
                            // dialog, so after a failure the entered values remain for a retry.
                            ToastUtils.show(msg);
                            if (httpRet == 1) {
                                dismiss();
                            }
                        }
                    }
                });
    }

}
