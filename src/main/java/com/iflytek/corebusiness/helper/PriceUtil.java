package com.iflytek.corebusiness.helper;

import com.iflytek.lib.utility.NumberUtil;

import java.util.Locale;

public class PriceUtil {

    /**
     * A fee in fen as yuan with two decimals.
     */
    public static String getDecimalPrice(String fee) {
        // For example, "1990" gives "19.90". Locale.CHINA keeps the decimal separator a dot.
        return String.format(Locale.CHINA, "%.2f", NumberUtil.parseInt(fee) / 100f);
    }
}
