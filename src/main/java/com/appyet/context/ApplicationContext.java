/*
 * Creates the shared services once, when the process starts, and keeps them in public fields that
 * activities reach by casting getApplicationContext. Metadata is loaded first, because the
 * settings come from it and the database fills its Module table from it when first created. Both
 * repositories share one DatabaseHelper. openUrl launches the in-app browser from this
 * non-activity context.
 */
package com.appyet.context;

import android.app.Application;
import android.content.Intent;

import app.core.helpers.AnalyticsTracker;
import app.core.helpers.ImageCacheHelper;
import app.core.helpers.MetadataHelper;
import app.core.state.ListState;

import com.appyet.activity.WebBrowserActivity;
import com.appyet.data.DatabaseHelper;
import com.appyet.data.ModuleRepository;
import com.appyet.data.WidgetRepository;
import com.appyet.manager.FileManager;
import com.appyet.manager.ModuleManager;
import com.appyet.manager.Preferences;
import com.appyet.metadata.Metadata;
import com.appyet.metadata.MetadataSetting;

/**
 * The application: reads the metadata once at start and holds what the screens share.
 */
public class ApplicationContext extends Application {

    public Preferences preferences;
    public FileManager fileManager;
    public ModuleRepository moduleRepository;
    public WidgetRepository widgetRepository;
    public ModuleManager moduleManager;
    public ListState listState;
    public Metadata metadata;
    public MetadataSetting settings;
    public MetadataHelper metadataHelper;
    public ImageCacheHelper imageCache;
    public AnalyticsTracker tracker;
    public boolean activityVisible;

    //~ Methods ......................................................................................................................................

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            metadataHelper = new MetadataHelper(this);
            // Must run before DatabaseHelper is used, because its onCreate reads
            // metadata.MetadataModules when the database file is first made.
            metadata = metadataHelper.load();
        }
        catch (Exception e) {
            // A missing or unreadable file ends start-up with this exception rather than
            // continuing with no metadata.
            throw new IllegalStateException("The metadata cannot be read", e);
        }
        settings = metadata.MetadataSetting;
        preferences = new Preferences(this);
        fileManager = new FileManager();
        // A single helper, so both repositories work on the same open database.
        DatabaseHelper db = new DatabaseHelper(this);
        moduleRepository = new ModuleRepository(db);
        widgetRepository = new WidgetRepository(db);
        moduleManager = new ModuleManager();
        listState = new ListState();
        imageCache = new ImageCacheHelper(this);
        tracker = new AnalyticsTracker();
    }

    /** Opens the URL in the in-app browser. */
    public void openUrl(String url) {
        Intent intent = new Intent(this, WebBrowserActivity.class);
        intent.putExtra(WebBrowserActivity.EXTRA_URL, url);
        // An Application context has no activity task to join, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
