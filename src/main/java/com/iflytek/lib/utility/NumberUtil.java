/*
 * Parses a trimmed decimal int and gives 0 for null, blank, non-numeric or out-of-range text.
 */
package com.iflytek.lib.utility;

public class NumberUtil {

    public static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
