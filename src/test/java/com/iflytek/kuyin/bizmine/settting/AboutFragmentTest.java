/*
 * Tests the About page hosted by BaseTitleFragmentActivity. They check its texts, clipboard copies
 * of the contact details with their toasts, the clause link that opens a web page, and the run of
 * taps that turns on debug mode. open() sets the secure ANDROID_ID before launching, so the device
 * number the page shows is known.
 */
package com.iflytek.kuyin.bizmine.settting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.iflytek.corebusiness.webview.WebViewFragment;
import com.iflytek.lib.view.BaseFragmentActivity;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutFragmentTest {

    private BaseTitleFragmentActivity open() {
        Context context = RuntimeEnvironment.getApplication();
        // Set before the activity starts, so device_no_tv reads "a1b2c3".
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Intent intent = new Intent(context, BaseTitleFragmentActivity.class)
                .putExtra("fragment_class_name", AboutFragment.class.getName());
        // setup() runs the activity to resumed, so the fragment's views exist for findViewById.
        return Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get();
    }

    private String clip(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, the text the last tap copied.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void showsTextsAndCopiesContacts() {
        BaseTitleFragmentActivity activity = open();
        assertEquals("关于", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("版本号：1.0.0", ((TextView) activity.findViewById(R.id.version_no_tv)).getText().toString());
        assertEquals("酷音铃声，让铃声更有个性", ((TextView) activity.findViewById(R.id.slogan_tv)).getText().toString());
        assertEquals("微信公众号：酷音铃声DIY", ((TextView) activity.findViewById(R.id.wx_tip_tv)).getText().toString());
        // The device number shown is the ANDROID_ID seeded in open().
        assertEquals("a1b2c3", ((TextView) activity.findViewById(R.id.device_no_tv)).getText().toString());

        activity.findViewById(R.id.wx_service_layout).performClick();
        // Tapping the WeChat row copies the account name, not the display text shown on the page.
        assertEquals("kuyinlingsheng", clip(activity));
        assertEquals("公众号已复制，请到微信中搜索关注", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.device_no_layout).performClick();
        // The device row copies the same ANDROID_ID it displays.
        assertEquals("a1b2c3", clip(activity));
        assertEquals("设备信息复制成功", ShadowToast.getTextOfLatestToast());

        // Without QQ installed the QQ intent fails harmlessly after the group number is copied.
        activity.findViewById(R.id.qq_service_layout).performClick();
        // The group number is copied before the QQ intent is tried.
        assertEquals("426753412", clip(activity));
        assertEquals("QQ群号已复制", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clauseOpensWebPageAndTapsOpenDebugMode() {
        BaseTitleFragmentActivity activity = open();
        activity.findViewById(R.id.clause_tv).performClick();
        Intent web = Shadows.shadowOf(activity).getNextStartedActivity();
        // The clause opens in BaseFragmentActivity, not the title-bar activity hosting About.
        assertEquals(BaseFragmentActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(WebViewFragment.class.getName(), web.getStringExtra("fragment_class_name"));
        assertEquals("《酷音铃声用户协议》", web.getStringExtra("key_webview_title"));
        // The app name travels percent-encoded in the app query parameter.
        assertEquals("https://kuyin.example.com/clause.html?app=%E9%85%B7%E9%9F%B3%E9%93%83%E5%A3%B0",
                web.getStringExtra("key_webview_url"));
        // The page shows its title itself; in BaseTitleFragmentActivity the one title is the bar's.
        TextView title = Robolectric.buildActivity(BaseFragmentActivity.class, web).setup().get().findViewById(R.id.webview_title_tv);
        assertTrue(title.isShown());
        assertEquals("《酷音铃声用户协议》", title.getText().toString());
        // The same intent in the title-bar activity shows the bar title and hides the page's own
        // title.
        BaseTitleFragmentActivity titled = Robolectric.buildActivity(BaseTitleFragmentActivity.class, web).setup().get();
        assertTrue(titled.findViewById(R.id.title_tv).isShown() && !titled.findViewById(R.id.webview_title_tv).isShown());

        // Five taps on the version number do nothing.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.version_no_tv).performClick();
        }
        // Toasts are counted per test, so zero shows the version taps raised none.
        assertTrue(ShadowToast.shownToastCount() == 0);
        // Five taps on the slogan turn on request debug mode.
        for (int i = 0; i < 5; i++) {
            activity.findViewById(R.id.slogan_tv).performClick();
        }
        assertEquals("请求调试模式已开启", ShadowToast.getTextOfLatestToast());
    }
}
