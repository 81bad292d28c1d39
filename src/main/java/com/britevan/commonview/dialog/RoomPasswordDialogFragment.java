/*
 * Shows a centred password box and passes the trimmed, non-empty entry to the registered listener
 * before closing. The listener has to be set before the confirm button is tapped, or the entry
 * goes nowhere. The close icon dismisses without calling the listener.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.util.utils.DensityUtils;
import com.britevan.util.utils.ToastUtils;

/**
 * Asks for the password of a password room; the listener joins with what was entered.
 */
public class RoomPasswordDialogFragment extends BaseDialogFragment {

    private OnRoomPasswordListener listener;

    public interface OnRoomPasswordListener {
        void onPasswordEntered(String pwd);
    }

    public void setOnRoomPasswordListener(OnRoomPasswordListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_password;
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
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The dialog is the screen width less 90 dp, which leaves 45 dp on each side when centred.
        // For example, if dp2px(90) gives 270 px on a 1080 px screen, the dialog is 810 px wide.
        layoutParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EditText edit = mRootView.findViewById(R.id.etPassword);
        mRootView.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mRootView.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Because the entry is trimmed, an entry of only spaces counts as empty. It gets the
            // hint toast and never reaches the listener, and the dialog stays open for another
            // try.
            String pwd = edit.getText().toString().trim();
            if (pwd.isEmpty()) {
                ToastUtils.show(getString(R.string.room_password_hint));
                return;
            }
            if (listener != null) {
                listener.onPasswordEntered(pwd);
            }
            // The dialog closes after the listener returns, and it closes whether or not a
            // listener was set.
            dismiss();
        });
    }
}
