/*
 * Tests ChargeRingDetailFragment, opened with a RingResItem whose fee is given in hundredths. The
 * tests choose a payment, place an order on the stub server, and check the toast, the store and
 * the result the page sets for its caller. Each server answer takes its own branch: paid purchase,
 * already bought, offline, free, price changed, coupon, cancel and network failure. u1001 is
 * signed in before every test. chargeStates reads RingChargeStatusMergeManager's private map
 * through reflection, and RingBaseImplTest uses it too.
 */
package com.iflytek.kuyin.bizringbase.chargering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.helper.ringorderstatus.RingChargeStatusMergeManager;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.chargering.request.GenRingOrderResult;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.Waits;
import com.iflytek.stubserver.KuyinStubServer;
import com.iflytek.stubserver.StubStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ChargeRingDetailFragmentTest {

    private KuyinStubServer mServer;
    private StubStore mStore;

    @Before
    public void setUp() throws Exception {
        mServer = KuyinStubServer.start();
        mStore = mServer.getStore();
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
        // Every test starts signed in as u1001, and one test later switches to u1002.
        signIn("u1001");
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void paidAlipayPurchaseMarksRingBought() throws Exception {
        BaseTitleFragmentActivity activity = open("r2001", "200");
        assertEquals("单曲付费", ((TextView) activity.findViewById(com.iflytek.ringdiyclient.R.id.title_tv)).getText().toString());
        // The fee "200" is shown as 200 / 100 = 2.00.
        assertEquals("需支付 ¥2.00", ((TextView) activity.findViewById(R.id.ring_price_tv)).getText().toString());
        activity.findViewById(R.id.ali_pay_layout).performClick();
        // Choosing Alipay marks its icon as selected.
        assertTrue(activity.findViewById(R.id.ali_pay_iv).isSelected());

        // The next PayTask payment reports status 9000 for this purchase.
        PayTask.setNextResultStatus("9000");
        activity.findViewById(R.id.charge_btn).performClick();
        // The main looper is not run until the order is marked paid, so the confirmation follows it.
        waitFor(() -> !mStore.table("orders").isEmpty());
        // The first order the page created; paytp "1" is what the Alipay choice sends.
        JSONObject order = mStore.table("orders").get(0);
        assertEquals("1", order.getString("paytp"));
        // Marking the order paid in the store lets the page's confirmation succeed, after which
        // the page finishes.
        mStore.markPaid(order.getString("odid"));
        Waits.until(activity::isFinishing);

        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(mStore.find("boughtrings", "usid", "u1001"));
        // The manager now records r2001 as charged.
        assertEquals(true, chargeStates().get("r2001"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(ChargeRingDetailFragment.EXTRA_RESULT_CHARGE_SUCCESS, false));
        // After success the page starts the order detail page, passing the order result whose oid
        // matches the stored order.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(RingOrderDetailFragment.class.getName(), detail.getStringExtra("fragment_class_name"));
        assertEquals(order.getString("odid"), ((GenRingOrderResult) detail.getSerializableExtra("ring_order_result")).oid);
    }

    @Test
    public void serverAnswersTakeTheirBranches() throws Exception {
        // r2003 is recorded as already bought by u1001, so the server refuses a new order and the
        // page sets the DO_TARGET flag.
        mStore.table("boughtrings").add(new JSONObject().put("usid", "u1001").put("id", "r2003"));
        BaseTitleFragmentActivity activity = charge("r2003", "100");
        assertEquals("您已购买过该铃声", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(ChargeRingDetailFragment.EXTRA_RESULT_CHARGE_DO_TARGET, false));

        // Marking r2001 offline in the store makes the next order request report the ring as taken
        // down.
        mStore.find("rings", "id", "r2001").put("offline", "1");
        activity = charge("r2001", "200");
        assertEquals("该铃声已下架", ShadowToast.getTextOfLatestToast());
        // The default here is true, so the assertion passes only when the page set the extra to
        // false.
        assertFalse(shadowOf(activity).getResultIntent().getBooleanExtra(ChargeRingDetailFragment.EXTRA_RESULT_CHARGE_SUCCESS, true));

        // r2002 is the ring the store treats as free, and the page reports it through the IS_FREE
        // extra.
        activity = charge("r2002", "100");
        assertEquals("该铃声已免费", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra(ChargeRingDetailFragment.EXTRA_RESULT_CHARGE_IS_FREE, false));

        // r2001 is put back online for the checks that follow.
        mStore.find("rings", "id", "r2001").put("offline", "0");
        // The page is opened with fee 150 while the store's price is 200. The server reports the
        // change, the page shows 2.00, returns "200" in PRICE_CHANGED and stays open, so the test
        // waits for a result rather than for finishing.
        BaseTitleFragmentActivity changed = open("r2001", "150");
        changed.findViewById(R.id.charge_btn).performClick();
        Waits.until(() -> shadowOf(changed).getResultIntent() != null);
        assertEquals("铃声价格已变化，请确认后重新购买", ShadowToast.getTextOfLatestToast());
        assertEquals("需支付 ¥2.00", ((TextView) changed.findViewById(R.id.ring_price_tv)).getText().toString());
        assertEquals("200", shadowOf(changed).getResultIntent().getStringExtra(ChargeRingDetailFragment.EXTRA_RESULT_CHARGE_PRICE_CHANGED));
        assertFalse(changed.isFinishing());

        // A ring coupon the test grants u1002 makes the order free, confirmed without payment.
        mStore.table("ringcoupons").add(new JSONObject().put("usid", "u1002"));
        // u1002 is signed in only after the coupon is stored.
        signIn("u1002");
        charge("r2001", "200");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(mStore.find("boughtrings", "usid", "u1002"));
    }

    @Test
    public void withoutARingItemThePageFinishes() {
        // The intent carries no EXTRA_RING_ITEM.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTitleFragmentActivity.class)
                .putExtra("fragment_class_name", ChargeRingDetailFragment.class.getName());
        // The page is already finishing when setup() returns.
        assertTrue(Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get().isFinishing());
    }

    @Test
    public void payCancelAndNetworkFailureShowToasts() {
        // No PayTask status is queued in this test, and the payment ends in the cancel toast with
        // no bought record while the page stays open.
        BaseTitleFragmentActivity activity = open("r2001", "200");
        activity.findViewById(R.id.charge_btn).performClick();
        Waits.until(() -> "支付已取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(mStore.find("boughtrings", "usid", "u1001") == null);
        assertFalse(activity.isFinishing());

        // With the server stopped, the second charge click fails with the network toast.
        mServer.stop();
        activity.findViewById(R.id.charge_btn).performClick();
        Waits.until(() -> "网络异常，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The charge states RingChargeStatusMergeManager holds for the ring lists.
     */
    public static Map<?, ?> chargeStates() throws Exception {
        // Reflection ties this to the private field name mChargeStatus, and field.get returns the
        // live map from the singleton.
        Field field = RingChargeStatusMergeManager.class.getDeclaredField("mChargeStatus");
        field.setAccessible(true);
        return (Map<?, ?>) field.get(RingChargeStatusMergeManager.getInstance());
    }

    private void signIn(String usid) throws Exception {
        UserMgr.getInstance().setUser(User.fromJson(mStore.find("users", "usid", usid)));
    }

    /**
     * charge "1" marks the item as a charged ring; the fee is the price in hundredths that the
     * page shows and sends.
     */
    private BaseTitleFragmentActivity open(String id, String fee) {
        RingResItem item = new RingResItem();
        item.id = id;
        item.title = "晴天";
        item.fee = fee;
        item.charge = "1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTitleFragmentActivity.class)
                .putExtra("fragment_class_name", ChargeRingDetailFragment.class.getName())
                .putExtra(ChargeRingDetailFragment.EXTRA_RING_ITEM, item);
        return Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get();
    }

    /**
     * Only for branches where the page finishes, since it waits for isFinishing.
     */
    private BaseTitleFragmentActivity charge(String id, String fee) {
        BaseTitleFragmentActivity activity = open(id, fee);
        activity.findViewById(R.id.charge_btn).performClick();
        Waits.until(activity::isFinishing);
        return activity;
    }

    /**
     * Up to 500 sleeps of 10 ms, about 5 s, without running the main looper, so results posted to
     * the UI stay queued meanwhile. It returns without failing when time runs out.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            sleep();
        }
    }


    private static void sleep() {
        try {
            // An interrupt is rethrown unchecked so that it fails the test.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
