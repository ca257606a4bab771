/*
 * Runs a WeChat payment and reports it on the main thread: startPay passes payWeChat, whose return
 * value is WeChat's errCode, to CommonExecuter.run, then posts the code to a main-looper Handler
 * that calls the listener with payCode 0. After destroy the handler, listener and activity are
 * null, so no result reaches the caller.
 */
package com.iflytek.kuyin.libpay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.iflytek.kuyin.libpay.IPay;
import com.iflytek.kuyin.libpay.listener.OnPayListener;
import com.iflytek.kuyin.libpay.payinfo.WXPayInfo;
import com.iflytek.lib.utility.CommonExecuter;
import com.iflytek.stubpay.ThirdPartyPay;

/**
 * WeChat pay: sends the pay request and maps WeChat's errCode (0 paid, -2 cancelled, else failed).
 */
public class WXPayImpl implements IPay<WXPayInfo> {

    private Activity mActivity;
    private OnPayListener mListener;
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public WXPayImpl(Activity activity, OnPayListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public void startPay(WXPayInfo info) {
        final Activity activity = mActivity;
        CommonExecuter.run(() -> {
            int errCode = ThirdPartyPay.payWeChat(activity, info.partnerId, info.prepayId, info.packageVal,
                    info.nonceStr, info.timestamp, info.sign);
            // Local copy: destroy may null mHandler meanwhile, and this reads it once for both the
            // check and the post.
            Handler handler = mHandler;
            if (handler != null) {
                handler.post(() -> {
                    if (mListener == null) {
                        return;
                    }
                    // Example: -2 gives onPayCanceled(0); -1 or any other non-zero code gives
                    // onPayFailed(0), never onPayNetWorkError.
                    if (errCode == 0) {
                        mListener.onPaySuccess(0);
                    } else if (errCode == -2) {
                        mListener.onPayCanceled(0);
                    } else {
                        mListener.onPayFailed(0);
                    }
                });
            }
        });
    }

    @Override
    public void destroy() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mListener = null;
        mActivity = null;
    }
}
