/*
 * Finds the Activity behind a context by unwrapping ContextWrapper layers through getBaseContext;
 * returns null when the chain ends without reaching one.
 */
package com.iflytek.lib.utility;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ContextHelper {

    public static Activity converseActivityContext(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
