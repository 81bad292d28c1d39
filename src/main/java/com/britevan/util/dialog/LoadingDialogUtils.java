package com.britevan.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.britevan.util.R;

/**
 * Builds the "busy" dialog that screens show while an upload or request runs. It is returned
 * unshown; callers show and dismiss it around their work.
 */
public class LoadingDialogUtils {

    /**
     * The default loading dialog: it cannot be cancelled by the user and shows the layout's own
     * text.
     */
    public static Dialog createLoadingDialog(Context context) {
        return createLoadingDialog(context, R.style.dialog, R.layout.dialog_loading, false, false, null);
    }

    /**
     * A loading dialog of the given style and layout; a non-empty text replaces the layout's
     * text in its view R.id.text, when the layout has one.
     */
    public static Dialog createLoadingDialog(Context context, int style, int layout, boolean cancelable,
                                             boolean canceledOnTouchOutside, String text) {
        Dialog dialog = DialogHelper.create(context, style, layout, cancelable, canceledOnTouchOutside);
        if (!TextUtils.isEmpty(text)) {
            TextView textView = dialog.findViewById(R.id.text);
            if (textView != null) {
                textView.setText(text);
            }
        }
        return dialog;
    }
}
