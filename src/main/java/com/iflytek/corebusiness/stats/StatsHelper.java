/*
 * Writes each statistics event as one info line under the "StatsHelper" tag, joining the event id
 * and its details with spaces. It can also add the sign-in flags to a parameter map first.
 */
package com.iflytek.corebusiness.stats;

import android.util.Log;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.ring.RingResItem;

import java.util.Map;

/**
 * Statistics events; they go to the log.
 */
public class StatsHelper {

    private static final String TAG = "StatsHelper";

    public static void onOptEvent(String eventId, Map<String, String> params) {
        // The map prints through its toString, so a null map logs "null".
        Log.i(TAG, eventId + " " + params);
    }

    public static void onOptEvent(String eventId, String srcPage, String srcEntry, String srcEntryId, Map<String, String> params) {
        Log.i(TAG, eventId + " " + srcPage + " " + srcEntry + " " + srcEntryId + " " + params);
    }

    public static void onOptPageEvent(String eventId, Map<String, String> params, StatsEntryInfo entryInfo) {
        // A null entryInfo adds nothing; otherwise only its source page and entry are logged, not
        // its entry id.
        Log.i(TAG, eventId + " " + params + (entryInfo == null ? "" : " " + entryInfo.d_srcpage + " " + entryInfo.d_srcentry));
    }

    /**
     * Adds the sign-in state: d_loginstat "1" signed in, "0" not; d_phonestat "1" with a phone.
     */
    public static void addLoginStatus(Map<String, String> params) {
        // The map must be non-null and writable; existing values under both keys are overwritten.
        params.put("d_loginstat", UserMgr.getInstance().isLogin() ? "1" : "0");
        params.put("d_phonestat", UserMgr.getInstance().hasPhoneNumber() ? "1" : "0");
    }

    public static void onOptRingEvent(String eventId, RingResItem ring, String position, String pageNo, String locPage,
                                      String locName, String locId, StatsEntryInfo entryInfo, Object extra, Map<String, String> params) {
        // A null ring logs an empty id.
        Log.i(TAG, eventId + " " + (ring == null ? "" : ring.id) + " " + position + " " + pageNo + " " + locPage + " "
                + locName + " " + locId + " " + params);
    }
}
