/*
 * Drives the MV VIP opening page against the server set up by VipTestBase, starting with an empty
 * runtime config. The test waits for the price to arrive. The first tap on the open button must
 * show a new discount and a toast and start nothing, and the second tap must start the
 * WebViewFragment pay page. Once the order is marked paid, a pause and resume must make the page
 * finish with RESULT_OK. Every wait goes through Waits.until, which keeps idling the main looper
 * until its condition holds and fails the test if it never does.
 */
package com.iflytek.kuyin.bizuser.vip.mvvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.corebusiness.helper.VipOrderHelper;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.kuyin.bizuser.vip.VipTestBase;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OpenMVVipFragmentTest extends VipTestBase {

    @Test
    public void showsDiscountThenClosesOncePaid() throws Exception {
        signIn(PHONE);
        // Opened before any runtime config has come: the price shows once the answer does.
        Field config = GlobalConfigCenter.class.getDeclaredField("mRuntimeConfig");
        config.setAccessible(true);
        ((Map<?, ?>) config.get(GlobalConfigCenter.getInstance())).clear();
        ActivityController<BaseTitleFragmentActivity> controller = open(OpenMVVipFragment.class);
        BaseTitleFragmentActivity activity = controller.get();
        TextView discount = activity.findViewById(R.id.discount_tv);
        TextView price = activity.findViewById(R.id.origin_price_tv);
        // The price comes in asynchronously, so asserting it right after open could fail;
        // Waits.until retries for up to 500 rounds of 10 ms.
        Waits.until(() -> "15元/月".equals(price.getText().toString()));

        // The first tap finds a new discount and shows it instead of paying.
        activity.findViewById(R.id.open_btn).performClick();
        Waits.until(() -> discount.getText().length() > 0);
        assertEquals("首月特惠9.9元", discount.getText().toString());
        assertEquals("原价15元/月", price.getText().toString());
        assertEquals("有新的优惠活动，请查看后再开通", ShadowToast.getTextOfLatestToast());
        // A null next started activity shows that the first tap did not reach the pay page.
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);

        // The same button is tapped again once the discount has been shown, and this time a page
        // start is expected.
        activity.findViewById(R.id.open_btn).performClick();
        // A one-element array lets the lambda store the started intent, because locals captured by
        // a lambda must be effectively final.
        Intent[] payPage = new Intent[1];
        Waits.until(() -> (payPage[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(WebViewFragment.class.getName(), payPage[0].getStringExtra("fragment_class_name"));

        // The order made by the second tap is found in the store by its pcgid, and its odid marks
        // it paid.
        mStore.markPaid(mStore.find("orders", "pcgid", VipOrderHelper.PCGID_MV_VIP).getString("odid"));
        // Pausing and resuming stands for coming back from the pay page; the test expects the page
        // to notice the paid order and finish.
        controller.pause().resume();
        Waits.until(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
