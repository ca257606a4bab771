/*
 * Picks the IPay implementation for a channel constant, giving each the same activity and
 * listener; the WeChat and Huawei ones report payCode 0 and 2, matching TYPE_WX and TYPE_HW.
 */
package com.iflytek.kuyin.libpay;

import android.app.Activity;

import com.iflytek.kuyin.libpay.impl.ALiPayImpl;
import com.iflytek.kuyin.libpay.impl.HWPayImpl;
import com.iflytek.kuyin.libpay.impl.WXPayImpl;
import com.iflytek.kuyin.libpay.listener.OnPayListener;

public class PayApiFactory {

    public static final int TYPE_WX = 0;
    public static final int TYPE_ALI = 1;
    public static final int TYPE_HW = 2;

    public static IPay getPayApi(Activity activity, int type, OnPayListener listener) {
        switch (type) {
            case TYPE_WX:
                return new WXPayImpl(activity, listener);
            case TYPE_ALI:
                return new ALiPayImpl(activity, listener);
            case TYPE_HW:
                return new HWPayImpl(activity, listener);
            default:
                // Any other type gives null, which callers must check before startPay.
                return null;
        }
    }
}
