// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads.formats;

/** Native ad options and their builder. */
public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
