/*
 * Tests MvRankTopFragment against the stub server. They check one indicator tab per rank top with
 * that rank top's MVs, the empty tip when there are no rank tops, and the network-error tip
 * followed by a retry after a new server is started. emptyTip returns null unless the tip is on
 * screen, so await can poll for it to appear.
 */
package com.iflytek.kuyin.bizmvring;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.view.View;

import com.iflytek.kuyin.bizmvring.mvringhome.ranktop.MvRankTopFragment;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;
import com.iflytek.stubserver.KuyinStubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MvRankTopFragmentTest extends MvPageTestBase {

    private BaseTitleFragmentActivity openRankTops() {
        // The page takes no arguments.
        return open(MvRankTopFragment.class, new Bundle());
    }

    /**
     * Returns null when tv_empty is absent or hidden, which lets await wait for the tip and lets a
     * later assertion check that it is gone.
     */
    private static String emptyTip(BaseTitleFragmentActivity activity) {
        View empty = activity.findViewById(R.id.tv_empty);
        return empty != null && empty.isShown() ? text(activity, R.id.tv_empty) : null;
    }

    @Test
    public void showsATabPerRankTopWithItsMvs() {
        BaseTitleFragmentActivity activity = openRankTops();
        View root = activity.getWindow().getDecorView();
        // Five MVs in all across the two pager pages must be shown before the checks run.
        await(() -> texts(root, R.id.mv_name_tv).size() == 5);
        // The tab labels in the indicator have no id, so they are matched by View.NO_ID.
        assertEquals(Arrays.asList("热门榜", "新作榜"), texts(activity.findViewById(R.id.biz_mv_rank_top_pager_indicator), View.NO_ID));
        // The pager holds both pages: each rank top's MVs in rank order.
        assertEquals(Arrays.asList("花开", "雪山", "城市夜景", "雪山", "海边日落"), texts(root, R.id.mv_name_tv));
        // A rebuilt view shows its pages again.
        rebuildView(activity);
        // The same decor view root is polled again, because the rebuilt view has to show its pages
        // anew.
        await(() -> texts(root, R.id.mv_name_tv).size() == 5);
        assertEquals(Arrays.asList("花开", "雪山", "城市夜景", "雪山", "海边日落"), texts(root, R.id.mv_name_tv));
    }

    @Test
    public void emptyThenNetworkErrorWithRetry() throws Exception {
        // Clearing the rank-top table makes the server answer with no entries.
        mServer.getStore().table("mv_ranktops").clear();
        BaseTitleFragmentActivity empty = openRankTops();
        await(() -> emptyTip(empty) != null);
        assertEquals("暂无内容", emptyTip(empty));
        rebuildView(empty);
        await(() -> emptyTip(empty) != null);
        assertEquals("暂无内容", emptyTip(empty));

        // With the server stopped, the next request fails to connect, and the page shows the
        // network-error tip with retry.
        mServer.stop();
        BaseTitleFragmentActivity activity = openRankTops();
        await(() -> emptyTip(activity) != null);
        assertEquals("网络不给力，点击重试", emptyTip(activity));

        // The new server has its own store with the rank tops that were cleared only in the old
        // one, and the API must be pointed at its URL before the retry.
        mServer = KuyinStubServer.start();
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
        ((View) activity.findViewById(R.id.tv_empty).getParent()).performClick();
        // The retry is taken from a click on tv_empty's parent, and the wait ends once both tabs
        // are back.
        await(() -> texts(activity.findViewById(R.id.biz_mv_rank_top_pager_indicator), View.NO_ID).size() == 2);
        // After a successful load the tip is hidden, so emptyTip returns null.
        assertEquals(null, emptyTip(activity));
        assertEquals(Arrays.asList("热门榜", "新作榜"), texts(activity.findViewById(R.id.biz_mv_rank_top_pager_indicator), View.NO_ID));
    }
}
