/*
 * Sets a local audio file as one of the system's default sounds through RingtoneManager, reporting
 * success as a boolean.
 */
package com.iflytek.kuyin.bizringbase.setlocalring;

import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import java.io.File;

public class SetLocalRingHelper {

    /**
     * The app's own type codes, mapped below to RingtoneManager's constants.
     */
    public static final int TYPE_RINGTONE = 0;
    public static final int TYPE_NOTIFICATION = 1;
    public static final int TYPE_ALARM = 2;

    /**
     * Makes the local file the phone's ringtone, notification or alarm sound (resType), and
     * returns whether it was set.
     */
    public static boolean setLocalRing(Context context, int resType, String localPath, String ringName, String ver) {
        // A null path, or one that is not an existing file, fails before any setting is touched.
        if (localPath == null || !new File(localPath).isFile()) {
            return false;
        }
        // Any resType other than 1 or 2 falls back to the ringtone.
        int type = resType == TYPE_NOTIFICATION ? RingtoneManager.TYPE_NOTIFICATION
                : resType == TYPE_ALARM ? RingtoneManager.TYPE_ALARM : RingtoneManager.TYPE_RINGTONE;
        try {
            RingtoneManager.setActualDefaultRingtoneUri(context, type, Uri.fromFile(new File(localPath)));
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }
}
