/*
 * Checks that ALiPayImpl maps each Alipay result status to the matching OnPayListener callback.
 * For each case, PayTask is given the next status and startPay runs with an order string. The test
 * then waits until the listener has recorded which callback fired and with which code.
 */
package com.iflytek.kuyin.libpay.impl;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.iflytek.kuyin.bizringbase.chargering.ChargeRingDetailFragmentTest;
import com.iflytek.kuyin.libpay.listener.OnPayListener;
import com.iflytek.kuyin.libpay.payinfo.ALiPayInfo;
import com.iflytek.ringdiyclient.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ALiPayImplTest {

    @Test
    public void resultStatusReachesListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Pairs of {result status, expected callback}; a status outside the known ones, such as
        // "7777", is expected to count as failed.
        String[][] cases = {{"9000", "success"}, {"4000", "failed"}, {"6001", "canceled"}, {"6002", "network"}, {"7777", "failed"}};
        for (String[] c : cases) {
            // A new recorder and a new ALiPayImpl per case keep one case's callback from mixing
            // into the next case's check.
            StringBuilder got = new StringBuilder();
            ALiPayImpl pay = new ALiPayImpl(activity, new OnPayListener() {
                @Override
                public void onPaySuccess(int payCode) {
                    got.append("success").append(payCode);
                }

                @Override
                public void onPayFailed(int payCode) {
                    got.append("failed").append(payCode);
                }

                @Override
                public void onPayCanceled(int payCode) {
                    got.append("canceled").append(payCode);
                }

                @Override
                public void onPayNetWorkError(int payCode) {
                    got.append("network").append(payCode);
                }
            });
            PayTask.setNextResultStatus(c[0]);
            pay.startPay(new ALiPayInfo("out_trade_no=od1"));
            // The callback arrives asynchronously, so the test waits until something has been
            // appended.
            Waits.until(() -> got.length() > 0);
            // Each callback must receive pay code 1; for example, status "6001" must produce
            // "canceled1".
            assertEquals(c[1] + "1", got.toString());
        }
    }
}
