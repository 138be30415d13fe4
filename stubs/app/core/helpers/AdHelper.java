// Stand-in for the ad network (a service that is not rebuilt here): it shows no ad.
package app.core.helpers;

import android.app.Activity;
import android.view.ViewGroup;

import app.core.state.ScreenType;

public class AdHelper {

    public AdHelper(Activity activity) {}

    public void load(ViewGroup container, ScreenType screenType) {}

    public void start() {}

    public void pause() {}

    public void stop() {}

    public void destroy() {}

    public void handleBackPressed() {}
}
