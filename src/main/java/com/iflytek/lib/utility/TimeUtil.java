/*
 * Date helpers that format and parse with Locale.CHINA in the device's default time zone, making a
 * new SimpleDateFormat on each call so no formatter is shared between threads.
 */
package com.iflytek.lib.utility;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String DAY_PATTERN = "yyyy-MM-dd";

    public static boolean isCurDate(long millis) {
        // Compares calendar days as formatted strings, so 23:59 and 00:01 on the next day are
        // different days; zero or negative millis never count as today.
        return millis > 0 && getSpecialFormatTime(DAY_PATTERN, millis).equals(getSpecialFormatTime(DAY_PATTERN, System.currentTimeMillis()));
    }

    /**
     * True only when the time, "yyyy-MM-dd HH:mm:ss" or a day "yyyy-MM-dd", is after now.
     */
    public static boolean isFuture(String time) {
        if (time == null) {
            return false;
        }
        // Any string longer than the ten characters of "yyyy-MM-dd" is parsed with the time
        // pattern; text that fails to parse returns false.
        String pattern = time.length() > DAY_PATTERN.length() ? "yyyy-MM-dd HH:mm:ss" : DAY_PATTERN;
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            return date.getTime() > System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    public static String getSpecialFormatTime(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
