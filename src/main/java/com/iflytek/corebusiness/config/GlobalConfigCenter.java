package com.iflytek.corebusiness.config;

import android.content.Context;

import com.iflytek.ringdiyclient.R;

/**
 * The app's global configuration, refreshed from the server.
 */
public class GlobalConfigCenter {

    private static final GlobalConfigCenter sInstance = new GlobalConfigCenter();

    public static GlobalConfigCenter getInstance() {
        return sInstance;
    }

    public String getDiyShareTitle(Context context) {
        return context.getString(R.string.core_biz_diy_share_title);
    }

    public String getDiyShareDesc(Context context) {
        return context.getString(R.string.core_biz_diy_share_desc);
    }

    public String getDiyShareImg(Context context) {
        return context.getString(R.string.core_biz_diy_share_img);
    }

    /**
     * The share page's URL, with {0} for the app name and {1} for the channel.
     */
    public String getDiyShareUrl(Context context) {
        return context.getString(R.string.core_biz_diy_share_url);
    }

    /**
     * The group of rank tops shown on the MV pages.
     */
    public String getMvRanktopId(Context context) {
        return "1";
    }
}
