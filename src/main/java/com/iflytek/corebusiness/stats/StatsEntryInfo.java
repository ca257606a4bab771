/*
 * A Serializable record of the source page, entry and entry id of a page visit, so it can be
 * passed in Intents and Bundles.
 */
package com.iflytek.corebusiness.stats;

import java.io.Serializable;

/**
 * Where a page was entered from, for statistics.
 */
public class StatsEntryInfo implements Serializable {
    public String d_srcpage;
    public String d_srcentry;
    public String d_srcentryid;

    public StatsEntryInfo() {
    }

    public StatsEntryInfo(String srcPage, String srcEntry, String srcEntryId) {
        d_srcpage = srcPage;
        d_srcentry = srcEntry;
        d_srcentryid = srcEntryId;
    }
}
