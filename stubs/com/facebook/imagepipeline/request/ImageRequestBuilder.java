// Stand-in for the image library's request builder: builds a request for a URI and a size.
package com.facebook.imagepipeline.request;

import android.net.Uri;

public class ImageRequestBuilder {

    public Uri uri;
    public com.facebook.l.d.e_2 c;
    public boolean g = true;
    public boolean h = true;

    public static ImageRequestBuilder a(Uri uri) {
        ImageRequestBuilder builder = new ImageRequestBuilder();
        builder.uri = uri;
        return builder;
    }

    public com.facebook.l.o.b_2 a() {
        return new com.facebook.l.o.b_2(uri, c);
    }
}
