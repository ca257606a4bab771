package com.iflytek.corebusiness.inter.ringbase;

/**
 * Called once a ring is set, for the caller's follow-up (such as syncing the set-ring history).
 */
public interface OnSetRingResultOptListener {
    /**
     * localPath is the file that was set as the ring.
     */
    void onSetRingSuccess(String localPath);
}
