/*
 * Tests the local-video preview page. Uploading first requires sign-in, then extracts the audio
 * and opens the release page with the video's data. Buttons for a video it rejects show dialogs
 * instead. Setting the wallpaper depends on whether a live-wallpaper picker exists and whether the
 * app's wallpaper service is running. Each test starts a stub server and points KuYinRequestAPI at
 * it, and tearDown stops it. mVideo is backed by a real temporary file and passed to the fragment
 * as EXTRA_LOCAL_VIDEO.
 */
package com.iflytek.kuyin.bizmvdiy.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.os.Looper;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.model.ring.RingResItem;
import com.iflytek.corebusiness.model.video.LocalVideo;
import com.iflytek.kuyin.bizmvbase.R;
import com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperManager;
import com.iflytek.kuyin.bizmvbase.wallpaper.VideoWallPaperService;
import com.iflytek.kuyin.bizmvdiy.release.ReleaseMvActivity;
import com.iflytek.lib.http.request.KuYinRequestAPI;
import com.iflytek.lib.view.BaseFragmentActivity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoPreviewFragmentTest {

    private KuyinStubServer mServer;
    private LocalVideo mVideo;

    @Before
    public void setUp() throws Exception {
        mServer = KuyinStubServer.start();
        // Requests go to the stub server for the length of the test.
        KuYinRequestAPI.getInstance().setBaseUrl(mServer.getBaseUrl());
        mVideo = new LocalVideo();
        mVideo.id = 7;
        // A real file, so paths built from it and checks on it resolve.
        mVideo.path = File.createTempFile("video", ".mp4").getPath();
        mVideo.title = "海边";
        // 15700 reaches the release page unchanged as key_video_duration and as 15 in the
        // background-music item's duration.
        mVideo.duration = 15700;
        mVideo.size = 2048;
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private BaseFragmentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class)
                .putExtra("fragment_class_name", LocalVideoPreviewFragment.class.getName())
                .putExtra(LocalVideoPreviewFragment.EXTRA_LOCAL_VIDEO, mVideo);
        return Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void uploadSignsInThenExtractsAudioAndOpensReleasePage() {
        // Gives the extractor an audio track for this path, so audio extraction has data to copy.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(mVideo.path),
                MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2), new byte[]{1, 2, 3});
        // A frame at time 1 lets the page write a non-empty thumbnail file.
        ShadowMediaMetadataRetriever.addFrame(mVideo.path, 1, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        BaseFragmentActivity activity = open();
        // No user is signed in yet, so the tap leads to login first.
        activity.findViewById(R.id.upload_tv).performClick();

        Intent login = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Completes the login page for this phone number and returns its result to the activity.
        shadowOf(activity).receiveResult(login, SignIn.throughLoginPage(login, "13800000001"), null);
        // The import's wait can't be cancelled with back.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        // The page finishes only after extraction and the start of the release page, so this waits
        // for both.
        Waits.until(activity::isFinishing);

        Intent release = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReleaseMvActivity.class.getName(), release.getComponent().getClassName());
        // Reorder-to-front brings an existing release page forward rather than stacking another
        // one.
        assertTrue((release.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        RingResItem bgm = (RingResItem) release.getSerializableExtra("key_diy_bgm");
        assertEquals("海边", bgm.title);
        // 15700 becomes 15 in the background-music item.
        assertEquals(15, bgm.duration);
        // The extracted audio file exists on disk.
        assertTrue(new File(bgm.audioPath).exists());
        // The original video path is passed unchanged as the muxed video path.
        assertEquals(mVideo.path, release.getStringExtra("key_muxed_video_path"));
        assertTrue(new File(release.getStringExtra("key_thumb_path")).length() > 0);
        assertEquals(15700L, release.getLongExtra("key_video_duration", 0));
        assertEquals(2, release.getIntExtra("key_diy_type", 0));
        // The result tells the calling page to finish its selection page as well.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("finish_select_page", false));
    }

    @Test
    public void invalidVideoShowsDialogsInsteadOfUploadAndWallpaper() {
        User user = new User();
        user.usid = "u1001";
        user.phone = "13800000001";
        // A signed-in user with a phone, so the taps reach the video check rather than login.
        UserMgr.getInstance().setUser(user);
        // Only the duration differs from the upload test, so it is what gets the video rejected
        // here.
        mVideo.duration = 1000;
        BaseFragmentActivity activity = open();

        activity.findViewById(R.id.upload_tv).performClick();
        assertEquals(activity.getString(R.string.biz_mv_tip_localvideo_extract_invalid), latestDialogMessage());
        activity.findViewById(R.id.set_wallpaper_tv).performClick();
        assertEquals(activity.getString(R.string.biz_mv_wallpaper_localvideo_invalid), latestDialogMessage());
        // Neither rejected tap started any activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void setWallpaperByPreviewPageOrSwitchingTheVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BaseFragmentActivity activity = open();
        activity.findViewById(R.id.set_wallpaper_tv).performClick();
        // With nothing to handle the live-wallpaper change intent, the page reports the phone
        // unsupported.
        assertEquals("抱歉，此手机不支持设置视频壁纸", ShadowToast.getTextOfLatestToast());

        Intent preview = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "android";
        info.activityInfo.name = "LivePicker";
        // Registers a handler so the live-wallpaper change intent now resolves.
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(preview, info);
        activity.findViewById(R.id.set_wallpaper_tv).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The picker is started for result with request code 10.
        assertEquals(10, started.requestCode);
        // The picker is given the app's own wallpaper service as the component to preview.
        assertEquals(new ComponentName(context, VideoWallPaperService.class),
                started.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));

        // With the app's live wallpaper in use the video is switched at once and a share is offered.
        ActivityManager.RunningServiceInfo service = new ActivityManager.RunningServiceInfo();
        service.service = new ComponentName(context, VideoWallPaperService.class);
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(service));
        activity.findViewById(R.id.set_wallpaper_tv).performClick();
        // The saved wallpaper now points at this video without any picker.
        assertEquals(mVideo.path, VideoWallPaperManager.getUsingWallpaper(context).path);
        // Declining the offered share still finishes the flow.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The result still tells the caller to finish its selection page.
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("finish_select_page", false));
    }

    private static String latestDialogMessage() {
        // Reads the message of the most recent alert dialog.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

}
