// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads.formats;

/** A native ad of an ad unit. */
public class UnifiedNativeAd {
    public final String adUnitId;

    public UnifiedNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
