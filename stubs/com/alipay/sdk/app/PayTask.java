package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Alipay SDK's PayTask, an outside billing service that is not rebuilt: payV2
 * answers resultStatus 6001 (cancelled, unpaid) unless a test's own call sets the next status.
 */
public class PayTask {

    private static String sNextResultStatus = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            // Unlike Alipay's SDK, no payment is made; the status is preset.
            result.put("resultStatus", sNextResultStatus);
            sNextResultStatus = "6001";
        }
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /**
     * For tests only: the resultStatus the next payV2 answers.
     */
    public static synchronized void setNextResultStatus(String resultStatus) {
        sNextResultStatus = resultStatus;
    }
}
