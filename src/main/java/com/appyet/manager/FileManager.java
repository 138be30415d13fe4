/*
 * Names download files after their URLs with URLUtil.guessFileName and places them in the shared
 * public Downloads folder.
 */
package com.appyet.manager;

import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import java.io.File;

/**
 * Names downloaded files and places them in the download folder.
 */
public class FileManager {

    public File getDownloadFolder() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    public void createDownloadFolder() {
        getDownloadFolder().mkdirs();
    }

    public String getFileName(String url) {
        // With no Content-Disposition header or MIME type, the name is derived from the URL alone.
        return guessFileName(null, url, null);
    }

    /**
     * Takes the header before the URL, the reverse of URLUtil's argument order, and swaps them
     * when delegating.
     */
    public String guessFileName(String contentDisposition, String url, String mimeType) {
        return URLUtil.guessFileName(url, contentDisposition, mimeType);
    }

    public Uri getDownloadUri(String fileName) {
        return Uri.fromFile(new File(getDownloadFolder(), fileName));
    }
}
