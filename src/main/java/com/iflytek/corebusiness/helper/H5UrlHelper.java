package com.iflytek.corebusiness.helper;

import com.iflytek.corebusiness.config.AppConfig;

/**
 * Adds the app's base query parameters to the URLs of web pages.
 */
public class H5UrlHelper {

    public static String addBaseParams(String url) {
        // Uses & when the URL already has a query, so "a?x=1" becomes "a?x=1&v=" plus the version.
        return url + (url.indexOf('?') < 0 ? "?" : "&") + "v=" + AppConfig.VERSION_NAME;
    }
}
