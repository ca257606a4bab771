/*
 * Builds a fresh, writable parameter map for each ring operation event, each map holding one flag.
 */
package com.iflytek.corebusiness.stats;

import java.util.HashMap;

/**
 * The parameters of the ring operation events.
 */
public class StatsRingOptParamsMgr {

    public static HashMap<String, String> getSetLrClickMap(boolean needDownload) {
        HashMap<String, String> params = new HashMap<>();
        params.put("d_needdownload", needDownload ? "1" : "0");
        return params;
    }

    public static HashMap<String, String> getDownloadResultMap(boolean success) {
        HashMap<String, String> params = new HashMap<>();
        // Unlike d_needdownload, success writes "0" and failure writes "1".
        params.put("d_result", success ? "0" : "1");
        return params;
    }
}
