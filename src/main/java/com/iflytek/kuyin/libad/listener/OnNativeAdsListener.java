/*
 * Callbacks of one native-ad load: a failure with type, code and message, or a list of loaded ads,
 * plus a click notice.
 */
package com.iflytek.kuyin.libad.listener;

import com.iflytek.kuyin.libad.bean.INativeAd;

import java.util.ArrayList;

public interface OnNativeAdsListener {

    void onAdLoadFailed(int adType, int adErrorCode, String adErrorMsg);

    void onAdLoadSuccess(int adType, ArrayList<INativeAd> iNativeAdList);

    void onAdClicked();
}
