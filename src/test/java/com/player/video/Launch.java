package com.player.video;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.player.video.stubs.AdConfigServer;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests and the start share: the ad config server, and waiting on the app's requests. */
final class Launch {
    private Launch() {
    }

    /** Starts the config server stand-in and points Splash at it. */
    static AdConfigServer serveConfig(String adsStatus) throws Exception {
        AdConfigServer server = new AdConfigServer(adsStatus);
        System.setProperty("ad.config.host", server.host());
        return server;
    }

    /** Runs the main looper, where Volley delivers, until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 45_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static Intent awaitNextActivity() throws InterruptedException {
        var app = shadowOf(RuntimeEnvironment.getApplication());
        await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }
}
