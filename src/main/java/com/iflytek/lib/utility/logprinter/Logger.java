/*
 * Singleton that forwards messages to android.util.Log at error level.
 */
package com.iflytek.lib.utility.logprinter;

import android.util.Log;

public class Logger {

    private static final Logger sLogger = new Logger();

    public static Logger log() {
        return sLogger;
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
