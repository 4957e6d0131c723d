// Plain stand-in for the Facebook Audience Network SDK: ads load at once, with no content.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
        Log.i("AudienceNetwork", "initialized");
    }

    /** Whether this is the SDK's own process: never, as the stand-in runs none. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
