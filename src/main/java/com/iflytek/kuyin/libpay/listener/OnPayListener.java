package com.iflytek.kuyin.libpay.listener;

/**
 * payCode is the channel: 0 WeChat, 1 Alipay, 2 Huawei.
 */
public interface OnPayListener {

    /**
     * WXPayImpl and HWPayImpl call these on the main thread.
     */
    void onPaySuccess(int payCode);

    void onPayFailed(int payCode);

    void onPayCanceled(int payCode);

    void onPayNetWorkError(int payCode);
}
