/*
 * Checks the screen that binds a home-screen widget to a module. A widget is created through
 * Robolectric's widget manager shadow, and its id is passed to the screen. Tapping a row of the
 * module list stores the choice, returns RESULT_OK with the same id and redraws the widget. A tap
 * past the last module is reported and leaves the widget unbound.
 */
package com.appyet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.appyet.context.ApplicationContext;
import com.appyet.provider.WidgetProvider;
import com.cheap.flights.hawaii.flightsiq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WidgetConfigureActivityTest {

    private final ApplicationContext app = (ApplicationContext) RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    /**
     * Created before the activity field, since field initializers run in order and the activity
     * needs this id in its intent.
     */
    private final int widgetId = widgets.createWidget(WidgetProvider.class, R.layout.widget);
    private final WidgetConfigureActivity activity = Robolectric.buildActivity(WidgetConfigureActivity.class,
            new Intent(app, WidgetConfigureActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)).setup().get();
    private void pick(int position) {
        // The module list is found as the first child of the content frame, so it must be the root
        // of the screen's layout.
        ListView modules = (ListView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        modules.performItemClick(null, position, 0);
    }

    @Test
    public void pickingAModuleStoresAndDrawsTheWidget() {
        assertEquals("Hawaii Gallery", WidgetConfigureActivity.getModuleAdapter(activity).getItem(0).toString());
        pick(0);
        // Row 0 stores module id 1, not its position.
        assertEquals(Long.valueOf(1), app.widgetRepository.getWidget(widgetId).getModuleId());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(widgetId, shadowOf(activity).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
        assertEquals("Hawaii Gallery", ((TextView) widgets.getViewFor(widgetId).findViewById(R.id.widget_title)).getText().toString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingPastTheEndShowsTheErrorAndStoresNothing() {
        // Only one module exists, so position 1 is out of range.
        pick(1);
        assertEquals(app.getString(R.string.standard_error_message), ShadowToast.getTextOfLatestToast());
        assertNull(app.widgetRepository.getWidget(widgetId));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());
    }
}
