// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads.a;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.e_2;

/** A banner view (PublisherAdView). */
public class e extends View {
    private String adUnitId;

    public e(Context context) {
        super(context);
    }

    public void setAdSizes(e_2... sizes) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(d request) {
        setContentDescription(adUnitId);
    }
}
