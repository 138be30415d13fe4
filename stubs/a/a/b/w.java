// Stand-in for the media helper: the MIME type of a URL from its file extension.
package a.a.b;

import android.webkit.MimeTypeMap;

public class w {

    /** The MIME type of the URL's file extension, or null when it is unknown. */
    public static String h(String url) {
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
    }
}
