/*
 * Shows a cancelable popup pinned to the top-right corner of the window, with two actions that are
 * reported through an optional listener. Each action first ignores rapid repeat taps, then calls
 * the matching listener method, then dismisses the dialog. If no listener was set, a tap only
 * dismisses.
 */
package com.britevan.message.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.message.R;
import com.britevan.util.utils.ClickUtils;
import com.britevan.util.utils.DensityUtils;

public class MsgClearDialog extends BaseDialogFragment {

    /**
     * Stays null until setOnMsgClearDialogListener is called; both click handlers check for null
     * before using it.
     */
    private OnMsgClearDialogListener listener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_msg_clear;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRootView.findViewById(R.id.tvMsgClear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap rejected as too fast returns without dismissing, so the dialog stays open.
                if (ClickUtils.isFastClick()) return;

                if (listener != null) {
                    listener.onClear();
                }
                dismiss();
            }
        });

        mRootView.findViewById(R.id.tvMsgDelete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;

                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
            }
        });
    }

    public void setOnMsgClearDialogListener(OnMsgClearDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // -2 is WindowManager.LayoutParams.WRAP_CONTENT, so the window sizes itself to the layout.
        lp.width = -2;
        lp.height = -2;
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        // Converts 35dp to pixels for the device density, which pushes the window down from the
        // top edge.
        lp.y = DensityUtils.dp2px(35);
        window.setAttributes(lp);
    }

    public interface OnMsgClearDialogListener {
        /**
         * 删除聊天记录
         */
        void onDelete();

        /**
         * 清空聊天记录
         */
        void onClear();
    }
}
