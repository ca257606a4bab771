/*
 * Holds the six strings of a WeChat payment; WXPayImpl passes all six to ThirdPartyPay.payWeChat.
 */
package com.iflytek.kuyin.libpay.payinfo;

public class WXPayInfo {

    public String prepayId;
    public String partnerId;
    public String packageVal;
    public String nonceStr;
    public String timestamp;
    public String sign;

    /**
     * prepayId comes first here but second, after partnerId, in the payWeChat call.
     */
    public WXPayInfo(String prepayId, String partnerId, String packageVal, String nonceStr, String timestamp, String sign) {
        this.prepayId = prepayId;
        this.partnerId = partnerId;
        this.packageVal = packageVal;
        this.nonceStr = nonceStr;
        this.timestamp = timestamp;
        this.sign = sign;
    }
}
