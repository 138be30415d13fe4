// Stand-in for the image library's view hierarchy: the scale type of the actual image.
package com.facebook.i.f;

public class a_2 {

    public com.facebook.i.e.t scaleType;

    public void a(com.facebook.i.e.t scaleType) {
        this.scaleType = scaleType;
    }
}
