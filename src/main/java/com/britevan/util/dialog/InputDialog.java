/*
 * Builds and shows a cancelable text-input dialog. It applies an optional title, prefilled text,
 * hint, input type and length limit, then reports the trimmed text or a cancel through
 * InputCallback. Confirm is refused with a toast when the trimmed text is empty, unless inputNull
 * is true. Each button calls the callback before dismissing. Closing with back or an outside touch
 * dismisses without calling onCancel.
 */
package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.britevan.util.R;
import com.britevan.util.utils.ToastUtils;

/**
 * 通用输入框
 */
public class InputDialog {

    /**
     * @param title 标题
     * @param content 默认内容
     * @param hint 提示语
     * @param inputType 输入框类型（1为数字；2为数字密码；3为密码；其他为默认）
     * @param maxLength 输入内容最大长度
     * @param inputNull 内容是否允许为空，false为不允许，true为允许
     * @param callback 回调
     */
    public static void show(Context context, String title, String content, String hint, int inputType, int maxLength, boolean inputNull, InputCallback callback) {
        Dialog dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(R.layout.dialog_util_input);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        // An empty or null title keeps whatever text the layout already defines.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        EditText contentView = dialog.findViewById(R.id.etContent);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
            // Puts the cursor after the prefilled text. Selection.setSelection needs a Spannable,
            // hence the check.
            Editable etable = contentView.getText();
            if (etable instanceof Spannable) {
                Selection.setSelection(etable, etable.length());
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            contentView.setHint(hint);
        }
        // Any inputType other than 1, 2 or 3 keeps the input type set by the layout.
        if (inputType == 1) {
            contentView.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (inputType == 2) {
            contentView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else if (inputType == 3) {
            contentView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // A maxLength of 0 or less means no limit. setFilters replaces any filters the layout
        // already set.
        if (maxLength > 0 && contentView instanceof EditText) {
            contentView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }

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
                // Whitespace-only input such as "   " trims to empty and is rejected unless
                // inputNull is true, in which case onConfirm receives "".
                if (!TextUtils.isEmpty(contentView.getText().toString().trim()) || inputNull) {
                    if (callback != null) {
                        callback.onConfirm(contentView.getText().toString().trim());
                    }
                    dialog.dismiss();
                } else {
                    ToastUtils.show("内容不能为空！");
                }
            }
        });

        dialog.show();
    }

    /**
     * onConfirm always receives the trimmed text. onCancel fires only from the cancel button.
     */
    public interface InputCallback {
        void onCancel();
        void onConfirm(String input);
    }

}
