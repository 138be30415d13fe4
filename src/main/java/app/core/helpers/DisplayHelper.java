package app.core.helpers;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Keeps the display metrics of the current configuration.
 */
public class DisplayHelper {

    /**
     * Null until update first runs; then holds the last activity's metrics.
     */
    public static DisplayMetrics metrics;

    public static void update(Activity activity) {
        metrics = activity.getResources().getDisplayMetrics();
    }
}
