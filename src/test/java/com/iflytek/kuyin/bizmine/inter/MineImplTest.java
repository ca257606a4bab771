/*
 * Robolectric tests of the IMine implementation that Router supplies, each driven from a plain
 * BaseActivity. They cover the feedback page, the app-share dialog's URL, click path and
 * narrow-screen layout, the coin toast, and the once-a-day sign-in dialog. The share test reads
 * the dialog's private mUrl by reflection and passes a dynamic-proxy listener that records the
 * name of each callback. showDaySign idles the main looper before and after the call, so fragment
 * transactions are committed and the lookup by the "daysign" tag sees the current state.
 */
package com.iflytek.kuyin.bizmine.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.inter.IMine;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.corebusiness.share.KuyinShareDialog;
import com.iflytek.kuyin.bizmine.feedback.FeedBackFragment;
import com.iflytek.lib.utility.SharedPreferencesUtils;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MineImplTest {

    private BaseActivity mActivity;
    private IMine mMine;

    @Before
    public void setUp() {
        // setup() takes the activity to resumed, so dialogs and fragment transactions can be shown
        // on it.
        mActivity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The implementation comes from the router, as callers get it, rather than from
        // constructing MineImpl.
        mMine = Router.getInstance().getMineImpl();
    }

    @Test
    public void feedbackOpensFeedBackPage() {
        mMine.goToFeedBack(mActivity);
        Intent intent = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(BaseTitleFragmentActivity.class.getName(), intent.getComponent().getClassName());
        // The "fragment_class_name" extra tells the hosting activity which fragment to put on the
        // page.
        assertEquals(FeedBackFragment.class.getName(), intent.getStringExtra("fragment_class_name"));
        // Launches the recorded intent to check the title the feedback page actually shows.
        BaseTitleFragmentActivity page = Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get();
        assertEquals("意见反馈", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
    }

    @Test
    public void shareUrlCarriesAppChannelAndShareType() throws Exception {
        List<String> calls = new ArrayList<>();
        // The proxy answers every OnShareListener method by recording its name and returning null,
        // so the order of callbacks can be compared.
        KuyinShareDialog.OnShareListener listener = (KuyinShareDialog.OnShareListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{KuyinShareDialog.OnShareListener.class},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // Reflection because mUrl is private to KuyinShareDialog.
        Field url = KuyinShareDialog.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        // Indexed by share type: type 0 sends an empty st and types 1 to 3 send 8, 9 and 10; for
        // example, type 2 expects a URL ending in "&st=9".
        String[] st = {"", "8", "9", "10"};
        for (int type = 0; type < st.length; type++) {
            // Each call shows a new dialog, so the latest dialog is the one for this type.
            mMine.shareApp(mActivity, listener, type);
            assertEquals("https://kuyin.example.com/share.html?an=kuyin&c=1000&v=1.0.0&st=" + st[type],
                    url.get(ShadowDialog.getLatestDialog()));
        }
        // The outside share stand-in reports WeChat's share as not done.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first child of the content view is the dialog's own layout; its child 1 is the first
        // share target after the "分享到" title, the WeChat entry.
        ViewGroup content = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        content.getChildAt(1).performClick();
        assertEquals(Arrays.asList("onClickWeiXin", "onShareFailed"), calls);
    }

    @Test
    @Config(qualifiers = "w320dp-h640dp")
    public void shareDialogFitsNarrowScreen() {
        mMine.shareApp(mActivity, null, 0);
        // Idles so the dialog is laid out before positions and widths are read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        int screen = mActivity.getResources().getDisplayMetrics().widthPixels;
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            TextView view = (TextView) content.getChildAt(i);
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            // On screen and wide enough for its whole text.
            assertTrue(view.isShown() && at[0] >= 0 && at[0] + view.getWidth() <= screen && view.getPaint().measureText(
                    view.getText().toString()) <= view.getWidth() - view.getTotalPaddingLeft() - view.getTotalPaddingRight());
            shown.add(view.getText().toString());
        }
        // The title comes first, then the five targets in this order.
        assertEquals(Arrays.asList("分享到", "微信", "朋友圈", "微博", "QQ", "QQ空间"), shown);
    }

    @Test
    public void positiveCoinsAddToSignedInUserAndShowToast() {
        User user = new User();
        user.usid = "u1001";
        user.goldCoin = 120;
        UserMgr.getInstance().setUser(user);
        // Zero coins must show no toast.
        mMine.showCoinTipToast(mActivity, 1, "r2001", 0);
        assertEquals(0, ShadowToast.shownToastCount());
        mMine.showCoinTipToast(mActivity, 1, "r2001", 30);
        // 120 coins plus the 30 awarded gives 150 on the signed-in user.
        assertEquals(150, UserMgr.getInstance().getUser().goldCoin);
        assertEquals("+30金币", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void daySignDialogShowsOncePerDayAndNotAfterSigning() {
        // A time 24 hours back, written under the key so the dialog counts as last shown
        // yesterday.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        SharedPreferencesUtils prefs = new SharedPreferencesUtils(mActivity);
        DialogFragment dialog = showDaySign();
        assertNotNull(dialog);
        dialog.dismiss();
        // The same day, a second call adds no dialog.
        assertNull(showDaySign());

        // Backdating the stored time makes the dialog due again.
        prefs.put(MineImpl.KEY_SHOW_SIGN_DLG, yesterday);
        dialog = showDaySign();
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Even with the time backdated again, a day already signed keeps the dialog hidden.
        prefs.put(MineImpl.KEY_SHOW_SIGN_DLG, yesterday);
        assertNull(showDaySign());
    }

    private DialogFragment showDaySign() {
        FragmentManager manager = mActivity.getSupportFragmentManager();
        // Idles before the call so an earlier dismiss has finished removing its fragment.
        shadowOf(Looper.getMainLooper()).idle();
        mMine.showDaySignDlg(mActivity, manager);
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) manager.findFragmentByTag("daysign");
    }
}
