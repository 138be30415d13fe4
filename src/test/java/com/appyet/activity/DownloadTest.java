/*
 * Checks that three screens each hand the same file URL to the platform download manager, using
 * Robolectric's shadow to count and inspect queued requests. Robolectric gives each test a fresh
 * application, so every test starts with no requests. webAction opens the web action screen and
 * clicks its download button. checkQueued then asserts the newest request's title, its destination
 * in the public downloads folder, its MIME type, the roaming ban and the toast.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.preference.PreferenceManager;

import com.cheap.flights.hawaii.flightsiq.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The download jobs of the web action screen, the in-app browser and the what's-new page. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    /**
     * The file name at the end of this URL becomes the request title and the saved file name
     * checked below.
     */
    private static final String PDF = "https://example.com/downloads/flight-guide.pdf";

    private final Context app = RuntimeEnvironment.getApplication();
    private final ShadowDownloadManager downloads = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));

    private WebActionActivity webAction() {
        Intent intent = new Intent(app, WebActionActivity.class).putExtra("URL", PDF);
        WebActionActivity activity = Robolectric.buildActivity(WebActionActivity.class, intent).setup().get();
        activity.findViewById(R.id.download).performClick();
        return activity;
    }

    /** Checks the latest queued request and its toast; returns its allowed network types. */
    private int checkQueued(int count, String mimeType) {
        assertEquals(count, downloads.getRequestCount());
        // Requests are numbered from zero in queue order, so count - 1 is the newest one.
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(count - 1));
        assertEquals(Uri.parse(PDF), request.getUri());
        assertEquals("flight-guide.pdf", request.getTitle().toString());
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.fromFile(new File(folder, "flight-guide.pdf")), request.getDestination());
        // The MIME type may be unset, so it is compared as a string or null; the web action screen
        // leaves it unset, so null is expected there.
        assertEquals(mimeType, request.getMimeType() == null ? null : request.getMimeType().toString());
        assertFalse(request.getAllowedOverRoaming());
        assertEquals(app.getString(R.string.downloading) + ": flight-guide.pdf", ShadowToast.getTextOfLatestToast());
        return request.getAllowedNetworkTypes();
    }

    @Test
    public void eachScreenQueuesADownloadWithPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without the Wi-Fi only preference, both network types are allowed.
        int any = DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE;

        // The web action screen closes itself once the download is queued.
        assertTrue(webAction().isFinishing());
        assertEquals(any, checkQueued(1, null));

        WebBrowserActivity browser = Robolectric.buildActivity(WebBrowserActivity.class, new Intent(app, WebBrowserActivity.class).putExtra("URL", "https://example.com/")).setup().get();
        // Calls the listener that the browser set on its web view directly, as a page download
        // would; the length argument plays no part in the checks.
        shadowOf(browser.webView).getDownloadListener().onDownloadStart(PDF, "agent", null, "application/pdf", 1024);
        assertEquals(any, checkQueued(2, "application/pdf"));

        WhatsNewActivity whatsNew = Robolectric.buildActivity(WhatsNewActivity.class).setup().get();
        // Confirms that the what's-new page loaded its fixed URL before its download listener is
        // driven.
        assertEquals(WhatsNewActivity.WHATS_NEW_URL, shadowOf(whatsNew.webView).getLastLoadedUrl());
        shadowOf(whatsNew.webView).getDownloadListener().onDownloadStart(PDF, "agent", null, "application/pdf", 1024);
        assertEquals(any, checkQueued(3, "application/pdf"));
    }

    @Test
    public void wifiOnlyPreferenceAllowsWifiAlone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so the setting is in place before the screen is opened.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("SETTINGS_WIFI_ONLY_DOWNLOAD", true).commit();
        webAction();
        assertEquals(DownloadManager.Request.NETWORK_WIFI, checkQueued(1, null));
    }

    @Test
    public void withoutPermissionItIsRequestedAndNothingQueued() {
        Activity activity = webAction();
        // Without the storage grant, the screen asks for it with request code 123 and stays open,
        // queuing nothing.
        assertEquals(123, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertEquals(0, downloads.getRequestCount());
        assertFalse(activity.isFinishing());
    }
}
