// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads.doubleclick;

/** A banner ad request and its builder. */
public class PublisherAdRequest {
    public static class Builder {
        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
