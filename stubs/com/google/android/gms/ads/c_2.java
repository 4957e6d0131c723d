// Plain stand-in for the AdMob SDK (shrunk names): ads load at once, with no content.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.j;

/** A native ad loader (AdLoader) and its builder. */
public class c_2 {
    private final String adUnitId;
    private final j.a listener;

    private c_2(String adUnitId, j.a listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void a(d_2 request) {
        listener.a(new j(adUnitId));
    }

    public static class a {
        private final String adUnitId;
        private j.a listener;

        public a(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a a(j.a listener) {
            this.listener = listener;
            return this;
        }

        public a a(com.google.android.gms.ads.formats.c options) {
            return this;
        }

        public a a(b_2 adListener) {
            return this;
        }

        public c_2 a() {
            return new c_2(adUnitId, listener);
        }
    }
}
