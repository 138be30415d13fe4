/*
 * Reads the user's settings from the default shared preferences of the given context.
 */
package com.appyet.manager;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * The user's settings, kept in the default shared preferences.
 */
public class Preferences {

    public static final String SETTINGS_WIFI_ONLY_DOWNLOAD = "SETTINGS_WIFI_ONLY_DOWNLOAD";

    public final Context context;

    public Preferences(Context context) {
        this.context = context;
    }

    public boolean isWifiOnlyDownload() {
        // An unset key reads as false, so the Wi-Fi-only option starts off.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(SETTINGS_WIFI_ONLY_DOWNLOAD, false);
    }
}
