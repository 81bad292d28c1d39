/*
 * Shows a dialog from DialogHelper.create whose width is the screen width minus 90dp and whose
 * height wraps its content, with msg in its text view. The sure button calls onConfirm, when a
 * callback is given, and then dismisses the dialog.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.util.R;
import com.britevan.util.utils.DensityUtils;

/**
 * 免打扰弹窗
 */
public class NoDisturbDialog {

    public static void show(Context context, String msg, NoDisturbCallback callback) {
        Dialog dialog = DialogHelper.create(context, R.style.dialog, R.layout.dialog_no_disturb,
                true, true);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();

        // For example, a 1080px-wide screen at density 3 gives 1080 − 270 = 810px.
        params.width = DensityUtils.getScreenWidth() -  DensityUtils.dp2px(90);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // The edited attributes take effect only once they are set back on the window.
        win.setAttributes(params);

        TextView name = dialog.findViewById(R.id.name);
        name.setText(msg);

        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null){
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * There is no cancel method, so any other way of closing the dialog reports nothing.
     */
    public interface NoDisturbCallback {
        void onConfirm();
    }
}
