// Stand-in for the image library's entry point: makes controller builders.
package com.facebook.i.a.a;

public class b_2 {

    public static d_2 a() {
        return new d_2();
    }
}
