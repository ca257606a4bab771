package com.iflytek.ringdiyclient;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/**
 * Waits, running the main looper, until the stand-in server's answer has done what is expected.
 */
public class Waits {

    public static void until(BooleanSupplier done) {
        // Checks once before sleeping, so a condition that already holds returns at once.
        // Otherwise it polls up to 500 times, 10 ms apart.
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 500 && !met; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }
}
