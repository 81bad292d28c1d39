package com.britevan.commonview.dialog;

import android.app.Dialog;

/**
 * The room the user is in, kept as a dialog over the screens they browse: the room screen hands
 * its dialog in (setDialog), RoomJoiner shows it again (show) or puts it away (dismiss).
 */
public class RoomDialogManager {

    private static final RoomDialogManager INSTANCE = new RoomDialogManager();

    private Dialog dialog;

    public static RoomDialogManager getInstance() {
        return INSTANCE;
    }

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
