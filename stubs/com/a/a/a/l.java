// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a.a;

import com.a.a.a_2;
import com.a.a.e;
import com.a.a.j;
import com.a.a.m;
import com.a.a.p;
import com.a.a.s;
import com.a.a.t;
import com.a.a.u;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/** A string GET request (StringRequest); Volley's errors reach the listener as this library's kinds. */
public class l extends StringRequest {
    public l(String url, final p.b<String> listener, final p.a errorListener) {
        super(url, response -> listener.a(response), error -> errorListener.a(kind(error)));
    }

    public void a(e retryPolicy) {
        setRetryPolicy(retryPolicy);
    }

    static u kind(VolleyError error) {
        if (error instanceof NoConnectionError) return new j(error);
        if (error instanceof NetworkError) return new com.a.a.l(error);
        if (error instanceof TimeoutError) return new t(error);
        if (error instanceof AuthFailureError) return new a_2(error);
        if (error instanceof ServerError) return new s(error);
        if (error instanceof ParseError) return new m(error);
        return new u(error);
    }
}
