// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

import com.android.volley.DefaultRetryPolicy;

/** A retry policy: time-out, retries, back-off. */
public class e extends DefaultRetryPolicy {
    public e(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
