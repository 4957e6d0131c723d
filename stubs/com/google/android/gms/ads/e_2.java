// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads;

/** A banner size (AdSize). */
public class e_2 {
    public static final e_2 a = new e_2();
}
