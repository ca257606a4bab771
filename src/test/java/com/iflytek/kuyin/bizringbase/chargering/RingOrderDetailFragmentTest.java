/*
 * Tests RingOrderDetailFragment, opened with a RingResItem whose url points at the stub server's
 * /ring/<id>.wav and with an optional GenRingOrderResult. The tests check the order lines,
 * downloading the ring into the app's external Ringtones folder with its cache record, the failure
 * toasts, and setting the ring as the phone ringtone. setUp signs no one in, and the download test
 * signs in u1001 partway through.
 */
package com.iflytek.kuyin.bizringbase.chargering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.kuyin.bizringbase.R;
import com.iflytek.kuyin.bizringbase.chargering.request.GenRingOrderResult;
import com.iflytek.kuyin.bizringbase.download.DownloadRingResCache;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.utility.TimeUtil;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.Waits;
import com.iflytek.stubserver.KuyinStubServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class RingOrderDetailFragmentTest {

    private KuyinStubServer mServer;
    private final Context mContext = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        mServer = KuyinStubServer.start();
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void showsOrderAndDownloadsRing() throws Exception {
        GenRingOrderResult order = new GenRingOrderResult();
        // A fee of "200" is shown as 200 / 100 = 2.00.
        order.fee = "200";
        order.oid = "od7";
        order.ctime = 1780000000000L;
        BaseTitleFragmentActivity activity = open("r2001", order);
        assertEquals("订单金额：¥2.00", text(activity, R.id.order_price_tv));
        assertEquals("订单号：od7", text(activity, R.id.order_id_tv));
        // The expected time string is built with the same TimeUtil format, so the check does not
        // depend on the time zone.
        assertEquals("下单时间：" + TimeUtil.getSpecialFormatTime("yyyy-MM-dd HH:mm", order.ctime), text(activity, R.id.order_date_tv));
        // The ring title has no id of its own, so it is read as the third child of success_tv's
        // parent.
        ViewGroup page = (ViewGroup) activity.findViewById(R.id.success_tv).getParent();
        assertEquals("晴天", ((TextView) page.getChildAt(2)).getText().toString());
        assertEquals("下载", text(activity, R.id.ring_download_tv));

        // The server gives the charged ring only once the signed-in user has bought it.
        UserMgr.getInstance().setUser(User.fromJson(mServer.getStore().find("users", "usid", "u1001")));
        // u1001 has not bought r2001 yet, so this first download fails.
        activity.findViewById(R.id.ring_download_tv).performClick();
        Waits.until(() -> "下载失败".equals(ShadowToast.getTextOfLatestToast()));
        // With the bought record stored, the same click now downloads the ring.
        mServer.getStore().table("boughtrings").add(new JSONObject().put("usid", "u1001").put("id", "r2001"));
        activity.findViewById(R.id.ring_download_tv).performClick();
        Waits.until(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast()));
        File ring = new File(ringFolder(), "r2001.wav");
        // The expected size is 44 + 30 * 8000 = 240044 bytes, the whole file the server serves for
        // this ring.
        assertEquals(44 + 30 * 8000, ring.length());
        assertEquals("已下载", text(activity, R.id.ring_download_tv));
        String records = new String(Files.readAllBytes(new File(ringFolder(), DownloadRingResCache.CACHE_FILE_NAME).toPath()));
        // The cache file is JSON that writes slashes as \/, so the path is escaped the same way
        // before the search.
        assertTrue(records.contains("\"localPath\":\"" + ring.getAbsolutePath().replace("/", "\\/") + "\""));

        mServer.stop();
        // Opened without an order and with the server stopped, so the download fails and the label
        // stays unchanged.
        activity = open("r2003", null);
        activity.findViewById(R.id.ring_download_tv).performClick();
        Waits.until(() -> "网络异常，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("下载", text(activity, R.id.ring_download_tv));
    }

    @Test
    public void setLocalRingDownloadsThenSetsRingtone() {
        // No user is signed in here, yet r2002 downloads before it is set.
        BaseTitleFragmentActivity activity = open("r2002", null);
        // The set-local-ring action downloads the ring first, then makes it the default ringtone.
        activity.findViewById(R.id.set_loclring_tv).performClick();
        Waits.until(() -> "已设为手机铃声".equals(ShadowToast.getTextOfLatestToast()));
        File ring = new File(ringFolder(), "r2002.wav");
        // The default ringtone URI is the file URI of the downloaded ring.
        assertEquals(Uri.fromFile(ring), RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE));
        assertEquals("已下载", text(activity, R.id.ring_download_tv));
    }

    private File ringFolder() {
        // Both downloads and the cache file live in this app-specific external folder.
        return mContext.getExternalFilesDir(Environment.DIRECTORY_RINGTONES);
    }

    private static String text(BaseTitleFragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * order may be null, and the page then opens without an order.
     */
    private BaseTitleFragmentActivity open(String id, GenRingOrderResult order) {
        RingResItem item = new RingResItem();
        item.id = id;
        item.title = "晴天";
        item.singer = "酷音乐队";
        // The ring URL points at the stub server, so stopping the server makes the download fail.
        item.url = mServer.getBaseUrl() + "/ring/" + id + ".wav";
        Intent intent = new Intent(mContext, BaseTitleFragmentActivity.class)
                .putExtra("fragment_class_name", RingOrderDetailFragment.class.getName())
                .putExtra(ChargeRingDetailFragment.EXTRA_RING_ITEM, item)
                .putExtra(RingOrderDetailFragment.EXTRA_RING_ORDER_RESULT, order);
        return Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get();
    }
}
