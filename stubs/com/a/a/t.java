// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** Time-out. */
public class t extends u {
    public t(Throwable cause) {
        super(cause);
    }
}
