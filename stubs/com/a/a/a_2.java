// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** Authentication failure. */
public class a_2 extends u {
    public a_2(Throwable cause) {
        super(cause);
    }
}
