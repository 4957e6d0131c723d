package com.player.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.player.video.stubs.AdConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void servedConfigIsSavedAndHomeScreenOpens() throws Exception {
        AdConfigServer server = Launch.serveConfig("0");
        Splash splash = Robolectric.setupActivity(Splash.class);
        Intent next = Launch.awaitNextActivity();
        server.stop();

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        AdPrefs prefs = new AdPrefs(splash);
        assertEquals(0, prefs.getAdsStatus());
        String[][] saved = {{"g_app_id", "admob-app"}, {"banner", "admob-banner"}, {"interstrial", "admob-interstitial"},
                {"gl_native_key", "admob-native"}, {"fb_banner", "fb-banner"}, {"fb_interstrial", "fb-interstitial"},
                {"native", "fb-native"}};
        for (String[] keyAndId : saved) {
            assertEquals(keyAndId[1], prefs.getAdId(keyAndId[0]));
        }
    }
}
