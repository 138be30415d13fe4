/*
 * Scales dp by the screen density and rounds, so 10 dp at density 1.5 gives 15 px.
 */
package lib.support.util;

import android.content.Context;

/**
 * Converts density-independent pixels to pixels.
 */
public class DisplayUnits {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
