/*
 * Tests the ring VIP flows reached from VipCenterFragment: unsubscribing through the ask dialog, a
 * status query that fails when opening, and the unsubscribe button on the privilege web page. Each
 * test signs in through VipTestBase, in two of them adds a paid DIY VIP order, opens the center
 * page and takes the first fragment in its fragment manager. Outcomes are read from the latest
 * dialog or toast, from UserBizInfo and from the visibility of the user info card.
 */
package com.iflytek.kuyin.bizuser.vip.ringvip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.iflytek.corebusiness.UserBizInfo;
import com.iflytek.corebusiness.helper.VipOrderHelper;
import com.iflytek.kuyin.bizuser.R;
import com.iflytek.kuyin.bizuser.vip.VipTestBase;
import com.iflytek.kuyin.bizuser.vip.vipcenter.VipCenterFragment;
import com.iflytek.lib.view.BaseFragmentActivity;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.lib.view.CustomAlertDialog;
import com.iflytek.lib.view.CustomAskDialog;
import com.iflytek.ringdiyclient.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RingVipPresenterImplTest extends VipTestBase {

    /**
     * Taps unsubscribe and expects the latest alert dialog to be exactly a CustomAskDialog, since
     * assertEquals on the class rejects subclasses. It then confirms with the positive button and
     * idles the main looper so the confirmation's posted work runs.
     */
    private static void unsubscribe(VipCenterFragment page) {
        page.mBinding.unsubcribe.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(CustomAskDialog.class, ask.getClass());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void unsubscribeShowsSuccessThenServerRefusal() throws Exception {
        signIn(PHONE);
        paidOrder(VipOrderHelper.PCGID_DIY_VIP);
        VipCenterFragment page = (VipCenterFragment) open(VipCenterFragment.class).get()
                .getSupportFragmentManager().getFragments().get(0);
        // Waiting for the unsubscribe view to appear shows that the paid order has been loaded
        // before the test taps it.
        Waits.until(() -> page.mBinding.unsubcribe.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.mCrBinding.userVipInfo.getVisibility());

        unsubscribe(page);
        // The success message comes in a CustomAlertDialog rather than the ask dialog, so the wait
        // tests the type of the latest dialog.
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof CustomAlertDialog);
        assertEquals("退订成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // After success, the local user info must drop DIY membership and report diysts "2".
        assertFalse(UserBizInfo.getInstance().isDiyUser());
        assertEquals("2", UserBizInfo.getInstance().getRingDiyResult().diysts);

        // Nothing left to unsubscribe: the server refuses.
        unsubscribe(page);
        // The refusal comes back asynchronously as a toast, so the test waits for any toast before
        // checking its text.
        Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("退订失败，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedStatusQueryOnOpenClosesTheWaitingDialog() {
        signIn(PHONE);
        VipCenterFragment page = (VipCenterFragment) open(VipCenterFragment.class).get()
                .getSupportFragmentManager().getFragments().get(0);
        // The server is idled and then stopped after the page has opened, so the query started by
        // the tap meets a network failure.
        idleServer();
        mServer.stop();
        page.mCrBinding.btnOpencr.performClick();
        // The waiting dialog must be up right after the tap, before the looper has run the failed
        // answer.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        Waits.until(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        // The same latest dialog must be closed once the network error toast has appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void privilegePageUnsubscribesAndRefreshesTheCard() throws Exception {
        signIn(PHONE);
        paidOrder(VipOrderHelper.PCGID_DIY_VIP);
        BaseTitleFragmentActivity center = open(VipCenterFragment.class).get();
        VipCenterFragment page = (VipCenterFragment) center.getSupportFragmentManager().getFragments().get(0);
        Waits.until(() -> page.mCrBinding.userVipInfo.getVisibility() == View.VISIBLE);

        // The presenter is built directly over the center activity and fragment;
        // onClickRingPrivilege is expected to start the privilege page intent read on the next
        // line.
        new RingVipPresenterImpl(center, page).onClickRingPrivilege();
        Intent privilege = shadowOf(center).getNextStartedActivity();
        // That intent is launched in its own BaseFragmentActivity so the web page's title bar can
        // be inspected.
        BaseFragmentActivity web = Robolectric.buildActivity(BaseFragmentActivity.class, privilege).setup().get();
        assertEquals("铃声会员特权", ((TextView) web.findViewById(R.id.webview_title_tv)).getText().toString());
        TextView unsubscribe = web.findViewById(R.id.webview_right_tv);
        assertTrue(unsubscribe.isShown());
        assertEquals("退订", unsubscribe.getText().toString());
        unsubscribe.performClick();
        Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() instanceof CustomAlertDialog);
        // Dismissing the success dialog and idling the looper is expected to make the web page
        // finish with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(web.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());

        // Feeding that result back to the center activity with the original intent must hide the
        // user VIP info card.
        shadowOf(center).receiveResult(privilege, Activity.RESULT_OK, null);
        assertEquals(View.GONE, page.mCrBinding.userVipInfo.getVisibility());
    }
}
