// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdSize;

/** A banner view. */
public class PublisherAdView extends View {
    private String adUnitId;

    public PublisherAdView(Context context) {
        super(context);
    }

    public void setAdSizes(AdSize... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(PublisherAdRequest request) {
        setContentDescription(adUnitId);
    }
}
