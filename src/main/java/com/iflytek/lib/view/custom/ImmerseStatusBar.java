/*
 * Static status bar helpers: the bar's height from the platform's dimension resource, the shade of
 * its icons and its background colour.
 */
package com.iflytek.lib.view.custom;

import android.app.Activity;
import android.view.View;

public class ImmerseStatusBar {

    public static int getStatusBarHeight(Activity activity) {
        // Looked up by name in the android package; returns 0 when that resource id isn't found.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * @param dark dark icons, for a light status bar
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; every other visibility flag is kept as
        // it was.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
