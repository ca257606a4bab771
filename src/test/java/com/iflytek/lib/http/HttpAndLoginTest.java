/*
 * Exercises KuYinRequestAPI and the login route against a KuyinStubServer that is started before
 * each test and stopped after it. One test sends a protobuf order-URL request, checks the decoded
 * result and the order the server stored, then stops the server and expects failure code -2. The
 * other test starts login through Router's user implementation and completes it with SignIn on the
 * login page. It then checks the callback code, the UserMgr fields and the broadcasts sent. The
 * call helper turns an asynchronous request into a two-slot answer.
 */
package com.iflytek.lib.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.request.biz.ApiBaseRequestParams;
import com.iflytek.corebusiness.request.biz.QueryOrderVipUrlParams;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.kuyin.service.entity.QueryOrderVipUrlRequestProtobuf.QueryOrderVipUrlRequest;
import com.iflytek.lib.http.listener.OnRequestListener;
import com.iflytek.lib.http.params.AbsRequestParams;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.http.result.BaseResult;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.ringdiyclient.SignIn;
import com.iflytek.ringdiyclient.Waits;
import com.iflytek.stubserver.KuyinStubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class HttpAndLoginTest {

    private KuyinStubServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = KuyinStubServer.start();
        // KuYinRequestAPI is a singleton, so the base URL set here sends every later request in
        // the test to this server.
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Runs after every test, including the one that has already stopped the server itself.
        mServer.stop();
    }

    @Test
    public void protobufRoundTripThenNetworkFailure() throws Exception {
        QueryOrderVipUrlParams params = new QueryOrderVipUrlParams(QueryOrderVipUrlRequest.newBuilder()
                .setBreq(ApiBaseRequestParams.initApiBaseReqParams())
                .setPno("13800000001").setPcgid("mvvip").setDip("").build());
        // Slot 0 of call's answer holds the parsed result when the server responds.
        QueryOrderVipUrlParams.Result result = (QueryOrderVipUrlParams.Result) call(params)[0];
        assertTrue(result.requestSuccess());
        assertTrue(result.url.startsWith(mServer.getBaseUrl()));
        // The server's store must hold the new order under the returned odid with status "0".
        assertEquals("0", mServer.getStore().find("orders", "odid", result.odid).getString("status"));

        mServer.stop();
        // With the server stopped, onRequestFailed must fire with code -2, which call puts in slot
        // 1.
        assertEquals(-2, call(params)[1]);
    }

    @Test
    public void signInThroughGoLogin() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        int[] resultCode = {0};
        // The callback writes into an array because a lambda can only capture effectively final
        // locals.
        Router.getInstance().getUserImpl().goLogin(activity, true, 1, (code, data) -> resultCode[0] = code);

        // goLogin must have started the login page for a result; that intent is run through
        // SignIn, and the code it returns is fed back as the activity result.
        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(login, SignIn.throughLoginPage(login, "13800000001"), null);

        assertEquals(Activity.RESULT_OK, resultCode[0]);
        assertEquals("u1001", UserMgr.getInstance().getUsId());
        assertEquals("13800000001", UserMgr.getInstance().getPhoneNumber());
        assertEquals("小酷", UserMgr.getInstance().getUserName());
        // Collects the actions of every broadcast the application has sent, so the check below is
        // independent of their order.
        List<String> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .map(Intent::getAction).collect(Collectors.toList());
        assertTrue(broadcasts.containsAll(Arrays.asList("userinfo_change", "tokeninfo_change")));
    }

    /**
     * Enqueues the request and waits: slot 0 gets the BaseResult on a response and slot 1 the
     * failure code. If neither arrives within Waits' rounds, the assertion inside Waits.until
     * fails the test.
     */
    private static Object[] call(AbsRequestParams params) {
        Object[] answer = new Object[2];
        KuYinRequestAPI.getInstance().request(params).enqueue(new OnRequestListener<BaseResult>() {
            @Override
            public void onResponse(BaseResult result) {
                answer[0] = result;
            }

            @Override
            public void onRequestFailed(int code, String message) {
                answer[1] = code;
            }
        }, null);
        Waits.until(() -> answer[0] != null || answer[1] != null);
        return answer;
    }

}
