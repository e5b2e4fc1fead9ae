/*
 * Date helpers built on SimpleDateFormat that parse and format strings, mostly in the yyyy-MM-dd
 * HH:mm:ss layout, using the device's default time zone and locale. Each method catches parse
 * failures and prints the stack trace. The fallbacks differ by method: the current time, false, or
 * an empty string.
 */
package com.dorratec.novel.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtils {
    public static int daysBetween(String smdate, String bdate) {
        return daysBetween(smdate, bdate, "yyyy-MM-dd");
    }

    /**
     * If a string fails to parse, its calendar keeps the current time, so the result is measured
     * from now. The millisecond gap is divided by 86400000 and truncated toward zero: a 36-hour
     * gap gives 1, and a bdate earlier than smdate gives a negative count.
     */
    public static int daysBetween(String smdate, String bdate, String patten) {
        int betweenDays = 0;
        SimpleDateFormat sd = new SimpleDateFormat(patten);
        Calendar cal = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        try {
            cal.setTime(sd.parse(smdate));
            cal2.setTime(sd.parse(bdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long b1 = cal.getTimeInMillis();
        long b2 = cal2.getTimeInMillis();

        betweenDays = Integer.parseInt(String.valueOf((b2 - b1) / (1000 * 3600 * 24)));
        return betweenDays;
    }

    /**
     * When either time does not parse the result is false. Equal times return false.
     */
    public static boolean daysTime(String startTime, String endTime, String patten) {
        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        Date beginTime = null;
        Date currentTime = null;
        try {
            beginTime = sdf.parse(startTime);
            currentTime = sdf.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        // True only when the start is strictly earlier than the end.
        if (beginTime.before(currentTime)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 将总秒数转换成具体时间
     * 
     * @param seconds
     *            总秒数
     * @return String:xx小时xx分钟xx秒
     */
    public static String secondsToTime(int seconds) {
        String ret = "";

        // Example: 3725 gives hour 1, temp 125, min 2 and sec 5, so "1小时2分钟5秒"; 125 gives "2分钟5秒"
        // and 45 gives "45秒". Zero minutes or seconds are still shown once a larger unit is
        // present.
        int hour = seconds / 3600;
        int temp = seconds % 3600;
        int min = temp / 60;
        int sec = temp % 60;
        if (hour > 0) {
            ret = hour + "小时" + min + "分钟" + sec + "秒";
        } else if (min > 0) {
            ret = min + "分钟" + sec + "秒";
        } else {
            ret = sec + "秒";
        }

        return ret;
    }

    public static String getToday(){
        return getToday("yyyy-MM-dd HH:mm:ss");
    }
    public static String getToday(String patten) {
        SimpleDateFormat formatter = new SimpleDateFormat(patten);
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate);

        return str;
    }

    /**
     * Builds midnight by formatting only the date and appending a fixed time, in the same layout
     * as getToday().
     */
    public static String getTodayStart() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        String str = formatter.format(curDate) + " 00:00:00";

        return str;
    }

    /**
     * min may be negative to move backwards. The calendar carries over, so 23:50:00 plus 15
     * becomes 00:05:00 of the next day. An unparsable time leaves d null and returns "".
     */
    public static String getTimeDelay(String time, int min) {
        String result = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        try {
            d = df.parse(time);
            GregorianCalendar gc = new GregorianCalendar();
            gc.setTime(d);
            gc.add(Calendar.MINUTE, min);
            d = gc.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (d != null) {
            result = df.format(d);
        }

        return result;
    }

    /**
     * parseDate returns the current time on failure, so an unparsable string yields the current
     * time in milliseconds rather than an error.
     */
    public static long getDateTime(String dateTime) {
        long milliSeconds = 0;

        Date startDate = DateUtils.parseDate(dateTime, "yyyy-MM-dd HH:mm:ss");
        milliSeconds = startDate.getTime();

        return milliSeconds;
    }

    public static Date parseDate(String str) {
        return parseDate(str, "yyyy-MM-dd");
    }

    /**
     * A failure returns the current time, which callers cannot tell apart from a successful parse
     * of a moment equal to now.
     */
    public static Date parseDate(String str, String patten) {
        try {
            SimpleDateFormat df = new SimpleDateFormat(patten);
            return df.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
            return new Date();
        }
    }

    /**
     * Drops the seconds and switches to slashes, so 08:30:45 becomes 08:30. Returns "" when
     * parsing fails.
     */
    public static String parseChapterTimeFormat(String originalTime) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

        try {
            Date date = inputFormat.parse(originalTime);
            String formattedTime = outputFormat.format(date);
            return formattedTime;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
