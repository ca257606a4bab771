/*
 * Parses a color string, returning opaque black for any input Color.parseColor rejects.
 */
package com.iflytek.lib.utility;

import android.graphics.Color;

public class ColorUtil {

    public static int parseColor(String color) {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return Color.BLACK;
        }
    }
}
