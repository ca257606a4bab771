/*
 * Tests the IRingBase implementation that Router returns, with u1001 signed in before each test.
 * Its server calls are checked first: tagging rings as charged, free or bought, and syncing the
 * set-ring history. Its local calls come next: clearing charge states, detecting the set-ring
 * plugin, setting alarm, ringtone and notification sounds, and the ring options dialog. Server
 * results are awaited with Waits.until, while local calls are checked right after they return.
 */
package com.iflytek.kuyin.bizringbase.inter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.RingtoneManager;
import android.net.Uri;
import android.widget.ListView;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.helper.ringorderstatus.RingChargeStatusMergeManager;
import com.iflytek.corebusiness.inter.IRingBase;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.router.Router;
import com.iflytek.kuyin.bizringbase.chargering.ChargeRingDetailFragmentTest;
import com.iflytek.kuyin.bizringbase.setlocalring.SetRingHelper;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseActivity;
import com.iflytek.ringdiyclient.Waits;
import com.iflytek.stubserver.KuyinStubServer;
import com.iflytek.stubserver.StubStore;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RingBaseImplTest {

    private KuyinStubServer mServer;
    private StubStore mStore;
    private final Context mContext = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this is fetched from the Router singleton each
     * time.
     */
    private final IRingBase mRingBase = Router.getInstance().getRingBaseImpl();

    @Before
    public void setUp() throws Exception {
        mServer = KuyinStubServer.start();
        mStore = mServer.getStore();
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
        UserMgr.getInstance().setUser(User.fromJson(mStore.find("users", "usid", "u1001")));
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    @Test
    public void serverCallsTagRingsAndSyncHistory() throws Exception {
        // u1001 already owns r2003, so it should come back tagged as bought.
        mStore.table("boughtrings").add(new JSONObject().put("usid", "u1001").put("id", "r2003"));
        RingResItem paid = ring("r2001");
        RingResItem free = ring("r2002");
        RingResItem bought = ring("r2003");
        // The one-element array lets the callback lambda record the result.
        boolean[] success = {false};
        // getRingTag returns true when it sends the request. Here r2001 gets the member tag for
        // this user, r2002 the free tag and r2003 the bought tag.
        assertTrue(mRingBase.getRingTag(Arrays.asList(paid, free, bought), 1, ok -> success[0] = ok));
        Waits.until(() -> success[0]);
        assertEquals("会员免费", paid.ringTag);
        assertEquals("免费", free.ringTag);
        assertEquals("已购买", bought.ringTag);
        // An empty list returns false, and the null callback is never used.
        assertFalse(mRingBase.getRingTag(Arrays.asList(), 0, null));

        // The history record stores only the file name and the signed-in user's id.
        mRingBase.syncSetRingHistory("/sdcard/Ringtones/r2001.wav", 1);
        Waits.until(() -> !mStore.table("setringhistory").isEmpty());
        JSONObject record = mStore.table("setringhistory").get(0);
        assertEquals("u1001", record.getString("usid"));
        assertEquals("r2001.wav", record.getString("file"));
    }

    @Test
    public void localCallsSetRingsAndStates() throws Exception {
        RingChargeStatusMergeManager.getInstance().putRingChargeStatus("r2001", true);
        // A status is stored first, so the empty map proves that clearRingOrderStatus removed it.
        mRingBase.clearRingOrderStatus();
        assertTrue(ChargeRingDetailFragmentTest.chargeStates().isEmpty());

        // needSetRingByPlugin turns true only once a package named PLUGIN_PACKAGE is installed in
        // the shadow package manager.
        assertFalse(mRingBase.needSetRingByPlugin(mContext));
        PackageInfo plugin = new PackageInfo();
        plugin.packageName = SetRingHelper.PLUGIN_PACKAGE;
        shadowOf(mContext.getPackageManager()).installPackage(plugin);
        assertTrue(mRingBase.needSetRingByPlugin(mContext));

        File file = new File(mContext.getFilesDir(), "ring.wav");
        // A three-byte file is enough here, since only its path is checked.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Type 2 makes the file the default alarm sound.
        mRingBase.setLocalRing(mContext, 2, file.getPath(), "晴天", null);
        assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_ALARM));

        String[] synced = {null};
        boolean[] result = {false};
        // The callbacks run before setRingTone returns, because the assertions follow without any
        // wait.
        mRingBase.setRingTone(mContext, file.getPath(), "晴天", ok -> result[0] = ok, path -> synced[0] = path);
        assertTrue(result[0]);
        assertEquals(file.getPath(), synced[0]);
        assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_RINGTONE));
        // A missing file reports false, and a null sync callback is accepted.
        mRingBase.setRingTone(mContext, "/missing.wav", "晴天", ok -> result[0] = ok, null);
        assertFalse(result[0]);

        // A plain BaseActivity is enough to host the options dialog.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RingResItem item = ring("r2001");
        item.audioPath = file.getPath();
        mRingBase.showOptRingDialog(activity, item);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ListView options = (ListView) shadowOf(dialog).getView();
        // The dialog's ListView holds the options; item 1 closes the dialog and sets the file as
        // the notification sound.
        shadowOf(options).performItemClick(1);
        assertFalse(dialog.isShowing());
        assertEquals(Uri.fromFile(file), RingtoneManager.getActualDefaultRingtoneUri(mContext, RingtoneManager.TYPE_NOTIFICATION));
    }

    private static RingResItem ring(String id) {
        RingResItem item = new RingResItem();
        item.id = id;
        item.title = "晴天";
        return item;
    }
}
