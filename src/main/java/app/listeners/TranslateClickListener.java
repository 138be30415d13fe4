/*
 * On click, builds a web-translation address for the activity's current page and chosen language,
 * and opens it through the app context. It then closes the activity with result code 1. Any
 * exception on the way is reported and shown as a generic error toast, and the activity stays
 * open.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.core.util.ErrorReporter;

import com.appyet.activity.TranslateActivity;
import com.cheap.flights.hawaii.flightsiq.R;

import java.net.URLEncoder;

public class TranslateClickListener implements View.OnClickListener {

    public final TranslateActivity activity;

    //~ Constructors .................................................................................................................................

    public TranslateClickListener(TranslateActivity activity) {
        this.activity = activity;
    }

    //~ Methods ......................................................................................................................................

    public void onClick(View v) {
        try {
            // Only the page address is URL-encoded as UTF-8, while the language code is appended
            // as is. For example, a page address a/b?x=1 becomes a%2Fb%3Fx%3D1.
            String translateUrl = "http://translate.google.com/translate?sl=auto&tl=" + TranslateActivity.getLanguage(activity) + "&u="
                                   + URLEncoder.encode(TranslateActivity.getUrl(activity), "UTF-8");
            TranslateActivity.getAppContext(activity).openUrl(translateUrl);
            // Result 1 is set before finish so the calling screen receives it. If openUrl throws,
            // neither call runs.
            activity.setResult(1);
            activity.finish();
        }
        catch (Exception e) {
            ErrorReporter.report(e);
            Toast.makeText(TranslateActivity.getAppContext(activity), R.string.standard_error_message, Toast.LENGTH_LONG).show();
        }
    }
}
