/*
 * Runs a Huawei payment and reports it on the main thread: startPay hands the payHuawei call,
 * which returns the result code, to CommonExecuter.run, then posts that code to a main-looper
 * Handler that calls the listener with payCode 2. destroy removes pending posts and clears the
 * handler, listener and activity, so a late result is dropped.
 */
package com.iflytek.kuyin.libpay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.kuyin.libpay.IPay;
import com.iflytek.kuyin.libpay.listener.OnPayListener;
import com.iflytek.kuyin.libpay.payinfo.HWPayInfo;
import com.iflytek.lib.utility.CommonExecuter;
import com.iflytek.stubpay.ThirdPartyPay;

/**
 * Huawei pay: maps the pay result code (0 paid, 30000 cancelled, else failed).
 */
public class HWPayImpl implements IPay<HWPayInfo> {

    private Activity mActivity;
    private OnPayListener mListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public HWPayImpl(Activity activity, OnPayListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void startPay(HWPayInfo info) {
        // Captured at start, so a later destroy nulling mActivity does not change the call.
        final Activity activity = mActivity;
        CommonExecuter.run(() -> {
            int code = ThirdPartyPay.payHuawei(activity, info.applicationID, info.requestId, info.amount,
                    info.merchantId, info.sign);
            Handler handler = mHandler;
            if (handler != null) {
                handler.post(() -> {
                    // Checked at delivery: if destroy ran before this runnable, no listener is
                    // called.
                    if (mListener == null) {
                        return;
                    }
                    if (code == 0) {
                        mListener.onPaySuccess(2);
                    } else if (code == 30000) {
                        mListener.onPayCanceled(2);
                    } else {
                        mListener.onPayFailed(2);
                    }
                });
            }
        });
    }

    @Override
    public void destroy() {
        if (mHandler != null) {
            // A null token removes every pending post of this handler.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mListener = null;
        mActivity = null;
    }
}
