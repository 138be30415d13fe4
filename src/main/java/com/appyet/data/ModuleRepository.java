/*
 * Reads Module rows through one private query that maps each cursor row to a Module. getModule
 * filters by id, getModules reads all rows, and both are ordered by ModuleId.
 */
package com.appyet.data;

import android.database.Cursor;

import java.util.ArrayList;

/**
 * Reads modules from the Module table.
 */
public class ModuleRepository {

    public final DatabaseHelper db;

    public ModuleRepository(DatabaseHelper db) {
        this.db = db;
    }

    /** The module with that id, or null. */
    public Module getModule(long id) {
        // The id goes in as a bound argument string, e.g. 3 becomes "3" for the placeholder; no
        // match gives an empty list.
        ArrayList<Module> modules = query("ModuleId = ?", new String[] { String.valueOf(id) });
        return modules.isEmpty() ? null : modules.get(0);
    }

    public ArrayList<Module> getModules() {
        return query(null, null);
    }

    private ArrayList<Module> query(String selection, String[] args) {
        ArrayList<Module> modules = new ArrayList<Module>();
        // Columns are read by position, so the column array and the getLong/getString indexes must
        // keep the same order. Try-with-resources closes the cursor.
        try (Cursor c = db.getReadableDatabase().query("Module", new String[] { "ModuleId", "Guid", "Name", "Layout" }, selection, args, null, null, "ModuleId")) {
            while (c.moveToNext()) {
                modules.add(new Module(c.getLong(0), c.getString(1), c.getString(2), c.getString(3)));
            }
        }
        return modules;
    }
}
