package com.iflytek.corebusiness.cache;

/**
 * Data cached while the app runs.
 */
public class RuntimeCacheMgr {

    private static final RuntimeCacheMgr sInstance = new RuntimeCacheMgr();

    public static RuntimeCacheMgr getInstance() {
        return sInstance;
    }

    /**
     * Drops the search recommendations; search is a web page here, so none are cached.
     */
    public void clearSearchRecomResult() {
    }
}
