/*
 * Tests VipCenterFragment's three card bindings and its rights pager. Without signIn, each card's
 * button must start the login page. Once signed in, the MV card's button must open a pay page
 * whose URL ends with the new order's odid. The MV user info must stay hidden until that order is
 * marked paid. Changing the pager item must swap the rights grid and title. A helper takes the
 * fragment under test as the first one in the activity's fragment manager.
 */
package com.iflytek.kuyin.bizuser.vip.vipcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.iflytek.corebusiness.helper.VipOrderHelper;
import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.kuyin.bizuser.databinding.BizUserVipcenterCardViewBinding;
import com.iflytek.kuyin.bizuser.login.LoginFragment;
import com.iflytek.kuyin.bizuser.vip.VipTestBase;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.Waits;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VipCenterFragmentTest extends VipTestBase {

    /**
     * Assumes the page under test is the first fragment in the activity's fragment manager; the
     * cast fails otherwise.
     */
    private static VipCenterFragment fragment(ActivityController<BaseTitleFragmentActivity> controller) {
        return (VipCenterFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void signedOutCardsAskToSignIn() {
        ActivityController<BaseTitleFragmentActivity> controller = open(VipCenterFragment.class);
        VipCenterFragment page = fragment(controller);
        // The same checks run for all three card bindings; getNextStartedActivity consumes each
        // intent, so each round reads the intent started by its own click.
        for (BizUserVipcenterCardViewBinding card : new BizUserVipcenterCardViewBinding[]{page.mCrBinding, page.mRingBinding, page.mMvBinding}) {
            assertEquals("登录", card.btnOpencr.getText().toString());
            assertEquals(View.VISIBLE, card.vipBizArea.getVisibility());
            card.btnOpencr.performClick();
            Intent started = shadowOf(controller.get()).getNextStartedActivity();
            assertEquals(LoginFragment.class.getName(), started.getStringExtra("fragment_class_name"));
        }
    }

    @Test
    public void opensMVVipAndShowsItOncePaid() throws Exception {
        signIn(PHONE);
        ActivityController<BaseTitleFragmentActivity> controller = open(VipCenterFragment.class);
        VipCenterFragment page = fragment(controller);
        // Both card backgrounds being set is used as the sign that the signed-in cards have loaded
        // before their buttons are read.
        Waits.until(() -> page.mRingBinding.cardview.getBackground() != null && page.mMvBinding.cardview.getBackground() != null);
        assertEquals("开通", page.mMvBinding.btnOpencr.getText().toString());
        assertEquals("开通", page.mRingBinding.btnOpencr.getText().toString());
        assertEquals(View.GONE, page.mMvBinding.userVipInfo.getVisibility());

        page.mMvBinding.btnOpencr.performClick();
        Intent[] payPage = new Intent[1];
        Waits.until(() -> (payPage[0] = shadowOf(controller.get()).getNextStartedActivity()) != null);
        assertEquals(WebViewFragment.class.getName(), payPage[0].getStringExtra("fragment_class_name"));
        JSONObject order = mStore.find("orders", "pcgid", VipOrderHelper.PCGID_MV_VIP);
        // The pay URL must end with the odid of the order that the click created, which ties the
        // pay page to that order.
        assertTrue(payPage[0].getStringExtra("key_webview_url").endsWith(order.getString("odid")));

        // Back unpaid: still no VIP.
        controller.pause().resume();
        idleServer();
        assertEquals(View.GONE, page.mMvBinding.userVipInfo.getVisibility());

        // Marking the order paid and resuming again must show the user's name on the MV card and
        // hide its opening area.
        mStore.markPaid(order.getString("odid"));
        controller.pause().resume();
        Waits.until(() -> page.mMvBinding.userVipInfo.getVisibility() == View.VISIBLE);
        assertEquals("小酷", page.mMvBinding.userName.getText().toString());
        assertEquals(View.GONE, page.mMvBinding.vipBizArea.getVisibility());
    }

    @Test
    public void swipingSwapsTheRightsGrid() {
        VipCenterFragment page = fragment(open(VipCenterFragment.class));
        // Each row is {pager item, span count, rights count}, matched by index with titles; for
        // example, item 2 gives 3 columns and 6 rights under "视频铃声会员特权".
        int[][] pages = {{1, 3, 5}, {2, 3, 6}, {0, 2, 4}};
        String[] titles = {"振铃会员特权", "视频铃声会员特权", "铃声会员特权"};
        for (int i = 0; i < pages.length; i++) {
            page.mBinding.viewpager.setCurrentItem(pages[i][0]);
            // The layout manager is read again in each round rather than once before the loop.
            GridLayoutManager grid = (GridLayoutManager) page.mBinding.rightRecycler.getLayoutManager();
            assertEquals(pages[i][1], grid.getSpanCount());
            assertEquals(pages[i][2], page.mBinding.rightRecycler.getAdapter().getItemCount());
            assertEquals(titles[i], page.mBinding.vipRightsTitle.getText().toString());
        }
    }
}
