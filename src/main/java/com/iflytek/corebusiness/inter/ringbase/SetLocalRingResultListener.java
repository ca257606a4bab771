package com.iflytek.corebusiness.inter.ringbase;

/**
 * Whether a ring was set as the phone's ring.
 */
public interface SetLocalRingResultListener {
    /**
     * success is false when the ring could not be set.
     */
    void onSetLocalRingResult(boolean success);
}
