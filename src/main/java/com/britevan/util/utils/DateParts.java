/*
 * Wraps a mutable Calendar that starts at the current time or at a given date, timestamp or parsed
 * string, and reads fields from it, formats it, or moves it by days, hours or set fields. Static
 * helpers split and format millisecond durations, test whether a timestamp falls today or
 * yesterday in the default time zone, build relative time labels, and map a month and day to a
 * Chinese star-sign name. getCalendar returns the live Calendar, so changes made through it show
 * in every getter. Each format call builds a new SimpleDateFormat from its pattern and keeps it in
 * formatter.
 */
package com.britevan.util.utils;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class DateParts {
    /**
     * Set to the current time at construction; the other constructors overwrite it.
     */
    private Calendar calendar = Calendar.getInstance();
    private SimpleDateFormat formatter;

    public DateParts() {
    }

    public String format(String pattern) {
        formatter = new SimpleDateFormat(pattern);
        return formatter.format(calendar.getTime());
    }

    public int getDayOfMonth() {
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    // 获取一周中的第几天
    public int getWeekIndex() {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this gives 0 for Sunday and 6
        // for Saturday.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1;
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMonth() {
        // Calendar.MONTH is zero-based; adding 1 gives 1 for January through 12 for December.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public String getChineseMonth() {
        // Uses the 1-based month from getMonth; the default branch only covers values outside
        // 1–12.
        switch (getMonth()) {
            case 1:
                return "一";
            case 2:
                return "二";
            case 3:
                return "三";
            case 4:
                return "四";
            case 5:
                return "五";
            case 6:
                return "六";
            case 7:
                return "七";
            case 8:
                return "八";
            case 9:
                return "九";
            case 10:
                return "十";
            case 11:
                return "十一";
            case 12:
                return "十二";
            default:
                return "";
        }
    }

    public long getTimeMillis() {
        return calendar.getTimeInMillis();
    }

    public String getChineseWeekday() {
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Same DAY_OF_WEEK numbering as getWeekIndex: 1 is Sunday, 7 is Saturday.
        return dayOfWeek == 1 ? "周日" :
                dayOfWeek == 2 ? "周一" :
                        dayOfWeek == 3 ? "周二" :
                                dayOfWeek == 4 ? "周三" :
                                        dayOfWeek == 5 ? "周四" :
                                                dayOfWeek == 6 ? "周五" :
                                                        dayOfWeek == 7 ? "周六" : "";
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public Date getDate() {
        return calendar.getTime();
    }

    public void nextDay() {
        // add carries over month and year ends, so January 31 plus one day is February 1.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
    }

    public void addDays(int day) {
        calendar.add(Calendar.DAY_OF_MONTH, day);
    }

    public void addHours(int hour) {
        calendar.add(Calendar.HOUR_OF_DAY, hour);
    }

    public void setHour(int i) {
        // Sets the 24-hour field (0–23) and leaves minutes, seconds and milliseconds as they were.
        calendar.set(Calendar.HOUR_OF_DAY, i);
    }

    public void setMinute(int i) {
        calendar.set(Calendar.MINUTE, i);
    }

    /**
     * Parsed with yyyy-MM-dd, so the time of day is local midnight; on a ParseException the trace
     * is printed and the instance keeps the current time.
     */
    public DateParts(String dateStr) {
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(formatter.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public DateParts(String dateStr, String pattern) {
        formatter = new SimpleDateFormat(pattern);
        try {
            calendar.setTime(formatter.parse(dateStr));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public DateParts(Date date) {
        calendar.setTime(date);
    }

    public DateParts(long ts) {
        calendar.setTime(new Date(ts));
    }

    /**
     * 拆分毫秒时间
     * (大于1秒时)
     */
    public static List<Long> splitDuration(long diff) {
        // Returns null when the absolute value is at most 1000 ms, including exactly 1000. Each
        // part is the remainder left by the larger unit: 90061000 ms gives [1, 1, 1, 1]; negative
        // input gives parts that are negative or zero, since Java's remainder keeps the sign.
        if (diff > 1000 || diff < -1000) {
            long sec = diff;
            List<Long> f = new ArrayList<>();
            f.add(sec / (24 * 60 * 60 * 1000));//天
            f.add(sec % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));//小时
            f.add(sec % (60 * 60 * 1000) / (60 * 1000));//分钟
            f.add(sec % (1000 * 60) / (1000));//秒
            return f;
        } else {
            return null;
        }
    }

    /**
     * 是否是今天
     */

    public static boolean isToday(long time) {
        // The start 00:00:00.000 is included and the end 23:59:59.999 is compared strictly, both
        // of the current day.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long today_time = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long tomorrow_time = todayEnd.getTime().getTime();
        return time >= today_time && time < tomorrow_time;
    }

    /**
     * 是否是昨天
     */
    public static boolean isYesterday(long time) {
        // Both bounds move back one calendar day from now before being set to that day's start and
        // end.
        Calendar todayStart = Calendar.getInstance();
        todayStart.add(Calendar.DAY_OF_MONTH, -1);
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long today_time = todayStart.getTime().getTime();
        Calendar todayEnd = Calendar.getInstance();
        todayEnd.add(Calendar.DAY_OF_MONTH, -1);
        todayEnd.set(Calendar.HOUR_OF_DAY, 23);
        todayEnd.set(Calendar.MINUTE, 59);
        todayEnd.set(Calendar.SECOND, 59);
        todayEnd.set(Calendar.MILLISECOND, 999);
        long tomorrow_time = todayEnd.getTime().getTime();
        return time >= today_time && time < tomorrow_time;
    }

    /**
     * 把毫秒数转换成 00:00:00形式
     */
    public static String formatDuration(long diffMS) {
        List<Long> f = splitDuration(diffMS);
        if (f != null) {
            String timeStr = "";
            // Hours are written as days × 24 + hours, unpadded, and only when either is positive:
            // 90061000 ms gives "25:01:01" and 61000 ms gives "01:01". Negative parts fall through
            // to the "00" branches, so negative input gives "00:00".
            if (f.get(0) > 0 || f.get(1) > 0) {
                timeStr += f.get(0) * 24 + f.get(1) + ":";
            }
            if (f.get(2) > 0) {
                if (f.get(2) >= 10) {
                    timeStr += f.get(2) + ":";
                } else {
                    timeStr += "0"+ f.get(2) + ":";
                }
            } else {
                timeStr += "00:";
            }
            if (f.get(3) > 0) {
                if (f.get(3) >= 10) {
                    timeStr += f.get(3);
                } else {
                    timeStr += "0" + f.get(3);
                }
            } else {
                timeStr += "00";
            }
            return timeStr;
        }
        // Also the result for any duration of at most one second either way.
        return "00:00";
    }

    /**
     * 格式化为相对时间
     * （08:00、昨天 20:00、5月1日 09:00）
     */
    public static String formatRelativeTime(DateParts c) {
        long ms = c.getDate().getTime();
        if (DateParts.isToday(ms)) {
            // Today shows only the time and yesterday gets a prefix; anything else, including
            // other years, shows month and day without a year, such as "5月1日 09:00".
            return c.format("HH:mm");
        } else if (DateParts.isYesterday(ms)) {
            return c.format("昨天 HH:mm");
        } else {
            return c.format("M月d日 HH:mm");
        }
    }

    /**
     * 是否在2分钟内
     */
    public static boolean isWithinTwoMinutes(long a, long b) {
        // Math.abs makes argument order irrelevant; a gap of exactly 120000 ms returns false.
        long diff = Math.abs(b - a);
        return diff < 2 * 60 * 1000;
    }

    public static String getConstellation(int month, int day) {
        // Each day value is the first day of the later sign: (1, 20) gives 摩羯座 and (1, 21) gives
        // 水瓶座. A month outside 1–12 returns "", and the day is not range-checked.
        switch (month) {
            case 1:
                return day < 21 ? "摩羯座" : "水瓶座";
            case 2:
                return day < 20 ? "水瓶座" : "双鱼座";
            case 3:
                return day < 21 ? "双鱼座" : "白羊座";
            case 4:
                return day < 21 ? "白羊座" : "金牛座";
            case 5:
                return day < 22 ? "金牛座" : "双子座";
            case 6:
                return day < 22 ? "双子座" : "巨蟹座";
            case 7:
                return day < 23 ? "巨蟹座" : "狮子座";
            case 8:
                return day < 24 ? "狮子座" : "处女座";
            case 9:
                return day < 24 ? "处女座" : "天秤座";
            case 10:
                return day < 24 ? "天秤座" : "天蝎座";
            case 11:
                return day < 23 ? "天蝎座" : "射手座";
            case 12:
                return day < 22 ? "射手座" : "摩羯座";
        }
        return "";
    }
}
