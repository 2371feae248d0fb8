/*
 * Polls a condition on real time. The main looper's due tasks run before each check, and a 20 ms
 * sleep between checks lets other threads post their results; after 20 seconds the test fails. A
 * condition of true just drains the looper once.
 */
package com.zenbeza.aiyou;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Lets the main looper run the answers that arrive from the server stand-in on other threads. */
public final class Waits {
    private Waits() {}

    public static void until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
