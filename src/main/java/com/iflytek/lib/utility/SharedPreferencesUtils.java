/*
 * Reads and writes long values in one private preferences file; a missing key reads as 0.
 */
package com.iflytek.lib.utility;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences.
 */
public class SharedPreferencesUtils {

    private final SharedPreferences mPreferences;

    public SharedPreferencesUtils(Context context) {
        mPreferences = context.getSharedPreferences("kuyin_preferences", Context.MODE_PRIVATE);
    }

    public long getLong(String key) {
        return mPreferences.getLong(key, 0);
    }

    public void put(String key, long value) {
        // apply writes to disk in the background, but the in-memory value changes at once, so an
        // immediate getLong sees it.
        mPreferences.edit().putLong(key, value).apply();
    }
}
