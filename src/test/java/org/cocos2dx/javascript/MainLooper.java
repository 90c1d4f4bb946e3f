package org.cocos2dx.javascript;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Lets the IO thread answer, then runs what it posted to the main thread. */
public final class MainLooper {
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Up to 200 rounds of 25 ms, about 5 s, idling the main looper each round so posted
        // callbacks run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails when done is still false after the last round.
        assertTrue("nothing arrived on the main thread", done.getAsBoolean());
    }
}
