/*
 * Shows a bottom sheet for choosing an appointment time as a day, an hour and a ten-minute slot,
 * and reports it to a listener with a type code. onActivityCreated builds four wheels: a day wheel
 * ("尽快", today, tomorrow, the day after, then eleven weekday labels), an hour wheel for today that
 * starts at the current hour, a full 0–23 hour wheel for later days, and a minute wheel. Picking a
 * day changes which of these wheels are visible. On confirm, the wheel positions are turned into a
 * DateParts, choices less than thirty minutes ahead are refused with a toast, and otherwise the
 * listener gets type 0, 1 or 2 and the dialog closes.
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
import com.britevan.util.utils.DateParts;
import com.britevan.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择预约时间弹框
 */
public class SeekOrderTimeDialog extends BaseDialogFragment {

    private NumberPicker dayPicker;   // 日期选择器
    /**
     * Only one of the two hour wheels is visible at a time, chosen by the day wheel:
     * hourTodayPicker for today, hourOtherPicker from tomorrow on.
     */
    private NumberPicker hourTodayPicker; // 今天的小时选择器
    private NumberPicker minutePicker; // 分钟选择器
    private NumberPicker hourOtherPicker; // 其他日期的小时选择器


    private OnTimeSelectListener timeListener;

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_seek_order_time;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 1. 初始化日期选择器
        dayPicker = mRootView.findViewById(R.id.pickerDay);
        // 2.初始化小时选择器
        hourTodayPicker = mRootView.findViewById(R.id.pickerHourToday);
        hourOtherPicker = mRootView.findViewById(R.id.pickerHourOther);
        // 3.初始化分钟选择器
        minutePicker = mRootView.findViewById(R.id.pickerMinute);
        // 从今天起逐天后移，生成日期列表
        DateParts dateParts = new DateParts();
        // 实例化一个动态数据列表
        List<String> dayList = new ArrayList<>();

        dayList.add("尽快");
        dayList.add("今天");

        // 明天若是周日，之后的星期加“下”
        String strWeek = "";
        dateParts.nextDay();
        if (dateParts.getChineseWeekday().equals("周日")) {
            strWeek += "下";
        }
        dayList.add("明天");

        // 后天若是周日，之后的星期加“下”
        dateParts.nextDay();
        if (dateParts.getChineseWeekday().equals("周日")) {
            strWeek += "下";
        }
        // 添加“后天”
        dayList.add("后天");

        //加载后续的十一天数据
        for (int i = 0; i < 11; i++) {
            dateParts.nextDay();
            String strDay = dateParts.getChineseWeekday();
            dayList.add(strWeek + strDay);
            if (strDay.equals("周日")) {
                strWeek += "下";
            }
        }

        dayPicker.setDisplayedValues(dayList.toArray(new String[dayList.size()]));
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(dayList.size() - 1);
        dayPicker.setValue(0);


