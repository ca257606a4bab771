package com.iflytek.lib.view.stats;

import java.io.Serializable;

/**
 * The statistics location of a page, and where the user came from.
 */
public class StatsLocInfo implements Serializable {
    /**
     * The src fields describe where the user came from; the loc fields describe this page.
     */
    public String mSrcPage;
    public String mSrcEntry;
    public String mSrcEntryId;
    public String mLocPage;
    public String mLocName;
    public String mLocId;
}
