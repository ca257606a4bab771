/*
 * Callbacks, keyed by request code, through which BaseActivity reports granted and denied
 * permissions.
 */
package com.iflytek.lib.permission;

import java.util.List;

/**
 * Answer to BaseActivity.checkAndRequestPermissions.
 */
public interface OnPermissionListener {

    void onPermGranted(int requestCode, List<String> perms);

    void onPermDenied(int requestCode, List<String> perms);

    void onPermSystemSettingResult(int requestCode);
}
