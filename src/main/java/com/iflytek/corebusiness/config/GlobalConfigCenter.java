package com.iflytek.corebusiness.config;

import android.content.Context;

/**
 * The app's global configuration, refreshed from the server.
 */
public class GlobalConfigCenter {

    private static final GlobalConfigCenter sInstance = new GlobalConfigCenter();

    public static GlobalConfigCenter getInstance() {
        return sInstance;
    }

    /**
     * The group of rank tops shown on the MV pages.
     */
    public String getMvRanktopId(Context context) {
        return "1";
    }
}