        // 设置是否可以循环滚动
        dayPicker.setWrapSelectorWheel(false);
        // 禁止编辑
        dayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        dayPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Index 0 ("尽快") needs no time, so all time wheels are hidden. Index 1 shows
                // today's hours, reset to the current hour. Any later index shows the full hour
                // wheel, reset to 11 时. The minute wheel keeps its position in every case.
                if (newVal == 0) {
                    hourTodayPicker.setVisibility(View.INVISIBLE);
                    hourOtherPicker.setVisibility(View.INVISIBLE);
                    minutePicker.setVisibility(View.INVISIBLE);
                } else if (newVal == 1) {
                    hourTodayPicker.setVisibility(View.VISIBLE);
                    hourOtherPicker.setVisibility(View.INVISIBLE);
                    minutePicker.setVisibility(View.VISIBLE);
                    hourTodayPicker.setValue(0);
                } else {
                    hourTodayPicker.setVisibility(View.INVISIBLE);
                    hourOtherPicker.setVisibility(View.VISIBLE);
                    minutePicker.setVisibility(View.VISIBLE);
                    hourOtherPicker.setValue(11);
                }

            }
        });

        //今天的小时选择，从当前小时开始
        List<String> hourTodayList = new ArrayList<>();
        DateParts dataTime = new DateParts();
        String hours = dataTime.getHour() + "";
        // The list runs from the current hour to 23. At 14 时 it holds ten entries, 14 to 23, and
        // index 0 is the current hour. It is built only once, when the dialog opens.
        for (int i = Integer.parseInt(hours); i <= 23; i++) {
            hourTodayList.add(i + "时");
        }
        hourTodayPicker.setMinValue(0);
        hourTodayPicker.setMaxValue(hourTodayList.size() - 1);
        hourTodayPicker.setDisplayedValues(hourTodayList.toArray(new String[hourTodayList.size()]));
        hourTodayPicker.setValue(0);
        // 设置是否可以循环滚动
        hourTodayPicker.setWrapSelectorWheel(false);
        // 禁止编辑
        hourTodayPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        //明天及以后的小时选择，默认11时
        List<String> hourOtherList = new ArrayList<>();
        for (int i = 0; i <= 23; i++) {
            hourOtherList.add(i + "时");
        }
        hourOtherPicker.setMinValue(0);
        hourOtherPicker.setMaxValue(hourOtherList.size() - 1);
        hourOtherPicker.setDisplayedValues(hourOtherList.toArray(new String[hourOtherList.size()]));
        hourOtherPicker.setValue(11);//设置默认值11时
        hourOtherPicker.setWrapSelectorWheel(false);
        hourOtherPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        //设置分钟选择器
        List<String> minuteList = new ArrayList<>();

        // Index i stands for i*10 minutes, which is why the confirm handler multiplies the index
        // by ten.
        minuteList.add("00分");
        minuteList.add("10分");
        minuteList.add("20分");
        minuteList.add("30分");
        minuteList.add("40分");
        minuteList.add("50分");

        minutePicker.setDisplayedValues(minuteList.toArray(new String[minuteList.size()]));
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(minuteList.size() - 1);
        minutePicker.setValue(0);
        minutePicker.setWrapSelectorWheel(false);
        minutePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        // 确定按钮
        mRootView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) return;

                // With no listener set, confirm does nothing, and the dialog is not dismissed
                // either.
                if (timeListener != null) {
                    // Type 0 skips the thirty-minute check entirely.
                    if (dayPicker.getValue() == 0) { //尽快开播的话，时间选择传4小时后
                        DateParts dataTime = new DateParts();
                        dataTime.addHours(4);
                        timeListener.onTimeSelect(0, dataTime);
                        dismiss();
                    } else if (dayPicker.getValue() == 1) {
                        DateParts dateTime = new DateParts();
                        // 由选中项换算出当天的小时
                        int hour = 23 - (hourTodayPicker.getMaxValue() - hourTodayPicker.getValue());
                        dateTime.setHour(hour);
                        dateTime.setMinute(minutePicker.getValue() * 10);
                        // 关键时间的时间差
                        if (dateTime.getTimeMillis() - new DateParts().getTimeMillis() > 30 * 60 * 1000L) { //30分钟
                            timeListener.onTimeSelect(1, dateTime);
                            dismiss();
                        } else {
                            ToastUtils.show("请至少提前半小时预约");
                        }
                    } else { //明天及以后的时间
                        DateParts dateTime = new DateParts();
                        // getMinValue() is 0, so actDay is simply the wheel index. Index 2 (明天)
                        // adds one day, and index 14 adds thirteen.
                        int actDay = dayPicker.getValue() - dayPicker.getMinValue();//相差天数 value - 1
                        dateTime.addDays(actDay - 1);
                        dateTime.setHour(hourOtherPicker.getValue());
                        dateTime.setMinute(minutePicker.getValue() * 10);
                        // 明确时间的最小差
                        if (dateTime.getTimeMillis() - new DateParts().getTimeMillis() > 30 * 60 * 1000L) {
                            timeListener.onTimeSelect(2, dateTime);
                            dismiss();
                        } else {
                            ToastUtils.show("请至少提前半小时预约");
                        }
                    }

                }
            }
        });
    }


    public void setOnSelectTimeListener(OnTimeSelectListener listener) {
        timeListener = listener;
    }


    public interface OnTimeSelectListener {
        void onTimeSelect(int type, DateParts time);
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
