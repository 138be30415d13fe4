/*
 * Completes home-screen widget setup when the user picks a module from the list. It stores a
 * widget record linking the activity's widget id to the chosen module, returns RESULT_OK with that
 * id, pushes a first update to the widget, and closes the screen. A failure at any step is
 * reported and shown as a generic error toast, and the screen stays open for another pick.
 */
package app.listeners;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.core.util.ErrorReporter;

import com.appyet.activity.WidgetConfigureActivity;
import com.appyet.data.Module;
import com.appyet.data.Widget;
import com.appyet.provider.WidgetProvider;
import com.cheap.flights.hawaii.flightsiq.R;

public class WidgetConfigureItemClickListener implements AdapterView.OnItemClickListener {

    public final WidgetConfigureActivity activity;

    //~ Constructors .................................................................................................................................

    public WidgetConfigureItemClickListener(WidgetConfigureActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            // The clicked position is looked up in the activity's module adapter, so it must match
            // that adapter's order.
            Module module = WidgetConfigureActivity.getModuleAdapter(activity).getItem(position);
            Widget widget = new Widget();
            // The int widget id is widened to long for the record, and its position starts at 0.
            widget.setWidgetId((long) activity.appWidgetId);
            widget.setModuleId(module.getModuleId());
            widget.setPosition(0L);
            // The record is inserted before the update call below, so it already exists when
            // updateAppWidget runs.
            WidgetConfigureActivity.getAppContext(activity).widgetRepository.insert(widget);

            // Return RESULT_OK
            Intent resultValue = new Intent();
            // The widget host matches the result to the widget being configured by this id extra.
            // Without RESULT_OK the host drops the new widget.
            resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, activity.appWidgetId);
            activity.setResult(Activity.RESULT_OK, resultValue);

            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetConfigureActivity.getAppContext(activity));
            // The host does not run the provider's regular update for a widget that has a
            // configuration screen, so the first update is pushed here.
            WidgetProvider.updateAppWidget(WidgetConfigureActivity.getAppContext(activity), appWidgetManager, activity.appWidgetId, 0);

            // If an exception is thrown after setResult, the OK result stays set but finish is
            // skipped.
            activity.finish();
        }
        catch (Exception ex) {
            ErrorReporter.report(ex);
            Toast.makeText(WidgetConfigureActivity.getAppContext(activity), R.string.standard_error_message, Toast.LENGTH_LONG).show();
        }
    }
}
