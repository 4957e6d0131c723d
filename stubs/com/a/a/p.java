// Stand-in for the shrunk HTTP request library (Volley under its shrunk names); hands on to Volley.
package com.a.a;

/** The listeners of a request (Response). */
public class p {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(u error);
    }
}
