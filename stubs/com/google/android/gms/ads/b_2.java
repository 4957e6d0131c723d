// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads;

/** An ad listener (AdListener). */
public abstract class b_2 {
    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load. */
    public void a(int errorCode) {
    }
}
