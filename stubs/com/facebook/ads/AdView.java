// Plain stand-in for the Facebook Audience Network SDK: ads load at once, with no content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A banner view. */
public class AdView extends View {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        setContentDescription(placementId);
    }
}
