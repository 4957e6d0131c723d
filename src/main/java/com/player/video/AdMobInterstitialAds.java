package com.player.video;

import android.content.Context;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;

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
        prefs = new AdPrefs(context);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(prefs.getAdId(AdPrefs.interstitialKey));
        interstitialAd.loadAd(new d_2.a().a());
    }

    public void showInterstitial(final AdFinishListener listener) {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            listener.onAdFinished();
            return;
        }
        interstitialAd.setAdListener(new b_2() {
            @Override
            public void a() {
                listener.onAdFinished();
            }
        });
        prefs.incrementInterstitialCount();
        interstitialAd.show();
    }
}
