// Plain stand-in for the Facebook Audience Network SDK: ads load at once, with no content.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** Renders a native ad: an empty view that names its placement. */
public class NativeAdView {
    public static View render(Context context, NativeAd nativeAd) {
        View view = new View(context);
        view.setContentDescription(nativeAd.placementId);
        return view;
    }
}
