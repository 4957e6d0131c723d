package com.player.video;

import android.provider.MediaStore;

import com.player.video.stubs.AdConfigServer;
import com.player.video.stubs.MediaStoreStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app from its launcher activity under Robolectric, with the ad config server and the
 * media store stand-ins, and prints the app's log until the home screen opens (README: start).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AdConfigServer server = Launch.serveConfig("0");
        Robolectric.setupContentProvider(MediaStoreStub.class, MediaStore.AUTHORITY);
        Robolectric.setupActivity(Splash.class);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, Launch.awaitNextActivity()).setup().get();
        AdPrefs prefs = new AdPrefs(home);
        System.out.println("Home screen " + home.getLocalClassName() + " open; ads status " + prefs.getAdsStatus()
                + ", AdMob banner " + prefs.getAdId(AdPrefs.bannerKey) + ", Facebook banner " + prefs.getAdId(AdPrefs.fbBannerKey));
        server.stop();
    }
}
