/*
 * Shows the first-recharge reward list in a centred, full-width dialog and sends the user to the
 * coin page from its button. The list and button are looked up on mRootView in onActivityCreated,
 * and the rewards come only from the fragment's arguments.
 */
package com.britevan.money.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.britevan.base.base.BaseDialogFragment;
import com.britevan.busnobility.model.RechargeGiftVO;
import com.britevan.money.R;
import com.britevan.money.adapter.RechargeGiftAdapter;

/**
 * The first-recharge gift (argument "RechargeGiftVO": its rewards): lists the rewards; the button
 * closes the dialog and opens the coin page to recharge.
 */
public class FirstRechargeDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_first_recharge;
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
        window.setGravity(Gravity.CENTER);
        // Full screen width, height taken from the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView gifts = mRootView.findViewById(R.id.rvFirstRechargeGift);
        gifts.setLayoutManager(new LinearLayoutManager(mContext));
        RechargeGiftAdapter adapter = new RechargeGiftAdapter(mContext);
        gifts.setAdapter(adapter);
        // Without arguments setList is never called.
        if (getArguments() != null) {
            // The list is read under the key "RechargeGiftVO"; a missing key yields null, which
            // goes to setList as is.
            adapter.setList(getArguments().<RechargeGiftVO>getParcelableArrayList("RechargeGiftVO"));
        }
        mRootView.findViewById(R.id.tvFirstRecharge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then routes by path through ARouter; the path string must match
                // the one the coin page is registered under.
                dismiss();
                ARouter.getInstance().build("/KlcMoney/MyCoinActivity").navigation();
            }
        });
    }
}
