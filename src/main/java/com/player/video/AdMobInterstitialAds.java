/*
 * Keeps one AdMob interstitial for the whole process. loadInterstitial builds it with the unit id
 * stored in AdPrefs and starts a request, and showInterstitial later shows it only if it has
 * finished loading. Each show is counted in AdPrefs, and the caller learns through the listener
 * once the ad closes. With nothing loaded, or before any load, the listener is called at once
 * instead.
 */
package com.player.video;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdMobInterstitialAds {

    private static final AdMobInterstitialAds instance = new AdMobInterstitialAds();
    private InterstitialAd interstitialAd;
    private AdPrefs prefs;

    public interface AdFinishListener {
        void onAdFinished();
    }

    public static AdMobInterstitialAds getInstance() {
        return instance;
    }

    public void loadInterstitial(Context context) {
        // Replaced on every load; showInterstitial uses it only after seeing a non-null
        // interstitialAd, which is set in the same call.
        prefs = new AdPrefs(context);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(prefs.getAdId(AdPrefs.interstitialKey));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void showInterstitial(final AdFinishListener listener) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            listener.onAdFinished();
            return;
        }
        // Set anew on each show, so only the latest caller's listener is told when this ad closes.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                listener.onAdFinished();
            }
        });
        // Counted before show, so a shown ad counts even if it is never closed.
        prefs.incrementInterstitialCount();
        interstitialAd.show();
    }
}
