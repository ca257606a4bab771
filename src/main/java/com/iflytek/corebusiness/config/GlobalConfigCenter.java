package com.iflytek.corebusiness.config;

/**
 * The app's global configuration, refreshed from the server.
 */
public class GlobalConfigCenter {

    private static final GlobalConfigCenter sInstance = new GlobalConfigCenter();

    public static GlobalConfigCenter getInstance() {
        return sInstance;
    }
}
