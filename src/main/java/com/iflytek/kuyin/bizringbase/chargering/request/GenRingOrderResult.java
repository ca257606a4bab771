/*
 * Holds a placed order's id, fee, creation time, payee and, for the requested pay type, its pay
 * parameters, and interprets the retcode. Each isXxxParamsValid check is true only when its
 * parameter object exists and its listed fields are non-empty, so it is false for every pay type
 * parseResult did not fill.
 */
package com.iflytek.kuyin.bizringbase.chargering.request;

import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.utility.StringUtil;

import java.io.Serializable;

/**
 * The server's answer to a ring order: the order with the pay parameters of its pay type, or why
 * no payment is needed (retcode).
 */
public class GenRingOrderResult extends BaseResult {

    /**
     * The 300x codes are shared with ConfirmAndOrderRingResult, which tests them through these
     * constants.
     */
    public static final String RET_RING_CANNOT_CHARGE = "3001";
    public static final String RET_ALREADY_CHARGED = "3002";
    public static final String RET_FREE_RING = "3003";
    public static final String RET_PRICE_CHANGED = "3004";
    public static final String RET_FREE_ORDER = "3005";

    public String oid;
    public String fee;
    /**
     * 0 when the answer has no ctime field.
     */
    public long ctime;
    public String payee;
    public WxPayParams wxPayParams;
    public ALiPayParams aLiPayParams;
    public HuaWeiPayParams huaWeiPayParams;

    public boolean isWxParamsValid() {
        // packageVal and timestamp are not required; a missing prepay_id, partner_id, nonce_str or
        // pay_sign makes the parameters invalid.
        return wxPayParams != null && StringUtil.isNotEmpty(wxPayParams.prepay_id) && StringUtil.isNotEmpty(wxPayParams.partner_id)
                && StringUtil.isNotEmpty(wxPayParams.nonce_str) && StringUtil.isNotEmpty(wxPayParams.pay_sign);
    }

    public boolean isALiParamsValid() {
        return aLiPayParams != null && StringUtil.isNotEmpty(aLiPayParams.pay_sign);
    }

    public boolean isHuaWeiParamsValid() {
        // productName, productDesc, merchantId, sdkChannel, url and currency are not checked; only
        // applicationID, amount and sign must be non-empty.
        return huaWeiPayParams != null && StringUtil.isNotEmpty(huaWeiPayParams.applicationID)
                && StringUtil.isNotEmpty(huaWeiPayParams.amount) && StringUtil.isNotEmpty(huaWeiPayParams.sign);
    }

    public boolean isAleadyCharged() {
        return RET_ALREADY_CHARGED.equals(retcode);
    }

    public boolean ringInExistOrCanotCharge() {
        return RET_RING_CANNOT_CHARGE.equals(retcode);
    }

    public boolean isFreeRing() {
        return RET_FREE_RING.equals(retcode);
    }

    public boolean priceChanged() {
        return RET_PRICE_CHANGED.equals(retcode);
    }

    public boolean isFreeOrder() {
        return RET_FREE_ORDER.equals(retcode);
    }

    /**
     * The pay-parameter classes are Serializable, so they can be put in a Bundle or an Intent
     * extra.
     */
    public static class WxPayParams implements Serializable {
        public String prepay_id;
        public String partner_id;
        public String packageVal;
        public String nonce_str;
        public String timestamp;
        public String pay_sign;
    }

    public static class ALiPayParams implements Serializable {
        public String pay_sign;
    }

    public static class HuaWeiPayParams implements Serializable {
        public String productName;
        public String productDesc;
        public String applicationID;
        public String amount;
        public String merchantId;
        public String sdkChannel;
        public String url;
        public String currency;
        public String sign;
    }
}
