// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads.a;

/** A banner ad request (PublisherAdRequest) and its builder. */
public class d {
    public static class a {
        public d a() {
            return new d();
        }
    }
}
