/*
 * WeChat checks before paying: whether it is installed, and whether its API level reaches
 * ThirdPartyPay.WECHAT_PAY_SUPPORTED_SDK_INT.
 */
package com.iflytek.kuyin.libpay;

import android.content.Context;

import com.iflytek.stubpay.ThirdPartyPay;

public class PayUtil {

    public static boolean isWXAppInstalled(Context context) {
        return ThirdPartyPay.isWeChatInstalled(context);
    }

    public static boolean isWXAppSupportAPI(Context context) {
        return ThirdPartyPay.getWeChatSupportApi(context) >= ThirdPartyPay.WECHAT_PAY_SUPPORTED_SDK_INT;
    }
}
