/*
 * Tells from the manufacturer string whether the device is a Huawei or Honor one.
 */
package com.iflytek.corebusiness.helper;

import android.os.Build;

public class HuaWeiUtil {

    /**
     * True on Huawei and Honor devices.
     */
    public static boolean isHuaWei() {
        String maker = Build.MANUFACTURER;
        // Compared ignoring case, so "Huawei" or "honor" match too.
        return maker != null && (maker.equalsIgnoreCase("HUAWEI") || maker.equalsIgnoreCase("HONOR"));
    }
}
