package com.iflytek.corebusiness.stats;

import android.util.Log;

import java.util.Map;

/**
 * Statistics events; they go to the log.
 */
public class StatsHelper {

    private static final String TAG = "StatsHelper";

    public static void onOptEvent(String eventId, Map<String, String> params) {
        Log.i(TAG, eventId + " " + params);
    }

    public static void onOptEvent(String eventId, String srcPage, String srcEntry, String srcEntryId, Map<String, String> params) {
        Log.i(TAG, eventId + " " + srcPage + " " + srcEntry + " " + srcEntryId + " " + params);
    }

    public static void onOptPageEvent(String eventId, Map<String, String> params, StatsEntryInfo entryInfo) {
        Log.i(TAG, eventId + " " + params + (entryInfo == null ? "" : " " + entryInfo.d_srcpage + " " + entryInfo.d_srcentry));
    }
}
