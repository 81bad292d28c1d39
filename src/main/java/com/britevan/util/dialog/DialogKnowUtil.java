/*
 * Sets up a one-button notice dialog from the dialog_no_disturb layout. The given text goes into
 * the name view, and tapping btn_sure runs the optional callback and then dismisses the dialog.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.britevan.util.R;
import com.britevan.util.utils.DensityUtils;

public class DialogKnowUtil {

    public static void showKnowDialog(Context context, String text, DialogKnowCallback callback) {
        final Dialog dialog = DialogHelper.create(context, R.style.dialog, R.layout.dialog_no_disturb, true, true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The width is the screen width minus 90 dp; on a 1080 px wide screen where 90 dp is 270
        // px, the dialog is 810 px wide, and its height wraps the content.
        lp.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        TextView name = dialog.findViewById(R.id.name);
        name.setText(text);
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback may be null, and the dialog is dismissed in either case.
                if(callback != null){
                    callback.onConfirmClick();
                }
                dialog.dismiss();
            }
        });
    }

    public interface DialogKnowCallback {
        void onConfirmClick();
    }
}
