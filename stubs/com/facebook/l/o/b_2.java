// Stand-in for the image library's image request: a URI and the size to decode it at.
package com.facebook.l.o;

import android.net.Uri;

public class b_2 {

    public final Uri uri;
    public final com.facebook.l.d.e_2 resizeOptions;

    public b_2(Uri uri, com.facebook.l.d.e_2 resizeOptions) {
        this.uri = uri;
        this.resizeOptions = resizeOptions;
    }
}
