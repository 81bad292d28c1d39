/*
 * Shows a join-room prompt whose title, price line and confirm text depend on the tipType set by
 * setTipData. Type 2 shows the price per ticket (/张) and type 3 the price per minute (/分钟), each
 * followed by the coin name. Type 4 hides the price row and shows the content text instead.
 * Confirm calls the OnRoomOtherListener, when one is set, and then closes the dialog; the close
 * icon only closes it.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.commonview.R;
import com.britevan.util.utils.DensityUtils;

import app.event.ConfigManager;

public class RoomOtherTipDialogFragment extends BaseDialogFragment {

    /**
     * Read only in onActivityCreated, so setTipData has to be called before the dialog is shown; a
     * tipType other than 2, 3 or 4 leaves the layout's own texts and visibility.
     */
    private int tipType;
    /**
     * Used as text as given and joined with the coin name; for example, "10" with type 2 shows 10,
     * the coin name, then /张.
     */
    private String price;
    private OnRoomOtherListener listener;

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_joinroom;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (tipType == 2) {
            ((TextView) mRootView.findViewById(R.id.tv_title)).setText("门票房间");
            mRootView.findViewById(R.id.tv_content).setVisibility(View.GONE);
            TextView priceTV =((TextView) mRootView.findViewById(R.id.tv_price));
            priceTV.setVisibility(View.VISIBLE);
            priceTV.setText(price + ConfigManager.getInstance().getCoinName()+ "/张");
            ((TextView) mRootView.findViewById(R.id.tv_sure)).setText("我要去看看");
        } else if (tipType == 3) {
            ((TextView) mRootView.findViewById(R.id.tv_title)).setText("计时房间");
            mRootView.findViewById(R.id.tv_content).setVisibility(View.GONE);
            TextView priceTV =((TextView) mRootView.findViewById(R.id.tv_price));
            priceTV.setVisibility(View.VISIBLE);
            priceTV.setText(price + ConfigManager.getInstance().getCoinName() + "/分钟");
            ((TextView) mRootView.findViewById(R.id.tv_sure)).setText("我要去看看");
        } else if (tipType == 4) {
            ((TextView) mRootView.findViewById(R.id.tv_title)).setText("贵族房间");
            mRootView.findViewById(R.id.tv_content).setVisibility(View.VISIBLE);
            mRootView.findViewById(R.id.layoutPrice).setVisibility(View.GONE);
            TextView tv_sure =((TextView) mRootView.findViewById(R.id.tv_sure));
            // The margin is changed on the button's existing LayoutParams object, and the cast
            // requires the button's parent to be a LinearLayout; with the price row gone, this
            // puts 15dp above the button.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)tv_sure.getLayoutParams();
            layoutParams.setMargins(0, DensityUtils.dp2px(15),0,0);
            tv_sure.setText("去开通贵族");
        }
        mRootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRootView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, the button only dismisses.
                if (listener != null) {
                    listener.onConfirm();
                }
                dismiss();
            }
        });
    }

    /**
     * Replaces any earlier listener; only the one set at the time of the confirm tap is called.
     */
    public void setOnRoomOtherListener(OnRoomOtherListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = DensityUtils.getScreenWidth() - DensityUtils.dp2px(90);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }

    public interface OnRoomOtherListener {
        void onConfirm();
    }

    /**
     * Stores both values for onActivityCreated to read; price stays a string and is not parsed.
     */
    public void setTipData(int tipType,String price){
        this.tipType = tipType;
        this.price = price;
    }
}
