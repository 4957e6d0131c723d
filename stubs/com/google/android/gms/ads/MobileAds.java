// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** The SDK's entry. */
public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("AdMob", "initialized for " + appId);
    }
}
