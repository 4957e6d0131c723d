// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** Parse error. */
public class m extends u {
    public m(Throwable cause) {
        super(cause);
    }
}
