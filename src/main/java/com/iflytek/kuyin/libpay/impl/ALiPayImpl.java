/*
 * Runs an Alipay payment for an Activity and reports the outcome through an OnPayListener.
 * startPay calls PayTask.payV2 with the order string inside the runnable given to
 * CommonExecuter.run. The result map it returns goes to handlePayResult, which posts to a
 * main-looper Handler, so each listener callback runs on the main thread. After destroy the
 * handler, listener and activity are cleared, and a result that arrives later is dropped.
 */
package com.iflytek.kuyin.libpay.impl;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.iflytek.kuyin.libpay.IPay;
import com.iflytek.kuyin.libpay.listener.OnPayListener;
import com.iflytek.kuyin.libpay.payinfo.ALiPayInfo;
import com.iflytek.lib.utility.CommonExecuter;
import com.iflytek.lib.utility.logprinter.Logger;

import java.util.Map;

public class ALiPayImpl implements IPay<ALiPayInfo> {

    private static final String TAG = "pay_ALiPayImpl";
    private Activity mActivity;
    private OnPayListener mListener;
    private Handler mHandler;

    public ALiPayImpl(Activity activity, OnPayListener listener) {
        this.mActivity = activity;
        this.mListener = listener;
        // Bound to the main looper, so the listener gets its callback on the main thread whatever
        // thread payV2 returns on.
        this.mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void startPay(final ALiPayInfo aLiPayInfo) {
        if (null == aLiPayInfo) {
            throw new IllegalArgumentException("支付宝支付信息不能为空");
        }

        // The PayTask is created and payV2 is called inside the runnable given to
        // CommonExecuter.run, not in startPay's own body. The map payV2 returns is the only input
        // to handlePayResult.
        CommonExecuter.run(() -> handlePayResult(new PayTask(mActivity).payV2(aLiPayInfo.orderstr, true)));
    }

    private void handlePayResult(Map<String, String> resultMap) {
        // This is null only after destroy. A result that arrives then is discarded and no callback
        // fires.
        if (null == mHandler) {
            return;
        }
        mHandler.post(() -> {
            ALiPayResult aLiPayResult = new ALiPayResult(resultMap);
            String resultStatus = aLiPayResult.getResultStatus();
            Logger.log().e(TAG, "支付宝支付返回码：" + resultStatus);
            // resultStatus 为 9000、8000、6004、5000 时均按支付成功处理
            if (TextUtils.equals(resultStatus, "9000") || TextUtils.equals(resultStatus, "8000")
                    || TextUtils.equals(resultStatus, "6004")
                    || TextUtils.equals(resultStatus, "5000")) {
                // 支付成功
                if (null != mListener) {
                    mListener.onPaySuccess(1);
                }
            } else if (TextUtils.equals(resultStatus, "4000")) {
                // 支付失败
                if (null != mListener) {
                    mListener.onPayFailed(1);
                }
            } else if (TextUtils.equals(resultStatus, "6001")) {
                // 用户取消
                if (null != mListener) {
                    mListener.onPayCanceled(1);
                }
            } else if (TextUtils.equals(resultStatus, "6002")) {
                // 网络连接错误
                if (null != mListener) {
                    mListener.onPayNetWorkError(1);
                }
            } else {
                // 其他未知错误默认为支付失败
                if (null != mListener) {
                    mListener.onPayFailed(1);
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (null != mHandler) {
            // Drops any result that was posted but has not run yet, so no callback reaches the
            // listener after destroy.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        mListener = null;
        mActivity = null;
    }
}
