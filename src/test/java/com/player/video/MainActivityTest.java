/*
 * Robolectric tests of the home screen, MainActivity. Each test first writes an ads status and
 * seven ad ids into AdPrefs, the way Splash would, and then starts the activity. The tests cover
 * the native ad of the chosen network, the start button with its interstitial, the rate and share
 * buttons, and exiting with a double back press.
 */
package com.player.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.videoplayer.axvideoplayer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** The ids and ads status as Splash saves them. */
    static AdPrefs saveConfig(int adsStatus) {
        // Written through the application context so activities created later read the same
        // preferences.
        AdPrefs prefs = new AdPrefs(RuntimeEnvironment.getApplication());
        prefs.setAdsStatus(adsStatus);
        // Order: AdMob app, banner, interstitial, native, then Facebook banner, interstitial,
        // native.
        prefs.saveAdIds("admob-app", "admob-banner", "admob-interstitial", "admob-native", "fb-banner", "fb-interstitial", "fb-native");
        return prefs;
    }

    static MainActivity open(int adsStatus) {
        saveConfig(adsStatus);
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void nativeAdOfChosenNetworkShowsAndPushClientStarts() {
        // Status 0 should show the AdMob native template, whose content description carries the
        // native unit id.
        MainActivity admob = open(0);
        View template = admob.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, admob.findViewById(R.id.relative_native).getVisibility());
        assertEquals(View.VISIBLE, template.getVisibility());
        assertEquals("admob-native", template.getContentDescription());
        // The push client is expected to log exactly once under the OneSignal tag during startup.
        assertEquals(1, ShadowLog.getLogsForTag("OneSignal").size());

        // Status 1 should show the Facebook native container, whose first child names the Facebook
        // native id.
        ViewGroup facebook = open(1).findViewById(R.id.native_ad_container);
        assertEquals(View.VISIBLE, facebook.getVisibility());
        assertEquals("fb-native", facebook.getChildAt(0).getContentDescription());
    }

    @Test
    public void startShowsLoadedInterstitialThenFolders() {
        MainActivity home = open(0);
        AdMobInterstitialAds.getInstance().loadInterstitial(home);
        AdPrefs prefs = new AdPrefs(home);
        for (int press = 1; press <= 2; press++) {
            home.findViewById(R.id.iv_start).performClick();
            // The first press shows the loaded ad, and the count becomes 1. Showing consumes it,
            // so the second press finds none, the count stays 1 and folders still open.
            assertEquals("shown once, then none is loaded", 1, prefs.getInterstitialCount());
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(ShowFolder.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void rateOpensMarketPageOrToasts() {
        MainActivity home = open(0);
        home.findViewById(R.id.iv_rate).performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.videoplayer.axvideoplayer", market.getDataString());

        // checkActivities makes starting an intent with no matching activity throw, so the market
        // intent now fails and the screen should toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.iv_rate).performClick();
        // The expected text starts with a space.
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersAppAndStoreLink() {
        MainActivity home = open(0);
        home.findViewById(R.id.iv_Share).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Video Player", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.videoplayer.axvideoplayer"));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() {
        MainActivity home = open(0);
        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // Moving the clock two full seconds makes the next press count as a first press again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.onBackPressed();
        assertFalse("two seconds apart", home.isFinishing());
        // A press right after the previous one falls inside the window and finishes the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
