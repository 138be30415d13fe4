/*
 * Configures a newly placed home-screen widget by listing every module in the Module table. The
 * item click listener reaches the modules through the adapter accessor. The widget id comes from
 * the launching intent, and the result stays cancelled unless the click listener changes it.
 */
package com.appyet.activity;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.listeners.WidgetConfigureItemClickListener;

import com.appyet.context.ApplicationContext;
import com.appyet.data.Module;

/**
 * Configures a home-screen widget: the user picks the module that it shows.
 */
public class WidgetConfigureActivity extends Activity {

    /**
     * Stays INVALID_APPWIDGET_ID when the intent has no extras or no widget id.
     */
    public int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
    public ArrayAdapter<Module> moduleAdapter;

    //~ Methods ......................................................................................................................................

    public static ApplicationContext getAppContext(WidgetConfigureActivity activity) {
        return (ApplicationContext) activity.getApplicationContext();
    }

    public static ArrayAdapter<Module> getModuleAdapter(WidgetConfigureActivity activity) {
        return activity.moduleAdapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Backing out before a module is picked cancels the widget.
        setResult(RESULT_CANCELED);
        if (getIntent().getExtras() != null) {
            appWidgetId = getIntent().getExtras().getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // Module.toString returns the name, so each row shows a module's name.
        moduleAdapter = new ArrayAdapter<Module>(this, android.R.layout.simple_list_item_1, getAppContext(this).moduleRepository.getModules());
        ListView list = new ListView(this);
        list.setAdapter(moduleAdapter);
        list.setOnItemClickListener(new WidgetConfigureItemClickListener(this));
        setContentView(list);
    }
}
