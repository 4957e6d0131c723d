// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads.formats;

/** Native ad options (NativeAdOptions) and their builder. */
public class c {
    public static class a {
        public c a() {
            return new c();
        }
    }
}
