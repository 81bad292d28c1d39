/*
 * Shows a cancelable confirm dialog with two buttons and an optional title and content; an empty
 * title or content hides that view. Custom button labels replace the layout's labels only when
 * they are non-empty. Each button calls its callback method, when a callback is given, and then
 * dismisses the dialog.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.britevan.util.R;

/**
 * 通用提示框
 */
public class TipDialog {

    /**
     * Passing null labels keeps the button texts defined in the layout.
     */
    public static void show(Context context, String title, String content, TipCallback callback) {
        show(context, title, content, null, null, callback);
    }

    public static void show(Context context, String title, String content, String leftBtn, String rightBtn, TipCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_util_tip);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvContent = dialog.findViewById(R.id.tvContent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        tvTitle.setText(title);
        tvContent.setText(content);
        // TextUtils.isEmpty treats both null and "" as empty, so either hides the view after its
        // text is set.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(content)) {
            tvContent.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(leftBtn)) {
            TextView tvLeftBtn = dialog.findViewById(R.id.tvCancel);
            tvLeftBtn.setText(leftBtn);
        }
        if (!TextUtils.isEmpty(rightBtn)) {
            TextView tvRightBtn = dialog.findViewById(R.id.tvConfirm);
            tvRightBtn.setText(rightBtn);
        }

        // Only this button triggers onCancel. Back or an outside touch closes the dialog without
        // notifying the callback.
        dialog.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onCancel();
                }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tvConfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onConfirm();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Both methods are called before the dialog is dismissed, and only from the two buttons.
     */
    public interface TipCallback {
        void onCancel();
        void onConfirm();
    }

}
