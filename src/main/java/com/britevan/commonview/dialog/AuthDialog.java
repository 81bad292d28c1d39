package com.britevan.commonview.dialog;

import android.content.Context;

import com.britevan.util.dialog.NoDisturbDialog;

/**
 * Tells the user that the action needs an authenticated account (the server answered openAuth
 * with code 2).
 */
public class AuthDialog {

    private static final AuthDialog INSTANCE = new AuthDialog();

    public static AuthDialog getInstance() {
        return INSTANCE;
    }

    public void show(Context context) {
        NoDisturbDialog.show(context, "请先完成认证", null);
    }
}
