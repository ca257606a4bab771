package com.iflytek.corebusiness.helper.ringorderstatus;

import java.util.HashMap;
import java.util.Map;

/**
 * The rings bought in this run, merged over the charge states the lists got from the server.
 */
public class RingChargeStatusMergeManager {

    private static final RingChargeStatusMergeManager sInstance = new RingChargeStatusMergeManager();

    /**
     * Maps a ring id to its charged state. A later put for the same ring replaces the earlier one.
     */
    private final Map<String, Boolean> mChargeStatus = new HashMap<>();

    public static RingChargeStatusMergeManager getInstance() {
        return sInstance;
    }

    /**
     * Every access holds the instance lock.
     */
    public synchronized void putRingChargeStatus(String ringId, boolean charged) {
        mChargeStatus.put(ringId, charged);
    }

    public synchronized void clear() {
        mChargeStatus.clear();
    }
}
