/*
 * Base activity that keeps two maps keyed by request code: activity-result tasks and permission
 * listeners. An entry is dropped as soon as its answer arrives, and registering again under a code
 * that is still pending replaces the earlier entry. A permission check answers at once when
 * everything is already granted. Otherwise it asks the system, possibly after a rationale dialog,
 * and splits the answer into granted and denied lists.
 */
package com.iflytek.lib.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.iflytek.lib.permission.EasyPermissions;
import com.iflytek.lib.permission.OnPermissionListener;
import com.iflytek.lib.view.inter.ActivityResultTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the app's activities: an activity result can go straight to a task, and permissions
 * are asked for with the answer going to a listener.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Pending tasks live only in this instance, so they are gone if the activity is recreated
     * before the result comes back.
     */
    private final SparseArray<ActivityResultTask> mResultTasks = new SparseArray<>();

    public void startActivityForResult(Intent intent, int requestCode, ActivityResultTask task) {
        // Stored before the launch; a task already waiting under this request code is replaced.
        mResultTasks.put(requestCode, task);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultTask task = mResultTasks.get(requestCode);
        if (task != null) {
            // Removed before execute, so a task that starts a new request with the same code keeps
            // its new registration.
            mResultTasks.remove(requestCode);
            task.execute(resultCode, data);
        }
    }

    /**
     * Filled only when a system request or a rationale dialog is pending for that code.
     */
    private final SparseArray<OnPermissionListener> mPermListeners = new SparseArray<>();

    /**
     * Reports at once when every permission is granted; otherwise asks the system for the missing
     * ones (after the rationale, if the user refused before) and reports the answer.
     */
    public void checkAndRequestPermissions(String rationale, int okTextResId, int cancelTextResId, int requestCode,
                                           OnPermissionListener listener, String... perms) {
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Everything is already granted, so the listener gets the full list at once and
            // nothing is stored or requested.
            listener.onPermGranted(requestCode, Arrays.asList(perms));
            return;
        }
        mPermListeners.put(requestCode, listener);
        boolean showRationale = false;
        for (String perm : perms) {
            // With |=, one permission the user refused before is enough to show the rationale:
            // with two permissions where only the second returns true, showRationale ends true.
            showRationale |= ActivityCompat.shouldShowRequestPermissionRationale(this, perm);
        }
        if (!showRationale) {
            ActivityCompat.requestPermissions(this, perms, requestCode);
            return;
        }
        CustomAskDialog dialog = new CustomAskDialog(this, null, rationale, getString(okTextResId), getString(cancelTextResId), false);
        dialog.setListener(new CustomAskDialog.OnAskDlgListener() {
            @Override
            public void onClickOk() {
                // Ok leads to the same system request that the path without a rationale makes.
                ActivityCompat.requestPermissions(BaseActivity.this, perms, requestCode);
            }

            @Override
            public void onClickCancel() {
                // Reports the permissions as they stand, the missing ones denied.
                int[] results = new int[perms.length];
                for (int i = 0; i < perms.length; i++) {
                    results[i] = ContextCompat.checkSelfPermission(BaseActivity.this, perms[i]);
                }
                // Called directly, without the system, so Cancel reaches the listener through the
                // same split into granted and denied as a real reply.
                onRequestPermissionsResult(requestCode, perms, results);
            }
        });
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A request code with no stored listener, such as one requested outside
        // checkAndRequestPermissions, is ignored.
        OnPermissionListener listener = mPermListeners.get(requestCode);
        if (listener == null) {
            return;
        }
        // Removed before the callbacks run, so a listener may request again with the same code.
        mPermListeners.remove(requestCode);
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        // Both callbacks can fire for one request, granted first; empty arrays fire neither.
        if (!granted.isEmpty()) {
            listener.onPermGranted(requestCode, granted);
        }
        if (!denied.isEmpty()) {
            listener.onPermDenied(requestCode, denied);
        }
    }
}
