// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a.a;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/** A started request queue (Volley.newRequestQueue). */
public class m {
    private final RequestQueue queue;

    private m(Context context) {
        queue = Volley.newRequestQueue(context);
    }

    public static m a(Context context) {
        return new m(context);
    }

    public void a(l request) {
        queue.add(request);
    }
}
