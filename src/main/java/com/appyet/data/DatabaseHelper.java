/*
 * Opens appyet.db at schema version 1. On first creation it makes the Module and Widget tables and
 * copies each metadata module into Module. ModuleRepository and WidgetRepository both read and
 * write through this helper.
 */
package com.appyet.data;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.appyet.context.ApplicationContext;
import com.appyet.metadata.MetadataModule;

/**
 * The app's SQLite database: the Module table, filled from the metadata modules, and the Widget
 * table.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "appyet.db";

    public final ApplicationContext appContext;

    public DatabaseHelper(ApplicationContext appContext) {
        super(appContext, DATABASE_NAME, null, 1);
        this.appContext = appContext;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Module (ModuleId INTEGER PRIMARY KEY, Guid TEXT, Name TEXT, Layout TEXT)");
        db.execSQL("CREATE TABLE Widget (WidgetId INTEGER PRIMARY KEY, ModuleId INTEGER, Position INTEGER)");
        // Needs appContext.metadata already loaded; ApplicationContext loads it before it builds
        // this helper.
        for (MetadataModule mm : appContext.metadata.MetadataModules) {
            ContentValues values = new ContentValues();
            values.put("ModuleId", mm.Id);
            values.put("Guid", mm.Guid);
            values.put("Name", mm.Name);
            values.put("Layout", mm.Layout);
            // insertOrThrow throws if a row cannot be inserted, for example two modules with the
            // same Id, and that failure fails the database open.
            db.insertOrThrow("Module", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
