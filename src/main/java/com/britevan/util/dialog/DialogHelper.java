package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Builds plain dialogs from a style and a layout; the caller sets them up and shows them.
 */
public class DialogHelper {

    public static Dialog create(Context context, int style, int layout, boolean cancelable, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(context, style);
        dialog.setContentView(layout);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return dialog;
    }
}
