package com.iflytek.stubshare;

import android.content.Context;

/**
 * Stands in for the WeChat, Weibo and QQ share SDKs, which are outside services that are not
 * rebuilt: no app is there to take the share, so it is reported as not done.
 */
public class ThirdPartyShare {

    public static boolean share(Context context, int shareType, String url, String title, String content, String imgUrl) {
        return false;
    }
}
