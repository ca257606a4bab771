package com.iflytek.corebusiness.helper;

/**
 * The red points of the "mine" tab: bought rings and new downloads.
 */
public class RedPointManager {

    private static final RedPointManager sInstance = new RedPointManager();

    private int mChargeRingCount;
    private boolean mHasNewDownloadRing;

    public static RedPointManager getInstance() {
        return sInstance;
    }

    public void updateChargeRingCount() {
        // Counts calls; nothing here resets it.
        mChargeRingCount++;
    }

    public void setHasNewDownloadRing() {
        // Only ever set to true here, never cleared.
        mHasNewDownloadRing = true;
    }
}
