/*
 * Returns the current display width in pixels from the context's resources.
 */
package com.iflytek.lib.utility;

import android.content.Context;

public class DeviceInformation {

    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
