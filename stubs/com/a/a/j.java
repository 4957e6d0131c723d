// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** No connection. */
public class j extends l {
    public j(Throwable cause) {
        super(cause);
    }
}
