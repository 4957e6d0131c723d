/*
 * Keeps one Facebook interstitial for the whole process. loadInterstitial creates it with the
 * placement id stored in AdPrefs and starts loading. showInterstitial shows it only once loaded,
 * counts the show in AdPrefs and calls the listener when the ad is dismissed. Without a loaded ad,
 * the listener runs immediately.
 */
package com.player.video;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialAds {

    private static final FacebookInterstitialAds instance = new FacebookInterstitialAds();
    private InterstitialAd interstitialAd;
    private AdPrefs prefs;

    public interface AdFinishListener {
        void onAdFinished();
    }

    public static FacebookInterstitialAds getInstance() {
        return instance;
    }

    public void loadInterstitial(Context context) {
        prefs = new AdPrefs(context);
        interstitialAd = new InterstitialAd(context, prefs.getAdId(AdPrefs.fbInterstitialKey));
        interstitialAd.loadAd();
    }

    public void showInterstitial(final AdFinishListener listener) {
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            listener.onAdFinished();
            return;
        }
        // Replacing the listener each time means only the current caller continues after
        // dismissal.
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                listener.onAdFinished();
            }
        });
        // The count rises before show, whether or not the ad is later dismissed.
        prefs.incrementInterstitialCount();
        interstitialAd.show();
    }
}
