/*
 * Saves and reads the module bound to each home-screen widget in the Widget table, keyed by the
 * app widget id.
 */
package com.appyet.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stores home-screen widgets in the Widget table.
 */
public class WidgetRepository {

    public final DatabaseHelper db;

    public WidgetRepository(DatabaseHelper db) {
        this.db = db;
    }

    public void insert(Widget widget) {
        ContentValues values = new ContentValues();
        values.put("WidgetId", widget.getWidgetId());
        values.put("ModuleId", widget.getModuleId());
        values.put("Position", widget.getPosition());
        // CONFLICT_REPLACE makes a save for an existing WidgetId overwrite that row, so each
        // widget id keeps at most one row.
        db.getWritableDatabase().insertWithOnConflict("Widget", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /** The widget with that id, or null. */
    public Widget getWidget(long widgetId) {
        try (Cursor c = db.getReadableDatabase().query("Widget", new String[] { "ModuleId", "Position" }, "WidgetId = ?", new String[] { String.valueOf(widgetId) }, null, null, null)) {
            // No row for the id gives null, which WidgetProvider treats as a widget not yet
            // configured.
            if (!c.moveToFirst()) {
                return null;
            }
            Widget widget = new Widget();
            widget.setWidgetId(widgetId);
            // Indexes follow the query's column order: 0 is ModuleId and 1 is Position.
            widget.setModuleId(c.getLong(0));
            widget.setPosition(c.getLong(1));
            return widget;
        }
    }
}
