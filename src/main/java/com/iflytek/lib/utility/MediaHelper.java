package com.iflytek.lib.utility;

import android.content.Context;
import android.media.MediaScannerConnection;

public class MediaHelper {

    /**
     * Has the media scanner add the files, so other apps see them.
     */
    public static void updateToMediaStore(Context context, String[] paths) {
        if (context != null && paths != null) {
            // Application context so the scan doesn't hold the caller; no mime types or callback.
            MediaScannerConnection.scanFile(context.getApplicationContext(), paths, null, null);
        }
    }
}
