// Stand-in for the image library's view (a renderer that is not rebuilt here): an ImageView that keeps
// the URI, resource, controller and hierarchy it was given and shows local images; nothing is fetched.
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;

public class SimpleDraweeView extends ImageView {

    public Uri uri;
    public int actualImageResource;
    public com.facebook.i.c.b_2 controller;
    public com.facebook.i.f.a_2 hierarchy = new com.facebook.i.f.a_2();

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public com.facebook.i.f.a_2 getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(com.facebook.i.f.a_2 hierarchy) {
        this.hierarchy = hierarchy;
        if (hierarchy.scaleType != null) {
            setScaleType(hierarchy.scaleType.scaleType);
        }
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }

    @Override
    public void setImageURI(Uri uri) {
        this.uri = uri;
        show(uri);
    }

    public void setActualImageResource(int resourceId) {
        actualImageResource = resourceId;
        setImageResource(resourceId);
    }

    public com.facebook.i.c.b_2 getController() {
        return controller;
    }

    /** Shows the first request of the controller whose image is local. */
    public void setController(com.facebook.i.c.b_2 controller) {
        this.controller = controller;
        for (com.facebook.l.o.b_2 request : controller.requests) {
            if (show(request.uri)) {
                return;
            }
        }
    }

    /**
     * Draws only assets and existing file URIs; an http or any other URI leaves the view empty,
     * unlike Fresco, which fetches it.
     */
    private boolean show(Uri uri) {
        try {
            if (uri != null && "assets".equals(uri.getScheme())) {
                try (InputStream in = getContext().getAssets().open(uri.getHost() + uri.getPath())) {
                    setImageDrawable(Drawable.createFromStream(in, null));
                }
                return true;
            }
            if (uri != null && "file".equals(uri.getScheme()) && new File(uri.getPath()).exists()) {
                super.setImageURI(uri);
                return true;
            }
        }
        catch (Exception e) {
            // Not readable: shown as empty.
        }
        setImageDrawable(null);
        return false;
    }
}
