// Stand-in for the image library's resize options: the size an image is decoded at.
package com.facebook.l.d;

public class e_2 {

    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
