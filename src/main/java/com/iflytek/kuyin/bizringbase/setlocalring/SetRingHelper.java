package com.iflytek.kuyin.bizringbase.setlocalring;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.iflytek.corebusiness.inter.ringbase.OnSetRingResultOptListener;
import com.iflytek.corebusiness.inter.ringbase.SetLocalRingResultListener;

/**
 * Ringtone helpers, either direct or through the plugin app.
 */
public class SetRingHelper {

    /**
     * The ringtone plugin app, which sets rings on systems where apps may not write the settings.
     */
    public static final String PLUGIN_PACKAGE = "com.iflytek.kuyin.ringplugin";

    /**
     * Reports whether the plugin package is present on this device. Flag 0 asks for no extra
     * package details.
     */
    public static boolean isPluginInstall(Context context) {
        try {
            // Throws NameNotFoundException when the package is absent, which is reported as false.
            context.getPackageManager().getPackageInfo(PLUGIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Since Android 6 writing the system ringtone needs a permission the plugin holds.
     */
    public static boolean needSetRingToneByPlugin() {
        // M is API 23, Android 6.0. On any later version this is true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * Sets the file as the phone's ringtone and reports the result to both listeners (either may be
     * null; the second only hears of success).
     */
    public static void setRingtone(Context context, String localPath, String songName, SetLocalRingResultListener resultListener,
                                   OnSetRingResultOptListener optListener) {
        // Runs on the calling thread. The song name is passed through, and the version is null.
        boolean success = SetLocalRingHelper.setLocalRing(context, SetLocalRingHelper.TYPE_RINGTONE, localPath, songName, null);
        // The result listener hears first, then the opt listener, and only on success.
        if (resultListener != null) {
            resultListener.onSetLocalRingResult(success);
        }
        if (success && optListener != null) {
            optListener.onSetRingSuccess(localPath);
        }
    }
}
