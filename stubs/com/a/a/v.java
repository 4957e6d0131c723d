// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

import android.util.Log;

/** The library's log (VolleyLog). */
public class v {
    public static void b(String tag, String message) {
        Log.d(tag, message);
    }
}
