// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads;

/** An ad listener. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
