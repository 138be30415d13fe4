/*
 * Receives download requests from the in-app web browser and hands each one to the system
 * DownloadManager. Each file is saved in the app's download folder under a name guessed from the
 * URL and the reported MIME type. On Android 6.0 and later, a helper call with the storage-write
 * permission list gates the work: if it returns false, a second helper call is made and nothing is
 * queued. Unlike the click-based download handler, the browser screen stays open after queuing.
 */
package app.listeners;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.widget.Toast;

import com.appyet.activity.WebBrowserActivity;
import com.cheap.flights.hawaii.flightsiq.R;

public class WebBrowserDownloadListener implements DownloadListener {

    public final WebBrowserActivity activity;

    //~ Constructors .................................................................................................................................

    public WebBrowserDownloadListener(WebBrowserActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Below API 23 the permission branch is skipped and the download goes ahead directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] PERMISSIONS_STORAGE = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

            if (f.f.c.f.c.d_2.a(activity, PERMISSIONS_STORAGE) == false) {
                f.f.c.f.c.d_2.a(activity, null, 123, PERMISSIONS_STORAGE);
                // Returning here drops this request, and this class keeps no record of it to retry
                // later.
                return;
            }
        }

        // Download content
        WebBrowserActivity.getAppContext(activity).fileManager.createDownloadFolder();
        // The download service is fetched from the app context here rather than from the activity.
        DownloadManager dm = (DownloadManager) WebBrowserActivity.getAppContext(activity).getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The file name is guessed from the URL and the reported MIME type.
        String fileName = WebBrowserActivity.getAppContext(activity).fileManager.guessFileName(null, url, mimetype);
        // The file manager builds the destination URI from the guessed name.
        request.setDestinationUri(WebBrowserActivity.getAppContext(activity).fileManager.getDownloadUri(fileName));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // Wi-Fi-only when that preference is on, otherwise Wi-Fi or mobile. Roaming is disallowed
        // either way.
        if (WebBrowserActivity.getAppContext(activity).preferences.isWifiOnlyDownload()) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        }
        else {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        }
        request.setAllowedOverRoaming(false);
        request.setTitle(fileName);
        request.setDescription(url);
        // Passes on the MIME type the browser reported, overriding any type the server sends for
        // the finished download.
        request.setMimeType(mimetype);
        // Queuing is asynchronous, so the toast below appears before any data arrives.
        dm.enqueue(request);

        Toast.makeText(WebBrowserActivity.getAppContext(activity), activity.getString(R.string.downloading) + ": " + fileName, Toast.LENGTH_LONG).show();
    }
}
