// Stand-in for the image library's controller builder.
package com.facebook.i.c;

public class e_2 {

    public com.facebook.l.o.b_2[] requests;

    /** The requests to try in order; the first that loads is shown. */
    public e_2 a(com.facebook.l.o.b_2[] requests) {
        this.requests = requests;
        return this;
    }

    public b_2 a() {
        return new b_2(requests);
    }
}
