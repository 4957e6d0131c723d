// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** Network error. */
public class l extends u {
    public l(Throwable cause) {
        super(cause);
    }
}
