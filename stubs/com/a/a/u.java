// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** A failed request (VolleyError); its subclasses tell the kind. */
public class u extends Exception {
    public u(Throwable cause) {
        super(cause);
    }
}
