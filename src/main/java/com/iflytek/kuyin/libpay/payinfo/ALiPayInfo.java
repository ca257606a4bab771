/*
 * Carries the single order string of the Alipay channel, unchanged.
 */
package com.iflytek.kuyin.libpay.payinfo;

public class ALiPayInfo {

    public String orderstr;

    public ALiPayInfo(String orderstr) {
        this.orderstr = orderstr;
    }
}
