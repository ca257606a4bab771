/*
 * Converts dp to pixels by screen density, rounding to the nearest: 10 dp at density 2.75 gives
 * 27.5, which rounds to 28.
 */
package com.iflytek.lib.utility;

import android.content.Context;

public class DisplayUtil {

    public static int dip2px(float dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
