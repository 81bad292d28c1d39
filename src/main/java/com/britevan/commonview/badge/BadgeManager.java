package com.britevan.commonview.badge;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.util.dialog.TipDialog;

/**
 * Shows the prompts that tell a user what they lack for an action. Kind 1: the coins do not cover
 * it; the prompt offers the recharge screen.
 */
public class BadgeManager {

    public static final int NOT_ENOUGH_COINS = 1;

    private static final BadgeManager INSTANCE = new BadgeManager();

    private BadgeManager() {
    }

    public static BadgeManager getInstance() {
        return INSTANCE;
    }

    public void show(Context context, int kind) {
        if (kind == NOT_ENOUGH_COINS) {
            TipDialog.show(context, "提示", "余额不足，请先充值", "取消", "去充值", new TipDialog.TipCallback() {
                @Override
                public void onConfirm() {
                    ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
