package com.appyet.provider;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.appyet.context.ApplicationContext;
import com.appyet.data.Widget;
import com.cheap.flights.hawaii.flightsiq.R;

/**
 * The home-screen widget: shows the name of the module bound to it.
 */
public class WidgetProvider extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            // Routine updates always pass position 0.
            updateAppWidget(context, appWidgetManager, appWidgetId, 0);
        }
    }

    /** Draws the widget; one that is not configured yet is left as the host shows it. */
    public static void updateAppWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, int position) {
        ApplicationContext appContext = (ApplicationContext) context.getApplicationContext();
        Widget widget = appContext.widgetRepository.getWidget(appWidgetId);
        // A widget has no row until its configuration is stored.
        if (widget == null) {
            return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);
        // The bound module must still exist: getModule returns null for an unknown id, and getName
        // would then throw.
        views.setTextViewText(R.id.widget_title, appContext.moduleRepository.getModule(widget.getModuleId()).getName());
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
}
