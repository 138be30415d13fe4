package app.core.helpers;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Locates cached images: a file in the cache folder named by the image's key.
 */
public class ImageCacheHelper {

    public final Context context;

    public ImageCacheHelper(Context context) {
        this.context = context;
    }

    public Uri getCachedUri(String cacheKey) {
        // Returns the URI whether or not the file exists; a key containing a slash points into a
        // subfolder.
        return Uri.fromFile(new File(context.getCacheDir(), cacheKey));
    }
}
