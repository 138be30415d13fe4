// Stand-in for the image library's drawee controller builder: tap to retry and the old controller.
package com.facebook.i.a.a;

public class d_2 extends com.facebook.i.c.e_2 {

    public boolean n;
    public com.facebook.i.c.b_2 q;
}
