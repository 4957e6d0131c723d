// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads.formats;

/** A native ad (UnifiedNativeAd) of an ad unit. */
public class j {
    public final String adUnitId;

    public j(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public interface a {
        void a(j ad);
    }
}
