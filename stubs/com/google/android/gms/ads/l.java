// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

/** The SDK's entry (MobileAds). */
public class l {
    public static void a(Context context, String appId) {
        Log.i("AdMob", "initialized for " + appId);
    }
}
