/*
 * Checks whether any running service reported by ActivityManager has exactly the given class name,
 * using an exact string comparison of full class names.
 */
package com.iflytek.lib.basefunction.process;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessHelper {

    /**
     * Whether a service of this app with the class name is running.
     */
    public static boolean isServiceRunning(Context context, String serviceClassName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many entries as the system will return rather than a small
        // capped count.
        for (ActivityManager.RunningServiceInfo info : am.getRunningServices(Integer.MAX_VALUE)) {
            if (info.service.getClassName().equals(serviceClassName)) {
                return true;
            }
        }
        return false;
    }
}
