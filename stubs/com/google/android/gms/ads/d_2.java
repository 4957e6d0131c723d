// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads;

/** An ad request (AdRequest) and its builder. */
public class d_2 {
    public static class a {
        public d_2 a() {
            return new d_2();
        }
    }
}
