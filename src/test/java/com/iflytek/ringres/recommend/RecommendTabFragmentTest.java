/*
 * Drives the recommend ring tab inside MainActivity under Robolectric, against a KuyinStubServer
 * started fresh for each test with the app's request API pointed at it. setUp pads the
 * recommend_rings table to 45 rings, so the list fills two full pages and a short third. The first
 * test follows launch, the delayed auto-refresh, paging to the end, and a relaunch with the server
 * down. The second test checks that a user change and sign-ins reload the first page. Every wait
 * goes through await, which lets request threads run and then drains the main looper.
 */
package com.iflytek.ringres.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iflytek.corebusiness.config.GlobalConfigCenter;
import com.iflytek.kuyin.bizuser.login.LoginFragment;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.ringdiyclient.SignIn;
import com.iflytek.ringdiyclient.ui.MainActivity;
import com.iflytek.ringres.R;
import com.iflytek.stubserver.KuyinStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class RecommendTabFragmentTest {

    private KuyinStubServer mServer;
    /**
     * The store's own recommend_rings rows, so any change here shows in the server's next
     * qryrecmrings answer.
     */
    private List<JSONObject> mRings;

    @Before
    public void setUp() throws Exception {
        mServer = KuyinStubServer.start();
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
        mRings = mServer.getStore().table("recommend_rings");
        // Adds ids t<size> up to t44, so the table holds 45 rows whatever the seed file has,
        // unless the seed already has more.
        for (int i = mRings.size(); i < 45; i++) {
            mRings.add(new JSONObject().put("id", "t" + i).put("title", "铃声" + i).put("singer", "歌手"));
        }
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void launcherListsPagesAndServerDownLeavesCache() throws Exception {
        // Blanks the desc of the second col in the second column group; the later check that the
        // second theme label reads 分类 pins what the tab shows for a blank desc.
        mServer.getStore().table("recommend_cols").get(1).getJSONArray("cols").getJSONObject(1).put("desc", " ");
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        RecommendTabFragment fragment = fragment(controller.get());
        // Only one item is listed before the delayed refresh has fetched any ring page.
        assertEquals(1, fragment.getAdapter().getItemCount());
        // The launcher loads the runtime config the VIP pages read.
        await(() -> (mServer.getBaseUrl() + "/h5/diyvipprivilege").equals(GlobalConfigCenter.getInstance().getDiyVipPlgUrl(app)));
        assertEquals(mServer.getBaseUrl() + "/h5/mvvipprotocol", GlobalConfigCenter.getInstance().getMVVipProtocolUrl());

        // The auto-refresh starts one second later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One header item plus a first page of 20 rings.
        await(() -> fragment.getAdapter().getItemCount() == 21);
        await(() -> "热门".equals(text(controller.get(), R.id.tv_recommend_category_1)));
        assertEquals("搞笑", text(controller.get(), R.id.tv_recommend_category_4));
        assertEquals("本周热歌榜", text(controller.get(), R.id.tv_theme_desc1));
        assertEquals("分类", text(controller.get(), R.id.tv_theme_desc2));
        RecyclerView list = controller.get().findViewById(R.id.rv_recommend);
        assertEquals(Color.TRANSPARENT, controller.get().getWindow().getStatusBarColor());
        // Scrolling the header off turns the status bar white.
        for (int i = 0; i < 10; i++) {
            list.scrollBy(0, 10);
        }
        assertEquals(Color.WHITE, controller.get().getWindow().getStatusBarColor());

        // Each load more adds a page: 41 after the second 20 rings, then 46 after the last 5 of
        // the 45.
        fragment.onLoadMore();
        await(() -> fragment.getAdapter().getItemCount() == 41);
        fragment.onLoadMore();
        await(() -> fragment.getAdapter().getItemCount() == 46);
        // Idling after the scroll lays the list out, so a holder exists at position 46 for the
        // check.
        list.scrollToPosition(46);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("没有更多了", ((TextView) list.findViewHolderForAdapterPosition(46).itemView).getText().toString());

        // Destroys the first activity and stops the server, so the relaunched tab can only show
        // what it kept: the first page of 21 items, not the 46 reached by paging.
        controller.pause().stop().destroy();
        mServer.stop();
        FragmentActivity again = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecommendTabFragment cached = fragment(again);
        assertEquals(21, cached.getAdapter().getItemCount());
        // The auto-refresh fails: the footer offers to load again and the cached page stays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Waits on the fragment's load state field instead of on a view.
        await(() -> cached.mLoadstate == 1);
        assertEquals(21, cached.getAdapter().getItemCount());
        assertEquals("热门", text(again, R.id.tv_recommend_category_1));
    }

    @Test
    public void userChangesRequestFirstPageAgain() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecommendTabFragment fragment = fragment(activity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        await(() -> fragment.getAdapter().getItemCount() == 21);

        // A new first title makes the reload visible in the list.
        mRings.get(0).put("title", "旧歌");
        broadcast(new Intent("userinfo_change").putExtra("last_userid", "u1001"));
        await(() -> "旧歌".equals(firstTitle(activity)));

        // Signing in reloads the tab once the operator of the new phone is known, for new users of any operator.
        for (String phone : new String[]{"13912345678", "18912345678"}) {
            mRings.get(0).put("title", phone);
            SignIn.throughLoginPage(LoginFragment.createIntent(activity, false), phone);
            await(() -> {
                // Advances the main looper clock 100 ms per poll, so work that the sign-in posts
                // with a delay also runs.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return phone.equals(firstTitle(activity));
            });
        }
    }

    /**
     * Casts whatever sits in the app's fragment_container, so a different fragment there throws
     * ClassCastException.
     */
    private static RecommendTabFragment fragment(FragmentActivity activity) {
        return (RecommendTabFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.iflytek.ringdiyclient.R.id.fragment_container);
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the ring name at adapter position 1, the first ring after the header; if that row is
     * not laid out, the null holder throws NullPointerException.
     */
    private static String firstTitle(FragmentActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_recommend);
        return ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_ring_name)).getText().toString();
    }

    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Two seconds of looper time let delayed work started by the receiver run before the test
        // checks the list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Polls up to 1000 times. Each poll sleeps 10 ms of real time so request threads can answer,
     * then runs the due main-looper tasks. A condition already true returns at once, and one still
     * false after about 10 s fails the assertion.
     */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
