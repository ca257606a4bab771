/*
 * String checks that accept null: two nulls count as the same text, and a null or whitespace-only
 * string counts as blank.
 */
package com.iflytek.lib.utility;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isSameText(String a, String b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEmptyOrWhiteBlack(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
