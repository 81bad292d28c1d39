/*
 * Shows a bottom sheet where the user picks a price with a NumberPicker from the StarPriceDO list
 * in the arguments. It preselects the entry equal to the "wechatPrice" argument, or the middle
 * entry when none matches. Each scroll updates selectedId, selectedPrice and the two labels. The
 * confirm button passes the current pair to OnSelectWechatPriceListener and then closes. With a
 * missing or empty list the picker is left unset and confirm only closes.
 */
package com.britevan.commonview.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.buscommon.modeldo.StarPriceDO;
import com.britevan.commonview.R;
import com.britevan.util.utils.ClickUtils;

import app.event.ConfigManager;

import java.util.ArrayList;
import java.util.List;

public class SelectWechatPriceDialog extends BaseDialogFragment {

    private List<StarPriceDO> priceList;
    private TextView priceView;
    private TextView moneyView;
    /**
     * Starts at -1; with a non-empty list it is always replaced in onActivityCreated, and with an
     * empty list the listener is never called, so -1 is never reported.
     */
    private long selectedId = -1;
    private double selectedPrice;
    private OnSelectWechatPriceListener listener;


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
        return R.layout.dialog_select_wechat_price;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TextView) mRootView.findViewById(R.id.tvPriceUnit)).setText(ConfigManager.getInstance().getCoinName() + "/" + getResources().getString(R.string.common_unit_frequency));
        priceView = (TextView) mRootView.findViewById(R.id.tvPrice);
        moneyView = (TextView) mRootView.findViewById(R.id.tvMoney);
        NumberPicker numberPicker = (NumberPicker) mRootView.findViewById(R.id.numberPicker);
        // 填充数据
        double wechatPrice = getArguments().getDouble("wechatPrice");
        priceList = getArguments().getParcelableArrayList("wechatPriceList");
        if (priceList != null && priceList.size() > 0) {
            List<String> priceTexts = new ArrayList<String>();
            int position = -1;
            // Builds the picker labels in list order, casting each price to int, so 12.5 shows as
            // 12. The whole list is scanned, so when several prices equal wechatPrice exactly, the
            // last one wins.
            for (int i = 0; i < priceList.size(); ++i) {
                StarPriceDO temp = priceList.get(i);
                priceTexts.add((int) temp.price + "");
                if (temp.price == wechatPrice) {
                    selectedId = temp.id;
                    selectedPrice = wechatPrice;
                    position = i;
                }
            }
            // Picker index i maps to priceList.get(i), which is why the range is 0 to size − 1;
            // the value-change listener relies on this mapping.
            numberPicker.setDisplayedValues(priceTexts.toArray(new String[priceTexts.size()]));
            numberPicker.setMinValue(0);
            numberPicker.setMaxValue(priceTexts.size() - 1);
            if (position > -1) {
                numberPicker.setValue(position);
                priceView.setText((int) priceList.get(position).price + "");
                moneyView.setText("（" + (int) priceList.get(position).money + getResources().getString(R.string.common_unit_yuan) + "/" + getResources().getString(R.string.common_unit_frequency) + "）");
            } else {
                // With no match the middle index is used: 5 entries give 5/2 = 2, the third; 4
                // entries also give 2.
                numberPicker.setValue(priceList.size() / 2);
                selectedId = priceList.get(priceList.size() / 2).id;
                selectedPrice = priceList.get(priceList.size() / 2).price;
                priceView.setText((int) priceList.get(priceList.size() / 2).price + "");
                moneyView.setText("（" + (int) priceList.get(priceList.size() / 2).money + getResources().getString(R.string.common_unit_yuan) + "/" + getResources().getString(R.string.common_unit_frequency) + "）");
            }
            // With wrapping off, the first and last entries stay at the ends of the wheel;
            // blocking descendant focus keeps the picker's inner text field from taking focus.
            numberPicker.setWrapSelectorWheel(false);
            numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

            //滑动选中触发
            numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // newVal is the picker index, so it indexes priceList directly and updates
                    // both the stored selection and the labels.
                    selectedId = priceList.get(newVal).id;
                    selectedPrice = priceList.get(newVal).price;
                    priceView.setText((int) priceList.get(newVal).price + "");
                    moneyView.setText("（" + (int) priceList.get(newVal).money + getResources().getString(R.string.common_unit_yuan) + "/" + getResources().getString(R.string.common_unit_frequency) + "）");
                }
            });
        }

        //点击确定
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The listener is called only when the list has entries; the dialog is dismissed
                // in either case.
                if (priceList != null && priceList.size() > 0) {
                    if (listener != null) listener.onPriceSelected(selectedId, selectedPrice);
                }
                dismiss();
            }
        });

    }

    public void setOnSelectWechatPriceListener(OnSelectWechatPriceListener listener) {
        this.listener = listener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in from the bottom at full width, with its height taken from the content.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }


    /**
     * 选择微信价格回调
     */
    public interface OnSelectWechatPriceListener {
        void onPriceSelected(long id, double price);
    }
}
