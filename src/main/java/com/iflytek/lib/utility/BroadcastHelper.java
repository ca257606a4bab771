/*
 * Registers one receiver for all the given actions through a single IntentFilter, not exported, so
 * broadcasts sent by other apps don't reach it.
 */
package com.iflytek.lib.utility;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public class BroadcastHelper {

    public static void registerReceiver(Context context, BroadcastReceiver receiver, String... actions) {
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
