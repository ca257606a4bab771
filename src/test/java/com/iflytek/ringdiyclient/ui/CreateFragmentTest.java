/*
 * Tests CreateFragment's entries, opened inside BaseFragmentActivity. Plain entries start
 * BaseTitleFragmentActivity pages that carry stats info. The shoot entry first needs sign-in and
 * then camera and storage permissions. The ring MV entry needs a bound phone and storage, behind a
 * rationale dialog. The answer helper grants the chosen permissions in the shadow application and
 * dispatches the result to the activity as the system would. signIn puts a User on UserMgr
 * directly.
 */
package com.iflytek.ringdiyclient.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.iflytek.corebusiness.UserMgr;
import com.iflytek.corebusiness.model.User;
import com.iflytek.corebusiness.stats.StatsEntryInfo;
import com.iflytek.kuyin.bizdiyring.editring.selectaudio.EditSelectLocalAudioFragment;
import com.iflytek.kuyin.bizdiyring.record.RecordRingFragment;
import com.iflytek.kuyin.bizdiyring.videobgm.VideoBgmListFragment;
import com.iflytek.kuyin.bizmvbase.wallpaper.local.LocalVideoSelectFragment;
import com.iflytek.kuyin.bizmvdiy.album.PhotoViewerActiviy;
import com.iflytek.kuyin.bizmvdiy.instance.MvDiyCenterMgr;
import com.iflytek.kuyin.bizuser.login.LoginFragment;
import com.iflytek.lib.view.BaseFragmentActivity;
import com.iflytek.lib.view.BaseTitleFragmentActivity;
import com.iflytek.ringdiyclient.R;
import com.iflytek.ringres.mvselringlist.MvBgmSelTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CreateFragmentTest {

    /**
     * Short names for the permission results and permissions passed to answer and compared against
     * the request.
     */
    private static final int GRANTED = PackageManager.PERMISSION_GRANTED;
    private static final int DENIED = PackageManager.PERMISSION_DENIED;
    private static final String CAMERA = Manifest.permission.CAMERA;
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Opens CreateFragment by class name; setup takes the activity through create, start and
     * resume.
     */
    private BaseFragmentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseFragmentActivity.class)
                .putExtra("fragment_class_name", CreateFragment.class.getName());
        return Robolectric.buildActivity(BaseFragmentActivity.class, intent).setup().get();
    }

    /**
     * Puts a user with a fixed usid and the given phone straight on UserMgr, skipping the login
     * page.
     */
    private static void signIn(String phone) {
        User user = new User();
        user.usid = "u1001";
        user.phone = phone;
        UserMgr.getInstance().setUser(user);
    }

    /** Answers the last permission request with these results and returns its permissions. */
    private static String[] answer(Activity activity, int requestCode, int... results) {
        // The last request must carry the expected request code; results are matched to the
        // requested permissions by index.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        for (int i = 0; i < results.length; i++) {
            // Granted results are also granted in the shadow application, so later permission
            // checks by the page agree with this answer.
            if (results[i] == GRANTED) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions[i]);
            }
        }
        // The system's answer, as Activity receives it; only what it starts stays recorded.
        shadowOf(activity).clearNextStartedActivities();
        // These extras carry the permission names and results that the result intent holds for
        // dispatchRequestPermissionsResult, which is not public and is therefore called through
        // ReflectionHelpers.
        Intent data = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, requestCode), ClassParameter.from(Intent.class, data));
        return request.requestedPermissions;
    }

    @Test
    public void entriesOpenTheirPagesWithStatsInfo() {
        // Audio and video read permissions are granted first so that these entries open their
        // pages without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO);
        BaseFragmentActivity activity = open();
        // ids, pages and the checks below are matched by index; titles covers only the first
        // three, so the wallpaper page is never built and its title is not checked.
        int[] ids = {R.id.edit_ring_tv, R.id.video_bgm_tv, R.id.record_ring_tv, R.id.wallpaper_tv};
        Class<?>[] pages = {EditSelectLocalAudioFragment.class, VideoBgmListFragment.class, RecordRingFragment.class,
                LocalVideoSelectFragment.class};
        String[] titles = {"选择本地音频", "选择视频", "录制铃声"};
        for (int i = 0; i < ids.length; i++) {
            activity.findViewById(ids[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(BaseTitleFragmentActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(pages[i].getName(), intent.getStringExtra("fragment_class_name"));
            StatsEntryInfo info = (StatsEntryInfo) intent.getSerializableExtra("statsentryinfo");
            assertEquals("0401", info.d_srcpage);
            // Only the wallpaper entry, i == 3, is expected to carry source entry id "5".
            assertEquals(i == 3 ? "5" : "", info.d_srcentryid);
            if (i < titles.length) {
                BaseTitleFragmentActivity page = Robolectric.buildActivity(BaseTitleFragmentActivity.class, intent).setup().get();
                assertEquals(titles[i], ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
            }
        }
    }

    @Test
    public void shootEntryPassesSignInThenNeedsCameraAndStorage() {
        BaseFragmentActivity activity = open();
        activity.findViewById(R.id.qupai_rllyt).performClick();
        // Without a user, the shoot click starts the login page for a result instead of the shoot
        // flow.
        ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginFragment.class.getName(), login.intent.getStringExtra("fragment_class_name"));

        // Signed in with a phone, the click replays and asks for both permissions.
        signIn("13800000001");
        // Returning RESULT_OK with the login intent is expected to replay the click, which then
        // asks for permissions with code 200.
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK, null);
        // With both permissions denied, the toast must name the camera.
        String[] perms = answer(activity, 200, DENIED, DENIED);
        assertEquals(CAMERA, perms[0]);
        assertEquals(STORAGE, perms[1]);
        assertEquals("相机权限被禁用", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.qupai_rllyt).performClick();
        // With the camera granted but storage denied, the storage toast shows and no page starts.
        answer(activity, 200, GRANTED, DENIED);
        assertEquals("存储卡使用权限被禁用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.qupai_rllyt).performClick();
        // With both granted, MvBgmSelTabFragment starts with diy type 1, and MvDiyCenterMgr
        // records "0401" as the source page.
        answer(activity, 200, GRANTED, GRANTED);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MvBgmSelTabFragment.class.getName(), intent.getStringExtra("fragment_class_name"));
        assertEquals(1, intent.getIntExtra("key_diy_type", 0));
        assertEquals("0401", MvDiyCenterMgr.getInstance().d_actsrcpage);
    }

    @Test
    public void ringMvEntryBindsPhoneThenOpensAlbumOnceStorageGranted() {
        signIn("");
        BaseFragmentActivity activity = open();
        activity.findViewById(R.id.ringmv_tv).performClick();
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The ring MV click asks for the phone to be bound, as the "bind_phone" extra shows.
        assertTrue(bind.getBooleanExtra("bind_phone", false));

        // Refused before: the rationale comes first, and cancelling it denies.
        signIn("13800000001");
        // With the rationale forced for storage, the click must show the rationale dialog before
        // any permission request.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // Clears the bind intent so the null check below sees only what this click starts.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.ringmv_tv).performClick();
        AlertDialog rationale = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("存储卡使用权限被禁用", shadowOf(rationale).getMessage().toString());
        // The negative button, followed by idling the looper, must deny: the storage toast shows
        // and nothing starts.
        rationale.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("存储卡使用权限被禁用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.ringmv_tv).performClick();
        // The positive button must lead to a real request with code 201, which is then answered as
        // granted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answer(activity, 201, GRANTED);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoViewerActiviy.class.getName(), intent.getComponent().getClassName());
        // Building the album activity from this intent checks that it sets up with the extras it
        // was given.
        Robolectric.buildActivity(PhotoViewerActiviy.class, intent).setup();
    }
}
