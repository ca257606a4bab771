/*
 * Tests the MV changing pages through MvPageTestBase's open, text, texts, await, signIn and
 * rebuildView helpers. They cover the title and tabs for each preview mode, the DIY list appearing
 * after sign-in, lists reshown when the pager drops and rebuilds pages, the wallpaper history list
 * built from locally saved wallpapers, and the MV VIP entry gated first by sign-in and then by
 * phone.
 */
package com.iflytek.kuyin.bizmvring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.iflytek.corebusiness.model.WallpaperItem;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperManager;
import com.iflytek.kuyin.bizmvring.mvlist.view.changemv.ChangeMVListFragment;
import com.iflytek.kuyin.bizmvring.mvlist.view.changemv.ChangeMVTabFragment;
import com.iflytek.kuyin.bizuser.login.LoginFragment;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChangeMVTabFragmentTest extends MvPageTestBase {

    /**
     * The preview mode decides the page title and which tabs appear.
     */
    private BaseTitleFragmentActivity openTabs(int mode) {
        Bundle args = new Bundle();
        args.putInt("bundle_argument_preview_mode", mode);
        return open(ChangeMVTabFragment.class, args);
    }

    @Test
    public void tabsPerModeRecommendedAndDiyAfterSignIn() {
        BaseTitleFragmentActivity activity = openTabs(1);
        View root = activity.getWindow().getDecorView();
        assertEquals("更换来电视频铃声", text(activity, R.id.title_tv));
        assertEquals(Arrays.asList("推荐", "DIY", "收藏", "设置历史"), tabs(activity));
        // Waits for the recommended list to load its four names.
        await(() -> texts(root, R.id.mv_name_tv).size() == 4);
        assertEquals(Arrays.asList("雪山", "花开", "海边日落", "城市夜景"), texts(root, R.id.mv_name_tv));
        // The DIY tab beside it asks for sign-in, then lists the user's MVs.
        signIn("u1001");
        // Six name views: the four recommended plus the two from the neighbouring DIY page, which
        // the pager keeps alive.
        await(() -> texts(root, R.id.mv_name_tv).size() == 6);
        assertEquals(Arrays.asList("海边日落", "城市夜景"), texts(root, R.id.mv_name_tv).subList(4, 6));
        // Tabs the pager dropped show their lists again when it rebuilds them.
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Jumping to the last tab leaves the pager holding pages that show four names in all.
        pager.setCurrentItem(3, false);
        await(() -> texts(root, R.id.mv_name_tv).size() == 4);
        pager.setCurrentItem(0, false);
        await(() -> texts(root, R.id.mv_name_tv).size() == 6);
        // Back on the first tab, the recommended list comes first again, followed by DIY.
        assertEquals(Arrays.asList("雪山", "花开", "海边日落", "城市夜景"), texts(root, R.id.mv_name_tv).subList(0, 4));
        // Rebuilding the views must show both lists again in the same order.
        rebuildView(activity);
        await(() -> texts(root, R.id.mv_name_tv).size() == 6);
        assertEquals(Arrays.asList("雪山", "花开", "海边日落", "城市夜景", "海边日落", "城市夜景"), texts(root, R.id.mv_name_tv));

        activity = openTabs(2);
        assertEquals("更换去电视频铃声", text(activity, R.id.title_tv));
        // Mode 2 has no DIY tab.
        assertEquals(Arrays.asList("推荐", "收藏", "设置历史"), tabs(activity));
    }

    @Test
    public void wallpaperModeSetHistoryShowsLocalWallpapers() {
        VideoWallPaperManager.saveUsingWallpaper(RuntimeEnvironment.getApplication(), new WallpaperItem("1", "/sdcard/a.mp4", "/sdcard/a.jpg", 1));
        // Two wallpapers saved in order; the list shows the later one first.
        VideoWallPaperManager.saveUsingWallpaper(RuntimeEnvironment.getApplication(), new WallpaperItem("2", "/sdcard/b.mp4", "/sdcard/b.jpg", 1));
        signIn("u1001");
        Bundle args = new Bundle();
        // from_page 4 together with the wallpaper flag opens the list as wallpaper set-history.
        args.putInt("from_page", 4);
        args.putBoolean("change_is_wallpaper", true);
        BaseTitleFragmentActivity activity = open(ChangeMVListFragment.class, args);
        // Each entry is named by the file name of its video path.
        assertEquals(Arrays.asList("b.mp4", "a.mp4"), texts(activity.getWindow().getDecorView(), R.id.mv_name_tv));
    }

    @Test
    public void openMvVipBehindSignInAndPhone() {
        BaseTitleFragmentActivity activity = openTabs(1);
        activity.findViewById(R.id.open_gtv).performClick();
        // With no user signed in, the VIP tap first starts login for a result.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginFragment.class.getName(), login.intent.getStringExtra("fragment_class_name"));

        signIn("u1001");
        // A successful login result continues straight to the MV VIP page.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        Intent vip = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(BaseTitleFragmentActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals("com.iflytek.kuyin.bizuser.vip.mvvip.OpenMVVipFragment", vip.getStringExtra("fragment_class_name"));
        // The entry stats mark this page as source "0618".
        assertEquals("0618", ((StatsEntryInfo) vip.getSerializableExtra("bundle_argument_entry_stats")).d_srcpage);

        signIn("u1002");
        activity.findViewById(R.id.open_gtv).performClick();
        // For user u1002 the same tap starts a page with bind_phone set, the phone step before
        // VIP.
        assertEquals(true, shadowOf(activity).getNextStartedActivityForResult().intent.getBooleanExtra("bind_phone", false));
    }

    private static List<String> tabs(Activity activity) {
        // Tab titles are read from the pager indicator.
        return texts(activity.findViewById(R.id.pager_indicator), View.NO_ID);
    }
}
