/*
 * On click, queues a system download of the activity's current URL into the app's download folder,
 * then closes the activity. On Android 6.0 and later it first calls a helper with the
 * storage-write permission list. When that helper returns false, a second helper call is made with
 * the activity and request code 123, and the method returns without downloading. Network and
 * notification settings of the request come from app preferences and the platform version.
 */
package app.listeners;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.appyet.activity.WebActionActivity;
import com.cheap.flights.hawaii.flightsiq.R;

public class WebActionDownloadClickListener implements View.OnClickListener {

    public final WebActionActivity activity;

    //~ Constructors .................................................................................................................................

    public WebActionDownloadClickListener(WebActionActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    public void onClick(View v) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // WRITE_EXTERNAL_STORAGE is the only entry passed to both helper calls.
            String[] PERMISSIONS_STORAGE = { Manifest.permission.WRITE_EXTERNAL_STORAGE };

            if (f.f.c.f.c.d_2.a(activity, PERMISSIONS_STORAGE) == false) {
                f.f.c.f.c.d_2.a(activity, null, 123, PERMISSIONS_STORAGE);
                // Nothing is queued on this path, so a later click has to run the whole handler
                // again.
                return;
            }
        }

        // Download content
        WebActionActivity.getAppContext(activity).fileManager.createDownloadFolder();
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(WebActionActivity.getUrl(activity)));
        // The name derived from the URL serves both as the destination file and as the
        // notification title.
        String fileName = WebActionActivity.getAppContext(activity).fileManager.getFileName(WebActionActivity.getUrl(activity));
        request.setDestinationUri(WebActionActivity.getAppContext(activity).fileManager.getDownloadUri(fileName));
        // Completion notifications are requested only on API 11 and up, where this setter exists.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }
        // With the Wi-Fi-only preference the download may use only Wi-Fi. Otherwise Wi-Fi and
        // mobile are both allowed, combined as a bit mask. Roaming is refused in either case.
        if (WebActionActivity.getAppContext(activity).preferences.isWifiOnlyDownload()) {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
        }
        else {
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        }
        request.setAllowedOverRoaming(false);
        request.setTitle(fileName);
        request.setDescription(WebActionActivity.getUrl(activity));
        // enqueue returns at once, and the system service keeps downloading after this activity
        // finishes.
        dm.enqueue(request);

        // The toast text is the downloading string, a colon, and the file name.
        Toast.makeText(WebActionActivity.getAppContext(activity), activity.getString(R.string.downloading) + ": " + fileName, Toast.LENGTH_LONG).show();

        // Finish activity
        activity.finish();
    }
}
