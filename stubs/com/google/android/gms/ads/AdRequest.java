// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads;

/** An ad request and its builder. */
public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
