/*
 * Shows a bottom sheet where the user picks a duration of one to six hours on a wheel, and reports
 * the choice when confirmed. onActivityCreated fills the wheel and seeds selectedHours from the
 * "duration" argument, then keeps selectedHours in step with the wheel. The confirm button passes
 * the value to the registered listener and dismisses the dialog. setWindowAttributes pins the
 * dialog full width at the bottom of the screen.
 */
package com.britevan.seek.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;

import com.britevan.base.base.BaseDialogFragment;
import com.britevan.seek.R;
import com.britevan.util.utils.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择时长弹框
 */
public class SeekOrderDurationDialog extends BaseDialogFragment {

    /**
     * Always an hour count from 1 to 6, which is the wheel index plus one. It starts at 1 unless a
     * valid argument replaces it.
     */
    private int selectedHours; // 选中的时长
    private OnDurationSelectListener durationListener;


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_seek_order_duration;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        NumberPicker numberPicker = mRootView.findViewById(R.id.numberPicker);
        // getArguments() must be non-null here, so the dialog has to be shown with an arguments
        // Bundle. A missing "duration" key reads as 0.
        int worksId = getArguments().getInt("duration");

        List<String> timeList = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            timeList.add(i + "小时");
        }
        numberPicker.setDisplayedValues(timeList.toArray(new String[timeList.size()]));
        numberPicker.setMinValue(0);
        numberPicker.setMaxValue(timeList.size() - 1);
        // Only values from 1 to 6 are used. An argument of 4 selects index 3 and 4 hours, while 0,
        // a negative value or 7 and above fall back to index 0 and 1 hour.
        if(worksId > 0){
            if(worksId <= 6){
                numberPicker.setValue(worksId - 1);
                selectedHours = worksId;
            }else {
                numberPicker.setValue(0);
                selectedHours = 1;
            }
        }else {
            numberPicker.setValue(0);
            selectedHours = 1;
        }



        // 设置是否可以循环滚动
        numberPicker.setWrapSelectorWheel(false);
        // 禁止编辑
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Converts the wheel index back to hours, so index 2 gives 3.
                selectedHours = newVal + 1;
            }
        });

        // 确定按钮
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                if (durationListener != null) {
                    durationListener.onDurationSelect(selectedHours);
                }
                dismiss();
            }
        });
    }

    public void setOnSelectDurationListener(OnDurationSelectListener listener) {
        durationListener = listener;
    }

    public interface OnDurationSelectListener {
        void onDurationSelect(int duration);
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    protected boolean canCancel() {
        return true;
    }
}
