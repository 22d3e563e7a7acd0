package com.qualaza.jingtemai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import backend.BackendServer;

import java.io.File;
import java.io.IOException;
import java.net.BindException;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs each test in Robolectric with the backend stand-in serving the sample data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void startBackend() throws IOException {
        try {
            // A BindException is taken to mean the server from an earlier test still holds port
            // 18080.
            BackendServer.start(18080, new File("stubs/data/sample.json"));
        } catch (BindException alreadyServing) {
            // started by an earlier test of this run
        }
    }

    /** Runs the main looper until the condition holds, while Volley works on its own threads. */
    public static void waitFor(BooleanSupplier condition) {
        // Polls for up to 5000 ms, idling the main looper every 10 ms so posted responses get
        // delivered.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
        // One more idle runs work posted together with the result that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
