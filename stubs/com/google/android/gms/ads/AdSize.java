// Plain stand-in for the AdMob SDK: ads load at once, with no content.
package com.google.android.gms.ads;

/** A banner size. */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
