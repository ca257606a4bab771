/*
 * Wraps the confirm-order answer and classifies its retcode: the 400x codes are its own, while the
 * already-charged, free-ring, price-changed and cannot-charge checks reuse GenRingOrderResult's
 * 300x codes, so both answers share one meaning for those cases.
 */
package com.iflytek.kuyin.bizringbase.chargering.request;

import com.iflytek.lib.http.result.BaseResult;

/**
 * The server's answer to confirming a ring order; success means the ring is now bought.
 */
public class ConfirmAndOrderRingResult extends BaseResult {

    public static final String RET_INVALID_ORDER = "4001";
    public static final String RET_CHARGED_FAILED = "4002";
    public static final String RET_NEED_REFUND = "4003";

    /**
     * The raw string from the answer's "fee" field, empty when the field is missing.
     */
    public String fee;

    public boolean isAleadyCharged() {
        return GenRingOrderResult.RET_ALREADY_CHARGED.equals(retcode);
    }

    public boolean invalidOrder() {
        return RET_INVALID_ORDER.equals(retcode);
    }

    public boolean isChargedFailed() {
        return RET_CHARGED_FAILED.equals(retcode);
    }

    public boolean isFreeRing() {
        return GenRingOrderResult.RET_FREE_RING.equals(retcode);
    }

    public boolean priceChanged() {
        return GenRingOrderResult.RET_PRICE_CHANGED.equals(retcode);
    }

    public boolean ringInExistOrCanotCharge() {
        return GenRingOrderResult.RET_RING_CANNOT_CHARGE.equals(retcode);
    }

    public boolean needRefund() {
        return RET_NEED_REFUND.equals(retcode);
    }
}
