package com.iflytek.stubpay;

import android.app.Activity;
import android.content.Context;

/**
 * Stands in for the WeChat and Huawei pay SDKs, outside billing services that are not rebuilt.
 * WeChat counts as installed with a pay-capable API level; a pay always ends unpaid (cancelled).
 */
public class ThirdPartyPay {

    public static final int WECHAT_PAY_SUPPORTED_SDK_INT = 0x22000001;
    public static final int WECHAT_CANCELED = -2;
    public static final int HUAWEI_CANCELED = 30000;

    public static boolean isWeChatInstalled(Context context) {
        // True even with no WeChat present, unlike the SDK's installed check.
        return true;
    }

    public static int getWeChatSupportApi(Context context) {
        return WECHAT_PAY_SUPPORTED_SDK_INT;
    }

    /**
     * WeChat's errCode for the pay request: 0 paid, -1 failed, -2 cancelled.
     */
    public static int payWeChat(Activity activity, String partnerId, String prepayId, String packageVal,
                                String nonceStr, String timestamp, String sign) {
        return WECHAT_CANCELED;
    }

    /**
     * Huawei's pay result code: 0 paid, 30000 cancelled, anything else failed.
     */
    public static int payHuawei(Activity activity, String applicationId, String requestId, String amount,
                                String merchantId, String sign) {
        return HUAWEI_CANCELED;
    }
}
