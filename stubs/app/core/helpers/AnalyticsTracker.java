// Stand-in for the analytics service (a service that is not rebuilt here): it sends nothing.
package app.core.helpers;

public class AnalyticsTracker {

    public void trackView(String screenName) {}
}
