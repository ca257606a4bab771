/*
 * Keeps one process-wide tap counter per hidden button and switches a debug flag on, with a short
 * toast, the first time both counters reach five. Counters never reset and the flag is never
 * turned off here.
 */
package com.iflytek.lib.http.debug;

import android.content.Context;
import android.widget.Toast;

/**
 * Counts taps on two hidden buttons; five taps on each turn the request debug mode on.
 */
public class RequestDebugManager {

    private static final int OPEN_CLICK_TIMES = 5;
    /**
     * Created eagerly, so the counts gathered through getInstance add up across screens for the
     * life of the process.
     */
    private static final RequestDebugManager sInstance = new RequestDebugManager();

    private int mBtnOneClickTimes;
    private int mBtnTwoClickTimes;
    private boolean mDebugMode;

    public static RequestDebugManager getInstance() {
        return sInstance;
    }

    public void addBtnOneClickTimes(Context context) {
        mBtnOneClickTimes++;
        checkOpen(context);
    }

    public void addBtnTwoClickTimes(Context context) {
        mBtnTwoClickTimes++;
        checkOpen(context);
    }

    private void checkOpen(Context context) {
        // The !mDebugMode check makes the toast show only once; with five taps on one button and
        // four on the other nothing happens until the other's fifth tap, in either order.
        if (!mDebugMode && mBtnOneClickTimes >= OPEN_CLICK_TIMES && mBtnTwoClickTimes >= OPEN_CLICK_TIMES) {
            mDebugMode = true;
            Toast.makeText(context, "请求调试模式已开启", Toast.LENGTH_SHORT).show();
        }
    }
}
