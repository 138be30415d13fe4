// Stand-in for the image library's scale types.
package com.facebook.i.e;

import android.widget.ImageView;

public class t {

    public static final t g = new t(ImageView.ScaleType.CENTER_CROP);

    public final ImageView.ScaleType scaleType;

    public t(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
