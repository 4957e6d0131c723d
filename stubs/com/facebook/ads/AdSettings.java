// Plain stand-in for the Facebook Audience Network SDK: ads load at once, with no content.
package com.facebook.ads;

import android.util.Log;

public class AdSettings {
    public enum IntegrationErrorMode {
        INTEGRATION_ERROR_CRASH_DEBUG_MODE,
        INTEGRATION_ERROR_CALLBACK_MODE
    }

    public static void setIntegrationErrorMode(IntegrationErrorMode mode) {
        Log.i("AudienceNetwork", "integration error mode " + mode);
    }

    public static void addTestDevice(String deviceHash) {
        Log.i("AudienceNetwork", "test device " + deviceHash);
    }
}
