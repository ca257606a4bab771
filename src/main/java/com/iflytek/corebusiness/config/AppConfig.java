/*
 * Holds app-wide settings as static fields; init fills the version name and channel from the
 * package and resources and keeps the application context for getUid, so getUid needs init to have
 * run first.
 */
package com.iflytek.corebusiness.config;

import android.content.Context;
import android.provider.Settings;

import com.iflytek.ringdiyclient.R;

/**
 * The app's fixed settings, filled from the package at start.
 */
public class AppConfig {

    public static String APP_NAME = "酷音铃声";
    public static String VERSION_NAME = "";
    public static String AN = "kuyin";
    public static String CHANNEL = "";
    public static boolean HUAWEI_PAY = false;
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext();
        try {
            // When the package info cannot be read the version stays empty, and H5UrlHelper then
            // appends "v=" with no value.
            VERSION_NAME = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            VERSION_NAME = "";
        }
        CHANNEL = context.getString(R.string.app_channel);
    }

    /**
     * The device id.
     */
    public static String getUid() {
        return Settings.Secure.getString(sContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
