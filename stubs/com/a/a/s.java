// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** Server error. */
public class s extends u {
    public s(Throwable cause) {
        super(cause);
    }
}
