/*
 * Base class for the VIP page tests. Before each test it starts a KuyinStubServer, points
 * KuYinRequestAPI at it, and clears the VIP state cached in the UserBizInfo and RuntimeCacheMgr
 * singletons so one test's answers do not carry into the next. Helpers sign in by phone, store
 * paid orders for the signed-in user, and open a fragment while returning its ActivityController
 * so tests can drive the later lifecycle. idleServer gives in-flight requests time to reach the
 * main looper.
 */
package com.iflytek.kuyin.bizuser.vip;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.cache.RuntimeCacheMgr;
import com.iflytek.corebusiness.model.User;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.Waits;
import com.iflytek.stubserver.KuyinStubServer;
import com.iflytek.stubserver.StubStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;


/**
 * The VIP pages' tests: a fresh stand-in server and no cached VIP state for each test.
 */
public abstract class VipTestBase {

    /**
     * The phone number of a user row in the store, meant for signIn.
     */
    protected static final String PHONE = "13800000001";

    protected KuyinStubServer mServer;
    protected StubStore mStore;

    @Before
    public void startServer() throws Exception {
        mServer = KuyinStubServer.start();
        mStore = mServer.getStore();
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
        // These singletons outlive the test instance, so every cached VIP result is reset before
        // each test.
        UserBizInfo.getInstance().setMVVip(null);
        UserBizInfo.getInstance().setRingDiyResult(null, null);
        UserBizInfo.getInstance().setChargeRingVipResult(null);
        UserBizInfo.getInstance().setOperateNode(null);
        RuntimeCacheMgr.getInstance().setMVVipAct(null);
    }

    @After
    public void stopServer() {
        mServer.stop();
    }

    protected void signIn(String phone) {
        // Finds the user by the phone field instead of usid.
        UserMgr.getInstance().setUser(User.fromJson(mStore.find("users", "phone", phone)));
    }

    /**
     * A paid order of the VIP product for the signed-in user, as the payment service would leave it.
     */
    protected void paidOrder(String pcgid) throws Exception {
        // newOrder creates the order and markPaid settles it. The order carries the signed-in
        // user's phone and usid, so signIn must come first; ctime is the current time in
        // milliseconds.
        mStore.markPaid(mStore.newOrder(new JSONObject().put("pno", UserMgr.getInstance().getPhoneNumber())
                .put("usid", UserMgr.getInstance().getUsId()).put("pcgid", pcgid).put("ctime", System.currentTimeMillis())));
    }

    /**
     * Returns the controller after setup() so tests can pause, destroy or recreate the page later.
     */
    protected static ActivityController<BaseTitleFragmentActivity> open(Class<? extends Fragment> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTitleFragmentActivity.class)
                .putExtra("fragment_class_name", fragment.getName());
        return Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup();
    }

    /**
     * Lets the requests in flight reach the server and their answers the main looper, for a check
     * that nothing changes.
     */
    protected static void idleServer() {
        // Twenty rounds of a 10 ms sleep followed by idle(), about 200 ms of real time. idle()
        // runs only the tasks already due and does not move the looper clock forward, so delayed
        // tasks stay pending.
        for (int i = 0; i < 20; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }


    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked so that it fails the test.
            throw new RuntimeException(e);
        }
    }
}
