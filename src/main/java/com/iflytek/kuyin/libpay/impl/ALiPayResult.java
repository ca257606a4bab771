package com.iflytek.kuyin.libpay.impl;

import java.util.Map;

/**
 * The answer of PayTask.payV2; only its resultStatus is read.
 */
public class ALiPayResult {

    private String mResultStatus;

    /**
     * A null map leaves the status null.
     */
    public ALiPayResult(Map<String, String> resultMap) {
        if (resultMap != null) {
            mResultStatus = resultMap.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return mResultStatus;
    }
}
